/*
 * Carries one request's execution id and a map of endpoint properties. Jackson skips unknown JSON
 * fields when reading and leaves null fields out when writing, so a missing id or map is simply
 * absent from the output.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalApplicationSourceInput implements ExecutionIdHolder {
    private String executionId;
    /**
     * Endpoint settings as name-value strings, stored by reference as passed in.
     */
    private Map<String, String> endPointProperties;

    public ExternalApplicationSourceInput() {}

    /**
     * Leaves the execution id null, so it is omitted from JSON until setExecutionId is called.
     */
    public ExternalApplicationSourceInput(Map<String, String> endPointProperties) {
        this.endPointProperties = endPointProperties;
    }

    public ExternalApplicationSourceInput(String executionId, Map<String, String> endPointProperties) {
        this.executionId = executionId;
        this.endPointProperties = endPointProperties;
    }

    @Override
    public String getExecutionId() {
        return this.executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public void setEndPointProperties(Map<String, String> endPointProperties) {
        this.endPointProperties = endPointProperties;
    }

    public Map<String, String> getEndPointProperties() {
        return this.endPointProperties;
    }
}
