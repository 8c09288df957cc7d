package com.ca.rp.plugins.dto.model;

import java.util.Map;

public interface ExternalInputWithProperties {

    /**
     * The properties of the service this input is for, such as the task or test source properties.
     */
    Map<String, String> getInputServiceProperties();
}
