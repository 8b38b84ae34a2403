/*
 * Wraps an event's details under a data field. The nested DataBean carries the status code and all
 * images packed into one string.
 */
package com.dravevel.entity;

/** An event's details. */
public class EleManagerXq {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Defaults to 0 until set, which the status rule on the getter reads as not assigned.
         */
        private int status;
        private String eventAccessory;

        /** 1 handled, -1 not handled, anything else not assigned. */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /** Comma-separated image addresses. */
        public String getEventAccessory() {
            return eventAccessory;
        }

        public void setEventAccessory(String eventAccessory) {
            this.eventAccessory = eventAccessory;
        }
    }

}
