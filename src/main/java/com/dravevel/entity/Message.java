/*
 * Carries one message or notice and can travel in a Bundle or Intent as a Parcelable.
 * writeToParcel writes id, title, content, infoType, dataTime, sender and read in that order, and
 * the Parcel constructor reads them back in the same order.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A message or notice; read is kept on the phone from the list it came in. */
public class Message implements Parcelable {
    private int id;
    private String title;
    private String content;
    private String infoType;
    private String dataTime;
    private String sender;
    private boolean read;

    public Message() {
    }

    /**
     * Reads must mirror writeToParcel field by field; adding or reordering a field on only one
     * side shifts every later value.
     */
    protected Message(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        infoType = in.readString();
        dataTime = in.readString();
        sender = in.readString();
        // read travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        read = in.readByte() != 0;
    }

    /**
     * Parcelable needs this public static CREATOR so the platform can rebuild Message objects and
     * arrays from a Parcel.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(infoType);
        dest.writeString(dataTime);
        dest.writeString(sender);
        dest.writeByte((byte) (read ? 1 : 0));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** "内部消息" for a message, "通知" for a notice. */
    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
