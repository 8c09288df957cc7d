/*
 * A content item reduced to an id and a name. Unknown JSON fields are ignored when reading and
 * null fields are left out when writing, so a missing name writes no key.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Plugins DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalContent {

    private String id;
    private String name;

    /**
     * Jackson needs this constructor to create the object before it calls the setters.
     */
    public ExternalContent() {
    }

    public ExternalContent(String id, String name) {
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
