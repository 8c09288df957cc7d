/*
 * Base template shared by endpoint and service templates, holding a service type, URL, unique id
 * and two parameter lists. inputParameters takes precedence whenever it is non-null; otherwise
 * parameters is used. The ToUse accessors apply that rule both for reading and for writing.
 * parameterDependency is not part of the JSON at all.
 */
package com.ca.rp.plugins.dto.metadata;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

public class TemplateHolder extends NamedIdentifiableObject {


    private String serviceType;
    private String url;

    private List<ParameterHolder> parameters;
    private List<ParameterHolder> inputParameters;

    @JsonIgnore
    private Map<Object,ParameterPossibleValue> parameterDependency;
    @NotNull
    private Object uniqueId;

    public TemplateHolder() {
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public Object getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(Object uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ParameterHolder> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParameterHolder> parameters) {
        this.parameters = parameters;
    }

    public List<ParameterHolder> getInputParameters() {
        return inputParameters;
    }

    /**
     * Example: with inputParameters null and parameters [a], this returns [a]. Once
     * inputParameters is set, even to an empty list, that list is returned instead.
     */
    public List<ParameterHolder> getInputParametersToUse() {
        return inputParameters != null ? inputParameters : parameters;
    }

    /**
     * Writes to the same list that getInputParametersToUse would read, so a following read returns
     * the new list.
     */
    public void setInputParametersToUse(List<ParameterHolder> parameters) {
        if (inputParameters != null) {
            inputParameters = parameters;
        } else {
            this.parameters = parameters;
        }
    }

    public void setInputParameters(List<ParameterHolder> inputParameters) {
        this.inputParameters = inputParameters;
    }

    @JsonIgnore
    public Map<Object,ParameterPossibleValue> getParameterDependency() {
        return parameterDependency;
    }

    @JsonIgnore
    public void setParameterDependency(Map<Object, ParameterPossibleValue> parameterDependency) {
        this.parameterDependency = parameterDependency;
    }

}
