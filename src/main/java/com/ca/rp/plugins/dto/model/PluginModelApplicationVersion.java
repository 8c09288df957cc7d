/*
 * Model entity for an application version: its own name plus the name of the application it
 * belongs to.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PluginModelApplicationVersion extends PluginModelEntity {
    /**
     * Set by the two-argument constructor; the class has no setter for it.
     */
    private String application;

    public PluginModelApplicationVersion() {
    }

    @Override
    public PluginModelEntityType getKind() {
        // Returns a constant kind whose JSON value, "ApplicationVersion", is the subtype name
        // PluginModelEntity uses to pick this class when reading.
        return PluginModelEntityType.APPLICATION_VERSION;
    }

    public PluginModelApplicationVersion(String name, String applicationName) {
        super(name);
        this.application = applicationName;
    }

    public String getApplication() {
        return application;
    }
}
