/*
 * Holds a contact's name, phone, department, head image and index letter as plain strings. Nothing
 * here derives the letter from the name; setLetter stores whatever it is given, so the A to Z or #
 * rule is kept by whoever sets it.
 */
package com.dravevel.entity;

public class SlmhContactBean {
    private String name;
    private String phone;
    private String department;
    private String headImg;
    private String letter;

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

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /** Initial letter of the name, A to Z, or # for any other. */
    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
