package com.dravevel.activity.ele.bean;

/** Posted when a task point was checked in. */
public class TaskUpEty {
    private final String type;

    public TaskUpEty(String type) {
        this.type = type;
    }
}
