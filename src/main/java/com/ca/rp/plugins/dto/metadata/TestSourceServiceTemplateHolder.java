/*
 * Service template for TEST_SOURCE that adds import and execution parameter lists.
 */
package com.ca.rp.plugins.dto.metadata;

import java.util.List;

public class TestSourceServiceTemplateHolder extends PluginServiceTemplateHolder {

    private List<ParameterHolder> importParameters;
    private List<ParameterHolder> executionParameters;

    public TestSourceServiceTemplateHolder() {
    }

    public List<ParameterHolder> getImportParameters() {
        return importParameters;
    }

    public List<ParameterHolder> getImportParametersToUse() {
        // Falls back from importParameters to inputParameters to parameters, and the first
        // non-null list wins. For example, if only parameters is set, import uses that list.
        return importParameters == null ? getInputParametersToUse() : importParameters;
    }

    public void setImportParameters(List<ParameterHolder> importParameters) {
        this.importParameters = importParameters;
    }

    public List<ParameterHolder> getExecutionParameters() {
        return executionParameters;
    }

    public void setExecutionParameters(List<ParameterHolder> executionParameters) {
        this.executionParameters = executionParameters;
    }
}
