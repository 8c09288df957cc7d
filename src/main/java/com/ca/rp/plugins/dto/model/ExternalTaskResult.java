/*
 * Result of polling an external task. Beyond PollableResult it keeps its own copies of the status
 * text and execution status, and the overridden getters prefer these. It also collects two kinds
 * of output: system parameters, keyed by OutSystemParameter names and held as JSON trees, and
 * free-form string output parameters. Static factories build running, failed, finished and stopped
 * results, and helper setters fill the output maps after construction and skip null input.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.TextNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalTaskResult extends PollableResult {

    /**
     * Copy of the status text, written to JSON under its own name. The constructor sets it, and
     * getStatus returns it whenever it is non-null.
     */
    @JsonProperty
    private String taskState;

    /**
     * Copy of the execution status, which takes precedence over the inherited value in
     * getExecutionStatus in the same way.
     */
    @JsonProperty
    private ExecutionStatus externalTaskExecutionStatus;

    /**
     * The enum names, through toString, are the keys stored in outSystemParameters, for example
     * "DEPLOYED_BUILD_NUMBER".
     */
    public static enum OutSystemParameter {
        DEPLOYED_BUILD_NUMBER, DEPLOYED_COMMIT_ID, TEST_SUITE_RESULT
    }

    /**
     * Starts as an empty map so the helper setters can put into it directly.
     */
    private Map<String, JsonNode> outSystemParameters = new HashMap<>();

    /**
     * Created on the first setOutputParameter call; before that it is null and left out of JSON.
     */
    private Map<String, String> outParameters;

    private final static int STATUS_MAX_SIZE = 255;
    private final static int OUT_PARAMETER_MAX_VALUE = 255;
    private final static int DETAILED_STATUS_MAX_SIZE = 10000;

    private static final Logger logger = LoggerFactory.getLogger(ExternalTaskResult.class);
    /**
     * Used here only to turn a TestSuiteResult into a JsonNode tree.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();

    public ExternalTaskResult() {
    }

    public ExternalTaskResult(
        ExecutionStatus executionStatus,
        String status,
        String detailedInfo,
        Float progress,
        long delayTillNextPoll,
        Map<String, String> executionContext) {
        super(executionStatus, status, detailedInfo, progress, delayTillNextPoll, executionContext);

        // Giving the same values to super and to the local copies keeps both views in step from
        // the start.
        this.externalTaskExecutionStatus = executionStatus;
        this.taskState = status;
    }

    public static ExternalTaskResult createResponseForFailure(String failedReason,
        String detailedFailedReason) {
        return createResponseForFailure(failedReason, detailedFailedReason, Collections.emptyMap());
    }

    public static ExternalTaskResult createResponseForFailure(String failedReason,
        String detailedFailedReason, Map<String, String> executionContext) {
        return new ExternalTaskResult(ExecutionStatus.FAILED, failedReason, detailedFailedReason, null, -1,
            executionContext);
    }

    public static ExternalTaskResult createResponseForFinished(String status, String detailedStatus) {
        return createResponseForFinished(status, detailedStatus, Collections.emptyMap());
    }

    public static ExternalTaskResult createResponseForFinished(String status, String detailedStatus,
        Map<String, String> executionContext) {
        return new ExternalTaskResult(ExecutionStatus.FINISHED, status, detailedStatus, 100f, -1, executionContext);
    }

    public static ExternalTaskResult createResponseForStopped(Float progress, String status, String detailedStatus, Map<String, String> executionContext) {
        // Reports FINISHED rather than a separate stopped state, with the caller's progress
        // instead of 100. It therefore differs from createResponseForFinished in progress and
        // text, not in execution status.
        return new ExternalTaskResult(ExecutionStatus.FINISHED, status, detailedStatus, progress, -1, executionContext);
    }

    public static ExternalTaskResult createResponseForRunning(String status, String detailedStatus, Float progress,
        long delayTillNextPoll, Map<String, String> executionContext) {
        return new ExternalTaskResult(ExecutionStatus.RUNNING, status, detailedStatus, progress,
            delayTillNextPoll, executionContext);
    }

    @Override
    public ExecutionStatus getExecutionStatus() {
        if (externalTaskExecutionStatus != null) {
            return externalTaskExecutionStatus;
        }

        return super.getExecutionStatus();
    }

    @Override
    public String getStatus() {
        if (taskState != null) {
            return taskState;
        }

        return super.getStatus();
    }

    @Override
    public void setStatus(String status) {
        super.setStatus(status);
        // The local copy is updated only when it already holds a value. When taskState is null, as
        // after the no-argument constructor with no taskState read from JSON, getStatus keeps
        // falling back to the inherited status that the line above has just changed.
        if (taskState != null) {
            this.taskState = status;
        }
    }

    public Map<String, JsonNode> getOutSystemParameters() {
        return outSystemParameters;
    }

    public void setOutSystemParameters(Map<String, JsonNode> outSystemParameters) {
        this.outSystemParameters = outSystemParameters;
    }

    public Map<String, String> getOutParameters() {
        return outParameters;
    }

    @JsonIgnore
    public void setDeployedBuildNumber(String buildNumber) {
        // Null is ignored. Any other string, including an empty one, is stored as a text node and
        // replaces an earlier build number.
        if (buildNumber != null) {
            outSystemParameters.put(OutSystemParameter.DEPLOYED_BUILD_NUMBER.toString(), new TextNode(buildNumber));
        }
    }

    @JsonIgnore
    public void setDeployedBuildNumber(Long build) {
        if (build != null) {
            // Converts through Long.toString, so 42L is stored as the text "42".
            setDeployedBuildNumber(Long.toString(build));
        }
    }

    @JsonIgnore
    public void setDeployedCommitId(String commitId) {
        // Unlike the build number, an empty commit id is skipped as well as null.
        if (commitId != null && !commitId.isEmpty()) {
            outSystemParameters.put(OutSystemParameter.DEPLOYED_COMMIT_ID.toString(), new TextNode(commitId));
        }
    }

    @JsonIgnore
    public void setTestSuiteResult(TestSuiteResult testSuiteResult) {
        if (testSuiteResult == null) {
            return;
        }

        // A conversion failure is logged and rethrown unchecked, so no entry is added and the
        // caller sees the error.
        try {
            outSystemParameters.put(OutSystemParameter.TEST_SUITE_RESULT.toString(), objectMapper.valueToTree(testSuiteResult));
        } catch (Exception e) {
            logger.error("Failed to convert test-suite-result to json.", e);
            throw new RuntimeException("Failed to convert test-suite-result to json.", e);
        }
    }

    @JsonIgnore
    public void setOutputParameter(String name, String value) {
        if (outParameters == null) {
            outParameters = new HashMap<>();
        }

        // A repeated name overwrites: setting "env" to "qa" and then to "prod" leaves "prod".
        outParameters.put(name, value);
    }
}
