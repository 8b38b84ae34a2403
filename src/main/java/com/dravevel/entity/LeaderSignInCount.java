/*
 * Holds one person's sign-in record as plain fields, read and written through getters and setters.
 * It is Serializable so a record can be written out whole with Java serialization.
 */
package com.dravevel.entity;

import java.io.Serializable;

/** One person's sign-in of a day; status "1" is signed. */
public class LeaderSignInCount implements Serializable {
    /**
     * A boxed Integer, so it is null until set, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer id;
    private String personId;
    private String name;
    private String headImg;
    private String department;
    private String signTime;
    private String address;
    /**
     * A string, so test for signed with "1".equals(status); a null status then counts as not
     * signed.
     */
    private String status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
