/*
 * Result of polling a test-source run: the PollableResult state plus the test suites found. The
 * factories set the execution status for each stage. The running factory keeps the caller's
 * progress and delay, while the failed and finished factories use -1 for the delay.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Plugins DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalTestSourceResponse extends PollableResult {

    /**
     * The running and failure factories supply an empty list. The finished factory uses whatever
     * list is passed, and a null list is left out of JSON.
     */
    private List<TestSuite> testSuites;

    public ExternalTestSourceResponse() {
    }

    public ExternalTestSourceResponse(ExecutionStatus executionStatus, String status, String detailedInfo, Float progress, long delayTillNextPoll, Map<String, String> executionContext, List<TestSuite> testSuites)
    {
        super(executionStatus, status, detailedInfo, progress, delayTillNextPoll, executionContext);
        this.testSuites = testSuites;
    }

    public static ExternalTestSourceResponse createResponseForRunning(String status, String detailedStatus, Float progress, long delayTillNextPoll, Map<String, String> executionContext) {
        // Sends an empty suite list while the run is in progress.
        return new ExternalTestSourceResponse(ExecutionStatus.RUNNING, status, detailedStatus, progress, delayTillNextPoll, executionContext, Collections.emptyList());
    }

    public static ExternalTestSourceResponse createResponseForFailure(String failedReason, String detailedFailedReason) {
        // Unlike the content-source and task results, this type has no failure overload taking an
        // execution context. Here the context is always an empty map and progress is null.
        return new ExternalTestSourceResponse(ExecutionStatus.FAILED, failedReason, detailedFailedReason, null, -1, Collections.emptyMap(), Collections.emptyList());
    }

    public static ExternalTestSourceResponse createResponseForFinished(String status, String detailedStatus, List<TestSuite> testSuites) {
        // Progress is 100 and the context is an empty map. The suites list is stored as passed.
        return new ExternalTestSourceResponse(ExecutionStatus.FINISHED, status, detailedStatus, 100f, -1, Collections.emptyMap(), testSuites);
    }

    public List<TestSuite> getTestSuites() {
        return testSuites;
    }

    public void setTestSuites(List<TestSuite> testSuites) {
        this.testSuites = testSuites;
    }

}
