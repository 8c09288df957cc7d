/*
 * A PossibleValue that also carries its own parameter list. The list is stored as given and is
 * null until set.
 */
package com.ca.rp.plugins.dto.metadata;

import java.util.List;

public class PossibleValueWithParameters extends PossibleValue {
    private List<ParameterHolder> parameters;

    public PossibleValueWithParameters() {
    }

    public List<ParameterHolder> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParameterHolder> params) {
        this.parameters = params;
    }
}
