/*
 * Plain holder of one menu entry: a name, an image resource, a message count, a code, a ditchType
 * and a url, all through getters and setters with no checks.
 */
package com.dravevel.entity;

public class Menu {
    private String name;
    /**
     * An Android resource id held as an int; 0 until set.
     */
    private int imageResource;
    /**
     * 0 until set, so an entry never given a count reads as zero messages.
     */
    private int messageCount;
    private String code;
    private String ditchType;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDitchType() {
        return ditchType;
    }

    public void setDitchType(String ditchType) {
        this.ditchType = ditchType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
