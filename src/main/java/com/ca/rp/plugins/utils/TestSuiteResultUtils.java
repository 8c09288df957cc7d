/*
 * Copies a test suite's report files from a source folder into a report home folder taken from the
 * task property test_suite_result.report_home_folder. A relative folder value is resolved against
 * HomeFolderHolder's home folder. copyTestSuiteReportContent checks its arguments and resolves the
 * target folder. It then copies the root report, which must succeed, and copies the extra items as
 * best effort. copyItem keeps each item's relative path the same under the source and target
 * folders.
 */
package com.ca.rp.plugins.utils;

import com.ca.rp.homefolder.HomeFolderHolder;
import com.ca.rp.plugins.dto.model.ExternalTaskInputs;

import java.io.File;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestSuiteResultUtils {

    private static final Logger logger = LoggerFactory.getLogger(TestSuiteResultUtils.class);

    public static String copyTestSuiteReportContent(ExternalTaskInputs taskRequest,
                                                    String sourceBasePath,
                                                    String rootReportPath,
                                                    String... sourcesToCopy) {
        // sourcesToCopy may be null, but the task request, its properties, the source base path
        // and the root report path must all be present.
        if (taskRequest == null || taskRequest.getTaskProperties() == null || sourceBasePath == null || rootReportPath == null)
        {
            logger.error("Invalid parameters in call.");
            return null;
        }

        String testSuiteReportHomeFolder = getTestSuiteReportHomeFolder(taskRequest.getTaskProperties());
        if (testSuiteReportHomeFolder == null) {
            logger.error("The test-suite report home folder is null.");
            return null;
        }

        logger.info("The test report folder is '{}'", testSuiteReportHomeFolder);

        // The root report is required, so a missing source or a copy error ends the call with null
        // before any extra items are copied.
        boolean isOk = copyItem(sourceBasePath, rootReportPath, testSuiteReportHomeFolder);
        if (!isOk) {
            logger.error("Failed to copy the root-report file.");
            return null;
        }

        if (sourcesToCopy != null) {
            // Each extra item's boolean result is ignored: a missing or failing item is only
            // logged and doesn't stop the loop.
            for (String itemToCopy : sourcesToCopy) {
                copyItem(sourceBasePath, itemToCopy, testSuiteReportHomeFolder);
            }
        }

        // Returns the relative root path as passed in, not its absolute location under the report
        // home folder.
        return rootReportPath;
    }

    private static boolean copyItem(String sourceBasePath, String itemToCopy, String testSuiteReportHomeFolder) {

        // The same relative path is resolved on both sides. For example, base "/tmp/run", item
        // "html/index.html" and home "/opt/reports" copy /tmp/run/html/index.html to
        // /opt/reports/html/index.html.
        File target = new File(testSuiteReportHomeFolder, itemToCopy);

        // Validate source
        File source = new File(sourceBasePath, itemToCopy);
        if (!source.exists()) {
            logger.error("The source to copy is not exist. source='{}'", source.getAbsolutePath());
            return false;
        }

        // Copy the report item from the source base path to the test-suite report home folder.
        logger.info("Copy report item - source='{}' to target='{}'", source.getAbsolutePath(), target.getAbsolutePath());

        try {
            // A directory is copied with all its contents into the target; a single file is copied
            // to the exact target path.
            if (source.isDirectory()) {
                FileUtils.copyDirectory(source, target);
            } else {
                FileUtils.copyFile(source, target);
            }

            return true;
        } catch (Exception e) {
            logger.error("Failed to copy source='{}' to target='{}'", source.getAbsolutePath(), target.getAbsolutePath(), e);
            return false;
        }
    }

    private static String getTestSuiteReportHomeFolder(Map<String, String> taskProperties) {
        String testSuiteReportHomeFolder = taskProperties.get("test_suite_result.report_home_folder");
        // A missing property yields null, which the caller reports as a failure.
        if (testSuiteReportHomeFolder == null) {
            return null;
        }

        File testSuiteReportHomeFolderAsFile = new File(testSuiteReportHomeFolder);
        // A relative value such as "reports/suite" with home folder "/opt/plugin" becomes
        // "/opt/plugin/reports/suite".
        if (!testSuiteReportHomeFolderAsFile.isAbsolute()) {
            String pluginHomeFolder = HomeFolderHolder.getHomeFolder();
            if (pluginHomeFolder == null) {
                logger.error("Failed to resolve the plugin home folder.");
                return null;
            }
            testSuiteReportHomeFolderAsFile = new File(pluginHomeFolder, testSuiteReportHomeFolder);
        }

        // The folder is only resolved here; it isn't checked for existence or created.
        return testSuiteReportHomeFolderAsFile.getAbsolutePath();
    }
}
