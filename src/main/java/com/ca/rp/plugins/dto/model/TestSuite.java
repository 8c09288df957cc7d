/*
 * A test suite as an id and a name, the item type of a test source response's suite list. Null
 * fields are left out when writing and unknown ones are ignored when reading.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Plugins DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TestSuite {

    private String id;
    private String name;

    /**
     * Jackson needs this constructor to create the object before it calls the setters.
     */
    public TestSuite() {
    }

    public TestSuite(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
