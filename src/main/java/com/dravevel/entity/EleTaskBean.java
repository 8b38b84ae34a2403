/*
 * Holds a response code and the list of patrol points under datas. Each DatasBean carries a
 * point's name, requirement, two times, coordinates, status, task id and patrol type, all set and
 * read through plain getters and setters.
 */
package com.dravevel.entity;

import java.util.List;

/** The points of a patrol task. */
public class EleTaskBean {
    private int code;
    /**
     * Null until set. Nothing here puts in an empty list, so readers must check before iterating.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        private String taskRequire;
        /**
         * Defaults to 0 until set, which lies outside the six status values listed on the getter.
         */
        private int status;
        private String saveTime;
        private String playTime;
        private String name;
        /**
         * Latitude and longitude are kept as strings, so they must be parsed before any numeric
         * use.
         */
        private String latitude;
        private String longitude;
        /**
         * An int, so a missing task id reads as 0 rather than null.
         */
        private int taskId;
        private String patrolType;

        public String getTaskRequire() {
            return taskRequire;
        }

        public void setTaskRequire(String taskRequire) {
            this.taskRequire = taskRequire;
        }

        /** 1 cancelled, 2 pending, 3 not checked in, 4 on time, 5 late, 6 overdue. */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }

        public String getPlayTime() {
            return playTime;
        }

        public void setPlayTime(String playTime) {
            this.playTime = playTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getPatrolType() {
            return patrolType;
        }

        public void setPatrolType(String patrolType) {
            this.patrolType = patrolType;
        }
    }

}
