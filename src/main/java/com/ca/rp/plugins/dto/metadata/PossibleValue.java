/*
 * A single mutable string value with a no-argument constructor, so it can be built empty and set
 * later.
 */
package com.ca.rp.plugins.dto.metadata;

public class PossibleValue {
    private String value;

    public PossibleValue() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
