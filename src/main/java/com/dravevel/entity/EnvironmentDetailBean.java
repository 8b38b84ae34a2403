/*
 * Wraps an environment task under a single task field. TaskBean holds its name and details, the
 * people and phone involved, the handling result, several times, a head image and a list of
 * images. All of these stay as the strings or list they were set with.
 */
package com.dravevel.entity;

import java.util.List;

/** An environment task under review. */
public class EnvironmentDetailBean {
    /**
     * Null until set; getTask does not create a TaskBean, so readers must check it first.
     */
    private TaskBean task;

    public TaskBean getTask() {
        return task;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    public static class TaskBean {
        /**
         * Every field starts null, since none has a default, and nothing here checks or converts
         * values.
         */
        private String taskName;
        private String taskDetail;
        private String userName;
        private String dutyName;
        private String phone;
        private String dealResult;
        /**
         * doTime, time and waitAuditTime are plain strings, so sorting or comparing them as times
         * needs parsing first.
         */
        private String doTime;
        private String time;
        private String reportedDetail;
        private String headPortrait;
        private String waitAuditTime;
        private List<String> images;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskDetail() {
            return taskDetail;
        }

        public void setTaskDetail(String taskDetail) {
            this.taskDetail = taskDetail;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDutyName() {
            return dutyName;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDealResult() {
            return dealResult;
        }

        public void setDealResult(String dealResult) {
            this.dealResult = dealResult;
        }

        public String getDoTime() {
            return doTime;
        }

        public void setDoTime(String doTime) {
            this.doTime = doTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getReportedDetail() {
            return reportedDetail;
        }

        public void setReportedDetail(String reportedDetail) {
            this.reportedDetail = reportedDetail;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getWaitAuditTime() {
            return waitAuditTime;
        }

        public void setWaitAuditTime(String waitAuditTime) {
            this.waitAuditTime = waitAuditTime;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by a caller show in this
         * bean, and it is null until set.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }

}
