/*
 * Service template for TASK that adds output parameters to the input parameters inherited from
 * TemplateHolder.
 */
package com.ca.rp.plugins.dto.metadata;

import java.util.List;

public class TaskServiceTemplateHolder extends PluginServiceTemplateHolder {

    private List<ParameterHolder> outputParameters;

    public TaskServiceTemplateHolder() {
    }

    public List<ParameterHolder> getOutputParameters() {
        return outputParameters;
    }

    public void setOutputParameters(List<ParameterHolder> outputParameters) {
        this.outputParameters = outputParameters;
    }
}
