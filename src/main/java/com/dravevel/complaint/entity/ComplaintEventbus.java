package com.dravevel.complaint.entity;

/** Posted every minute so that the complaint lists reload. */
public class ComplaintEventbus {
    private final boolean refresh;
    private boolean refreshTime;

    public ComplaintEventbus(boolean refresh) {
        this.refresh = refresh;
    }

    public void setRefreshTime(boolean refreshTime) {
        this.refreshTime = refreshTime;
    }
}
