package com.dravevel.entity;

/** One permission of a role group: its name, its code and, for a web page, its address. */
public class RolePermission {
    private String name;
    private String code;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
