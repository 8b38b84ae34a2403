/*
 * Holds a single id string, with a plain getter and setter.
 */
package com.dravevel.entity;

public class ComplaintResultBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
