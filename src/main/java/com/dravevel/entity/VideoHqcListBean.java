/*
 * A plain holder for one video entry's name, image address and video address, with unchecked
 * getters and setters; nothing in it reads or changes the values itself.
 */
package com.dravevel.entity;

public class VideoHqcListBean {
    private String name;
    private String imgUrl;
    private String videourl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
