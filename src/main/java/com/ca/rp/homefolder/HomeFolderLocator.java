/*
 * Turns a name into a home folder path and logs which source supplied it. The result is made
 * absolute against the working directory, so a relative setting such as "data" becomes the working
 * directory followed by "data".
 */
package com.ca.rp.homefolder;

import java.io.File;
import java.util.Locale;

import org.slf4j.Logger;

/**
 * Finds a named home folder: the system property "<name>.home" first, then the environment
 * variable "<NAME>_HOME". Throws when neither is set.
 */
public class HomeFolderLocator {

    private final String name;

    public HomeFolderLocator(String name) {
        this.name = name;
    }

    public String getHomeFolderLocation(Logger logger) {
        String property = name + ".home";
        // Locale.ROOT keeps the upper-casing free of the default locale, so "cdd" becomes
        // "CDD_HOME" on every machine.
        String variable = name.toUpperCase(Locale.ROOT) + "_HOME";
        String location = System.getProperty(property);
        if (location != null) {
            logger.info("The home folder is taken from the system property '{}'.", property);
        } else if ((location = System.getenv(variable)) != null) {
            logger.info("The home folder is taken from the environment variable '{}'.", variable);
        } else {
            throw new IllegalStateException("Neither the system property '" + property + "' nor the environment variable '" + variable + "' is set.");
        }

        return new File(location).getAbsolutePath();
    }
}
