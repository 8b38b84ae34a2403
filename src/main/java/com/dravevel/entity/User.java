/*
 * Holds the signed-in user's profile as plain strings, each with a getter and setter that do no
 * checks, so any field stays null until it is set. Other code reaches it through the application's
 * login user. RequestData adds its vcode to its requests, and the contacts page sends vcode with
 * each search. The me page shows name, position, phone and head image, and copies department into
 * the JSON it passes to the user info screen.
 */
package com.dravevel.entity;

/** The signed-in user, as the login reply gives it. */
public class User {
    private String id;
    private String personId;
    private String userId;
    /**
     * Sent as the vcode parameter on requests made for this user. RequestData's withVcode adds it
     * only when a login user exists.
     */
    private String vcode;
    private String ossKey;
    private String environmentPersonType;
    private String name;
    private String job;
    private String phone;
    private String headImg;
    private String appUserType;
    /**
     * The me page shows this as the position line and sends it under the key "duty" to the user
     * info screen.
     */
    private String position;
    private String account;
    /**
     * Read only when the me page builds its user info JSON, where it goes under "department".
     */
    private String department;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getOssKey() {
        return ossKey;
    }

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

    public String getEnvironmentPersonType() {
        return environmentPersonType;
    }

    public void setEnvironmentPersonType(String environmentPersonType) {
        this.environmentPersonType = environmentPersonType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getAppUserType() {
        return appUserType;
    }

    public void setAppUserType(String appUserType) {
        this.appUserType = appUserType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
}
