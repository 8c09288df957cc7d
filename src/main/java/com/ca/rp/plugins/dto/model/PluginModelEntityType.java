/*
 * Kinds of model entity, each written to JSON as its display text, which the subtype names in
 * PluginModelEntity match.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonValue;

public enum PluginModelEntityType {
    APPLICATION_VERSION("ApplicationVersion");

    private final String display;

    PluginModelEntityType(String display) {
        this.display = display;
    }

    /**
     * Makes "ApplicationVersion", not the constant name, the JSON form.
     */
    @JsonValue
    public String getDisplay() {
        return display;
    }
}
