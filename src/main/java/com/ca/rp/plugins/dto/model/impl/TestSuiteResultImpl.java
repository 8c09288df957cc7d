/*
 * Holds one test suite's result: its id, its list of test case results, a result URL, start and
 * end times, and a report filename, mapped to JSON with null fields left out. Most members are
 * plain accessors. setReportFilename instead copies report files through TestSuiteResultUtils and
 * stores the returned root path. It is marked @JsonIgnore because it takes several arguments and
 * is not a plain property setter.
 */
package com.ca.rp.plugins.dto.model.impl;

import com.ca.rp.plugins.dto.model.ExternalTaskInputs;
import com.ca.rp.plugins.dto.model.TestCaseResult;
import com.ca.rp.plugins.dto.model.TestSuiteResult;
import com.ca.rp.plugins.utils.TestSuiteResultUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.LinkedList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TestSuiteResultImpl implements TestSuiteResult {

    private String id;
    /**
     * Starts as an empty list so addTestCaseResult works without a prior setter call. Passing null
     * or an unmodifiable list to setTestCaseResults makes later adds throw.
     */
    private List<TestCaseResult> testCaseResults = new LinkedList<>();
    private String resultURL;
    private Long executionStartDate;
    private Long executionEndDate;
    private String reportFilename;

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public List<TestCaseResult> getTestCaseResults() {
        return this.testCaseResults;
    }

    @Override
    public void setTestCaseResults(List<TestCaseResult> testCaseResults) {
        this.testCaseResults = testCaseResults;
    }

    @Override
    public String getResultURL() {
        return this.resultURL;
    }

    @Override
    public void setResultURL(String resultURL) {
        this.resultURL = resultURL;
    }

    @Override
    public Long getExecutionStartDate() {
        return executionStartDate;
    }

    @Override
    public void setExecutionStartDate(Long executionStartDate) {
        this.executionStartDate = executionStartDate;
    }

    @Override
    public Long getExecutionEndDate() {
        return executionEndDate;
    }

    @Override
    public void setExecutionEndDate(Long executionEndDate) {
        this.executionEndDate = executionEndDate;
    }

    @Override
    public void addTestCaseResult (TestCaseResult testCaseResult) {
        testCaseResults.add(testCaseResult);
    }

    @Override
    public String getReportFilename() {
        return reportFilename;
    }

    @Override
    @JsonIgnore
    public void setReportFilename(ExternalTaskInputs taskRequest, String reportBasePath, String reportRootFile, String... reportFiles) {
        // On success this stores reportRootFile unchanged, for example "index.html". It stores
        // null if any argument is invalid, if the home folder can't be resolved, or if the root
        // file fails to copy. Failures to copy the extra reportFiles don't change the result.
        reportFilename = TestSuiteResultUtils.copyTestSuiteReportContent(taskRequest, reportBasePath, reportRootFile, reportFiles);
    }
}
