/*
 * Holds the details of one recalled message (its unique id, admin and delete flags, send time,
 * operator, target, channel and mention type) and carries them across Android Parcels.
 * writeToParcel and the Parcel constructor handle the eight fields in one fixed order, and CREATOR
 * passes the Parcel to that constructor. The two sequences must therefore change together, or
 * every later field is read from the wrong position. The setters do no checks, so any String field
 * may be null and any number zero.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecallMsgInfo implements Parcelable {

    private String msgUId;
    private boolean isAdmin;
    private boolean isDel;
    private long sentTime;
    private String operatorId;
    private String targetId;
    private String channelId;
    private int mentionType;

    @Override
    public String toString() {
        return "RecallMsgInfo{"
                + "msgUId='"
                + msgUId
                + '\''
                + ", isAdmin="
                + isAdmin
                + ", isDel="
                + isDel
                + ", sentTime="
                + sentTime
                + ", operatorId='"
                + operatorId
                + '\''
                + ", targetId='"
                + targetId
                + '\''
                + ", channelId='"
                + channelId
                + '\''
                + ", mentionType='"
                + mentionType
                + '\''
                + '}';
    }

    public RecallMsgInfo() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each boolean comes back
     * from a single byte, and any nonzero byte counts as true.
     */
    protected RecallMsgInfo(Parcel in) {
        this.msgUId = in.readString();
        this.isAdmin = in.readByte() != 0;
        this.isDel = in.readByte() != 0;
        this.sentTime = in.readLong();
        this.operatorId = in.readString();
        this.targetId = in.readString();
        this.channelId = in.readString();
        this.mentionType = in.readInt();
    }

    /**
     * This pair and getMsgUId/setMsgUId further down read and write the same msgUId field, so a
     * value set through one is visible through the other.
     */
    public String getMsgUid() {
        return msgUId;
    }

    public void setMsgUid(String messageUId) {
        this.msgUId = messageUId;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean isDel) {
        this.isDel = isDel;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public String getMsgUId() {
        return msgUId;
    }

    public void setMsgUId(String msgUId) {
        this.msgUId = msgUId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getMentionType() {
        return mentionType;
    }

    /**
     * Unlike the other setters, this one is package-private, so only code in io.rong.imlib.model
     * can change the mention type. For other callers it stays 0 unless it arrives through a
     * Parcel.
     */
    void setMentionType(int mentionType) {
        this.mentionType = mentionType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msgUId);
        // Each boolean takes one byte, 1 for true and 0 for false, which the != 0 test in the
        // Parcel constructor turns back into the flag.
        dest.writeByte(this.isAdmin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDel ? (byte) 1 : (byte) 0);
        dest.writeLong(this.sentTime);
        dest.writeString(this.operatorId);
        dest.writeString(this.targetId);
        dest.writeString(this.channelId);
        dest.writeInt(this.mentionType);
    }

    public static final Parcelable.Creator<RecallMsgInfo> CREATOR =
            new Parcelable.Creator<RecallMsgInfo>() {
                public RecallMsgInfo createFromParcel(Parcel source) {
                    return new RecallMsgInfo(source);
                }

                public RecallMsgInfo[] newArray(int size) {
                    return new RecallMsgInfo[size];
                }
            };
}
