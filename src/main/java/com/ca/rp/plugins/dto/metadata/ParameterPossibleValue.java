package com.ca.rp.plugins.dto.metadata;

/**
 * A parameter paired with the possible value it takes. Only built in code, never read from JSON.
 */
public class ParameterPossibleValue {
    private final ParameterHolder parameter;
    private final PossibleValue possibleValue;

    public ParameterPossibleValue(ParameterHolder parameter, PossibleValue possibleValue) {
        this.parameter = parameter;
        this.possibleValue = possibleValue;
    }

    public ParameterHolder getParameter() {
        return parameter;
    }

    public PossibleValue getPossibleValue() {
        return possibleValue;
    }
}
