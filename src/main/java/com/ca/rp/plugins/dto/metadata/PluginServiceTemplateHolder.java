/*
 * Abstract base for a plugin's service templates. Jackson picks the concrete class from the
 * serviceType property in the JSON.
 */
package com.ca.rp.plugins.dto.metadata;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * visible = true also passes the serviceType value to TemplateHolder.setServiceType, so the value
 * stays on the object after reading.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        property = "serviceType",
        visible = true)
@JsonSubTypes({
        // TEST_SOURCE and TASK get their own classes; the five other listed types share
        // PluginServiceTemplateHolderImpl.
        @JsonSubTypes.Type(value = TestSourceServiceTemplateHolder.class, name = "TEST_SOURCE"),
        @JsonSubTypes.Type(value = TaskServiceTemplateHolder.class, name = "TASK"),
        @JsonSubTypes.Type(value = PluginServiceTemplateHolderImpl.class, name = "FILE_SOURCE"),
        @JsonSubTypes.Type(value = PluginServiceTemplateHolderImpl.class, name = "CONTENT"),
        @JsonSubTypes.Type(value = PluginServiceTemplateHolderImpl.class, name = "COMMIT_SOURCE"),
        @JsonSubTypes.Type(value = PluginServiceTemplateHolderImpl.class, name = "APPLICATION"),
        @JsonSubTypes.Type(value = PluginServiceTemplateHolderImpl.class, name = "CONNECTIVITY_TEST")
})
public abstract class PluginServiceTemplateHolder extends TemplateHolder {
}
