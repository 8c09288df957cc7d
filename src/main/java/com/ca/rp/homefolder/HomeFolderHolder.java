/*
 * Finds the home folder lazily through HomeFolderLocator and caches it in a static field shared by
 * all callers.
 */
package com.ca.rp.homefolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HomeFolderHolder {

    private static volatile String homeFolder;
    private static final Logger logger = LoggerFactory.getLogger(HomeFolderHolder.class);

    public static String getHomeFolder() {
        if (homeFolder == null) {
            synchronized (HomeFolderHolder.class) {
                try {
                    homeFolder = new HomeFolderLocator("cdd").getHomeFolderLocation(logger);
                } catch (Exception e) {
                    logger.error("Failed to get home folder.", e);
                }
            }
        }

        return homeFolder;
    }

}
