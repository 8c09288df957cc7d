/*
 * Endpoint template that adds an endpoint type and an optional flag to TemplateHolder. Its service
 * type is pinned to ENDPOINT.
 */
package com.ca.rp.plugins.dto.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class PluginEndpointTemplateHolder extends TemplateHolder {

    @NotNull
    private String endPointType;

    private boolean isOptional;

    public PluginEndpointTemplateHolder() {
    }

    public String getEndPointType() {
        return endPointType;
    }

    public void setEndPointType(String endPointType) {
        this.endPointType = endPointType;
    }

    public boolean isOptional() {
        return isOptional;
    }

    /**
     * Binds the JSON name isOptional to this setter.
     */
    @JsonProperty("isOptional")
    public void setOptional(boolean optional) {
        isOptional = optional;
    }

    /**
     * Whatever value is passed, ENDPOINT is stored, and the getter below returns that constant
     * directly.
     */
    @Override
    public void setServiceType(String ignored) {
        super.setServiceType("ENDPOINT");
    }

    @Override
    public String getServiceType() {
        return "ENDPOINT";
    }
}
