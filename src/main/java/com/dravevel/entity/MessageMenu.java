/*
 * Holds a name, a count and a ditchType for one message menu entry, with plain getters and
 * setters; count is 0 until set.
 */
package com.dravevel.entity;

public class MessageMenu {
    private String name;
    private int count;
    private String ditchType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDitchType() {
        return ditchType;
    }

    public void setDitchType(String ditchType) {
        this.ditchType = ditchType;
    }
}
