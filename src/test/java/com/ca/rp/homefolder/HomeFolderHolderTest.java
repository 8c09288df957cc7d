/*
 * Tests the report copy against the home folder found through the system property cdd.home. With
 * nothing set, no folder and no report name come back. Once the property points at a temp folder,
 * the report lands under its "reports" subfolder.
 */
package com.ca.rp.homefolder;

import com.ca.rp.plugins.dto.model.ExternalTaskInputs;
import com.ca.rp.plugins.dto.model.impl.TestSuiteResultImpl;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.*;

/**
 * HomeFolderHolder caches the folder for the whole JVM, so the unset case runs first. No other test
 * class reads the home folder.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HomeFolderHolderTest {

    @TempDir
    static Path temp;

    /**
     * The report home folder is the relative "reports", so it is resolved under whatever home
     * folder is found.
     */
    static final ExternalTaskInputs inputs = new ExternalTaskInputs(null, Collections.singletonMap("test_suite_result.report_home_folder", "reports"), null, "e1");

    /**
     * Writes a one-file report into the source folder and copies it, returning the recorded name,
     * or null when no copy was made.
     */
    static String copyReport() throws Exception {
        Path source = Files.createDirectories(temp.resolve("source"));
        Files.writeString(source.resolve("index.html"), "<html/>");
        TestSuiteResultImpl result = new TestSuiteResultImpl();
        result.setReportFilename(inputs, source.toString(), "index.html");
        return result.getReportFilename();
    }

    @AfterAll
    static void clearProperty() {
        // Clears the property set by the second test so it does not outlive this class in the
        // shared JVM.
        System.clearProperty("cdd.home");
    }

    @Test
    @Order(1)
    void unsetHomeFolderGivesNullAndNoReport() throws Exception {
        // Fails outright when CDD_HOME is set in the environment, because the lookup would then
        // find that folder and the unset case could not be tested.
        assertNull(System.getenv("CDD_HOME"), "CDD_HOME must not be set for this test");
        System.clearProperty("cdd.home");
        assertNull(HomeFolderHolder.getHomeFolder());
        assertNull(copyReport());
    }

    @Test
    @Order(2)
    void aLaterCallFindsTheHomeFolderAndReportsLandUnderIt() throws Exception {
        Path home = temp.resolve("cdd");
        System.setProperty("cdd.home", home.toString());
        // The null from the first test was not kept, so this call reads the new property and
        // returns its absolute path.
        assertEquals(home.toAbsolutePath().toString(), HomeFolderHolder.getHomeFolder());

        assertEquals("index.html", copyReport());
        assertTrue(Files.exists(home.resolve("reports/index.html")));
    }
}
