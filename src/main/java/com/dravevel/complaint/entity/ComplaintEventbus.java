package com.dravevel.complaint.entity;

/** Posted every minute so that the complaint lists reload. */
public class ComplaintEventbus {
    private boolean refresh;
    private boolean refreshTime;

    public ComplaintEventbus(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(boolean refreshTime) {
        this.refreshTime = refreshTime;
    }
}
