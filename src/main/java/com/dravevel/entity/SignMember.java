/*
 * Holds a chosen person's id, name and head image and makes them Parcelable. writeToParcel writes
 * id, name and headImg in that order, and the Parcel constructor reads them back in the same
 * order.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A person chosen for the sign-in list. */
public class SignMember implements Parcelable {
    private int id;
    private String name;
    private String headImg;

    public SignMember() {
    }

    /**
     * Keep this read order equal to writeToParcel; a field added to only one side shifts the
     * values that follow.
     */
    protected SignMember(Parcel in) {
        id = in.readInt();
        name = in.readString();
        headImg = in.readString();
    }

    /**
     * Lets the platform rebuild single SignMember objects and arrays of them from a Parcel.
     */
    public static final Creator<SignMember> CREATOR = new Creator<SignMember>() {
        @Override
        public SignMember createFromParcel(Parcel in) {
            return new SignMember(in);
        }

        @Override
        public SignMember[] newArray(int size) {
            return new SignMember[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(headImg);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
