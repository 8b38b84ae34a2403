/*
 * Holds one duty-group member's name, phone, position and duty time as plain strings, each null
 * until set. DepMemberList keeps these in its members list.
 */
package com.dravevel.entity;

public class Member {
    private String name;
    private String phone;
    private String position;
    private String dutyTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDutyTime() {
        return dutyTime;
    }

    public void setDutyTime(String dutyTime) {
        this.dutyTime = dutyTime;
    }
}
