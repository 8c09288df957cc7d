/*
 * Base for the inputs of polled operations, holding the execution id and an optional execution
 * context map. The task, content-source and test-source inputs all extend it.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class PollableInput implements ExecutionIdHolder {

    /**
     * Stored by reference; null is allowed and is left out of JSON.
     */
    private Map<String, String> executionContext;
    private String executionId;

    public PollableInput() {
    }

    public PollableInput(String executionId) {
        // Sets executionContext to null.
        this(executionId, null);
    }

    public PollableInput(String executionId, Map<String, String> executionContext) {
        this.executionId = executionId;
        this.executionContext = executionContext;
    }

    public Map<String, String> getExecutionContext() {
        return executionContext;
    }

    public void setExecutionContext(Map<String, String> executionContext) {
        this.executionContext = executionContext;
    }

    @Override
    public String getExecutionId() {
        return this.executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }
}
