/*
 * Base for entities in a task's model, which Jackson reads and writes polymorphically using the
 * "kind" property.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "kind")
@JsonSubTypes(
    {
        @JsonSubTypes.Type(value = PluginModelApplicationVersion.class, name = "ApplicationVersion")
    }
)
public abstract class PluginModelEntity {
    private String name;

    public PluginModelEntity() {
    }

    public PluginModelEntity(String name) {
        this.name = name;
    }

    // Each subclass returns a fixed type, and that type's JSON value must match a name registered
    // above for reading to work.
    abstract public PluginModelEntityType getKind();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
