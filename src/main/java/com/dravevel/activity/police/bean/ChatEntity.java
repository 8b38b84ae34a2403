package com.dravevel.activity.police.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry of a police report's record: type 1 a received voice note, 2 a sent voice note, 3 a
 * sent video, 4 a received video.
 */
public class ChatEntity implements MultiItemEntity {
    private int itemType;
    private String time;
    private String voicelong;
    private String imgPath;
    private String video;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /** Length of the voice note in seconds. */
    public String getVoicelong() {
        return voicelong;
    }

    public void setVoicelong(String voicelong) {
        this.voicelong = voicelong;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
