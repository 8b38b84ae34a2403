/*
 * Carries one camera's name, image, address and status, and lets Android pass it between
 * components as a Parcel. writeToParcel writes the four strings in a fixed order, and the Parcel
 * constructor reads them back in that same order. Adding or reordering a field means changing both
 * places alike.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A camera; status "1" is normal, "0" abnormal. */
public class VideoMonitor implements Parcelable {
    private String name;
    private String image;
    private String url;
    private String status;

    public VideoMonitor() {
    }

    protected VideoMonitor(Parcel in) {
        name = in.readString();
        image = in.readString();
        url = in.readString();
        status = in.readString();
    }

    /**
     * Android uses this to rebuild cameras, and arrays of them, from a Parcel; newArray returns an
     * array of nulls of the asked size.
     */
    public static final Creator<VideoMonitor> CREATOR = new Creator<VideoMonitor>() {
        @Override
        public VideoMonitor createFromParcel(Parcel in) {
            return new VideoMonitor(in);
        }

        @Override
        public VideoMonitor[] newArray(int size) {
            return new VideoMonitor[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(url);
        dest.writeString(status);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
