/*
 * One named test case and its outcome. The status is written as the enum name, such as "PASSED". A
 * null status is left out of the JSON, and unknown fields are ignored when reading.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Plugins DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TestCaseResult {

    /**
     * Only these three outcomes exist, so JSON with any other status string fails to read.
     */
    public enum Status {
        PASSED, FAILED, SKIPPED
    }

    private String name;
    private Status status;

    public TestCaseResult() {
    }

    public TestCaseResult(String name, Status status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
