/*
 * Contract for a test suite's result: an id, a list of test case results, a result URL, start and
 * end times as Long values, and a report file name. ExternalTaskResult converts an instance into a
 * JSON tree for its TEST_SUITE_RESULT output.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public interface TestSuiteResult {

    String getId();

    void setId(String id);

    List<TestCaseResult> getTestCaseResults();

    void setTestCaseResults(List<TestCaseResult> testCaseResults);

    String getResultURL();

    void setResultURL(String resultURL);

    Long getExecutionStartDate();

    void setExecutionStartDate(Long executionStartDate);

    Long getExecutionEndDate();

    void setExecutionEndDate(Long executionEndDate);

    void addTestCaseResult(TestCaseResult testCaseResult);

    String getReportFilename();

    @JsonIgnore
    void setReportFilename(ExternalTaskInputs taskRequest, String reportBasePath, String reportRootFile, String... reportFiles);

}
