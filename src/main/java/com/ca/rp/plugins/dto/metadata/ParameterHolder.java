package com.ca.rp.plugins.dto.metadata;

/**
 * A named, identified parameter of a template or a possible value.
 */
public class ParameterHolder extends NamedIdentifiableObject {

    public ParameterHolder() {
    }
}
