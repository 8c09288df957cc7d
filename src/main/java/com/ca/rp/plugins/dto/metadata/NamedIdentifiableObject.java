/*
 * A mutable name and id pair with a no-argument constructor and setters, so JSON readers can build
 * it empty and fill it.
 */
package com.ca.rp.plugins.dto.metadata;

public class NamedIdentifiableObject {

    private String name;
    private String id;

    public NamedIdentifiableObject() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
