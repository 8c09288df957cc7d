/*
 * Tests copying a report into the folder named by the task property
 * "test_suite_result.report_home_folder", here an absolute temp path. setReportFilename copies the
 * root file and any extra files or folders from the source folder, then records the root's name. A
 * missing extra is skipped, while a missing root, a missing property or a null argument records
 * null.
 */
package com.ca.rp.plugins.dto.model.impl;

import com.ca.rp.plugins.dto.model.ExternalTaskInputs;
import com.ca.rp.plugins.dto.model.TestCaseResult;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Absolute report folders only: the relative ones depend on the home folder, see HomeFolderHolderTest.
 */
class TestSuiteResultImplTest {

    private static final ObjectMapper objectMapper = new ObjectMapper();

    @TempDir
    Path temp;
    Path source;
    Path reports;
    ExternalTaskInputs inputs;

    /**
     * Builds a fresh source folder before each test: a root page, a text file, and an assets
     * folder holding one stylesheet.
     */
    @BeforeEach
    void writeReport() throws Exception {
        source = temp.resolve("source");
        Files.createDirectories(source.resolve("assets"));
        Files.writeString(source.resolve("index.html"), "<html/>");
        Files.writeString(source.resolve("details.txt"), "details");
        Files.writeString(source.resolve("assets/style.css"), "body{}");
        reports = temp.resolve("reports");
        // The only task property is the report home folder, which points at a reports path that
        // does not exist yet.
        inputs = new ExternalTaskInputs(null, Collections.singletonMap("test_suite_result.report_home_folder", reports.toString()), null, "e1");
    }

    @Test
    void copiesTheReportAndRecordsTheRootName() throws Exception {
        TestSuiteResultImpl result = new TestSuiteResultImpl();
        result.addTestCaseResult(new TestCaseResult("login", TestCaseResult.Status.PASSED));
        result.addTestCaseResult(new TestCaseResult("checkout", TestCaseResult.Status.FAILED));
        // "assets" is a folder, so it is copied together with the file inside it, into
        // reports/assets.
        result.setReportFilename(inputs, source.toString(), "index.html", "details.txt", "assets");

        assertEquals("index.html", result.getReportFilename());
        assertEquals("<html/>", Files.readString(reports.resolve("index.html")));
        assertTrue(Files.exists(reports.resolve("details.txt")));
        assertEquals("body{}", Files.readString(reports.resolve("assets/style.css")));

        // The result's JSON keeps the root name and each case's status, and it reads back into a
        // TestSuiteResultImpl.
        JsonNode json = objectMapper.valueToTree(result);
        assertEquals("index.html", json.get("reportFilename").asText());
        assertEquals("FAILED", json.get("testCaseResults").get(1).get("status").asText());
        TestSuiteResultImpl readBack = objectMapper.treeToValue(json, TestSuiteResultImpl.class);
        assertEquals("checkout", readBack.getTestCaseResults().get(1).getName());
    }

    @Test
    void aMissingExtraItemIsSkipped() {
        TestSuiteResultImpl result = new TestSuiteResultImpl();
        // missing.txt sits between two present items, yet details.txt after it is still copied.
        result.setReportFilename(inputs, source.toString(), "index.html", "missing.txt", "details.txt");
        assertEquals("index.html", result.getReportFilename());
        assertTrue(Files.exists(reports.resolve("details.txt")));
    }

    @Test
    void badInputRecordsNull() {
        TestSuiteResultImpl result = new TestSuiteResultImpl();
        result.setReportFilename(inputs, source.toString(), "missing.html");
        assertNull(result.getReportFilename());
        // A missing root copies nothing, and the target folder is not even created.
        assertFalse(Files.exists(reports));

        // Without the report home property there is nowhere to copy to, so null is recorded.
        result.setReportFilename(new ExternalTaskInputs(null, Collections.singletonMap("other", "x"), null, "e1"), source.toString(), "index.html");
        assertNull(result.getReportFilename());

        // A null inputs object or a null source folder also records null rather than throwing.
        result.setReportFilename(null, source.toString(), "index.html");
        assertNull(result.getReportFilename());
        result.setReportFilename(inputs, null, "index.html");
        assertNull(result.getReportFilename());
    }
}
