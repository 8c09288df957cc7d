/*
 * Shared result of one poll of a long-running operation: an execution status, short and detailed
 * status text, progress, the delay before the next poll and an execution context map. Subclasses
 * add their payloads and static factories that choose values for each stage, and
 * ExternalTaskResult also overrides the status getters.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class PollableResult {

    /**
     * RUNNING is the only state the subclass factories pair with a caller-given poll delay; FAILED
     * and FINISHED get -1.
     */
    public enum ExecutionStatus {
        RUNNING, FAILED, FINISHED
    }

    public final static int STATUS_MAX_SIZE = 255;
    public final static int DETAILED_STATUS_MAX_SIZE = 10000;

    private ExecutionStatus executionStatus;
    private String status;
    private String detailedInfo;
    /**
     * Nullable. Failure factories leave it null so it is omitted from JSON, and finish factories
     * set it to 100.
     */
    private Float progress;
    /**
     * A primitive, so it is written to JSON even under NON_NULL, and it is 0 after the no-argument
     * constructor.
     */
    private long delayTillNextPoll;
    /**
     * Stored by reference as passed in.
     */
    private Map<String, String> executionContext;

    public PollableResult() {
    }

    public PollableResult(
        ExecutionStatus executionStatus,
        String status,
        String detailedInfo,
        Float progress,
        long delayTillNextPoll,
        Map<String, String> executionContext)
    {
        this.executionStatus = executionStatus;
        this.delayTillNextPoll = delayTillNextPoll;
        this.detailedInfo = detailedInfo;
        this.progress = progress;
        this.executionContext = executionContext;
        this.status = status;
    }

    public ExecutionStatus getExecutionStatus() {
        return executionStatus;
    }

    public void setExecutionStatus(ExecutionStatus executionStatus) {
        this.executionStatus = executionStatus;
    }

    public long getDelayTillNextPoll() {
        return delayTillNextPoll;
    }

    public void setDelayTillNextPoll(long delayTillNextPoll) {
        this.delayTillNextPoll = delayTillNextPoll;
    }

    public String getDetailedInfo() {
        return detailedInfo;
    }

    public void setDetailedInfo(String detailedInfo) {
        this.detailedInfo = detailedInfo;
    }

    public Float getProgress() {
        return progress;
    }

    public void setProgress(Float progress) {
        this.progress = progress;
    }

    public Map<String, String> getExecutionContext() {
        return executionContext;
    }

    public void setExecutionContext(Map<String, String> executionContext) {
        this.executionContext = executionContext;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
