/*
 * Input for a test-source request: endpoint properties and test-source properties, plus the
 * execution id from PollableInput. This class's constructor leaves the execution context null. It
 * exposes the test-source map as its input-service properties.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

/**
 * Plugins DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalTestSourceInput extends PollableInput implements ExternalInputWithProperties {

    private Map<String, String> endPointProperties;
    private Map<String, String> testSourceProperties;

    public ExternalTestSourceInput() {
    }

    public ExternalTestSourceInput(Map<String, String> endPointProperties, Map<String, String> testSourceProperties, String executionId) {
        super(executionId);

        this.endPointProperties = endPointProperties;
        this.testSourceProperties = testSourceProperties;
    }

    public Map<String, String> getEndPointProperties() {
        return endPointProperties;
    }

    public Map<String, String> getTestSourceProperties() {
        return testSourceProperties;
    }

    @Override
    public Map<String, String> getInputServiceProperties() {
        // Callers of the shared interface receive the test-source map, not the endpoint map.
        return getTestSourceProperties();
    }
}
