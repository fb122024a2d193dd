/*
 * Carries one typing-status update for an ultra group channel (target, channel, user, status,
 * timestamp and a user count) and moves it between processes as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the six fields in the same order and types. The status enum
 * travels as its int code, produced by getType and mapped back with valueOf.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.IRongCoreEnum;

public class UltraGroupTypingStatusInfo implements Parcelable {
    private String targetId;
    private String channelId;
    private String userId;
    private IRongCoreEnum.UltraGroupTypingStatus status;
    private long timestamp;
    private int userNums;

    public UltraGroupTypingStatusInfo() {
    }

    /**
     * Rebuilds an instance for CREATOR. Reads must follow writeToParcel's order exactly (string,
     * string, string, int, long, int), or every later field is read from the wrong position.
     */
    protected UltraGroupTypingStatusInfo(Parcel in) {
        targetId = in.readString();
        channelId = in.readString();
        userId = in.readString();
        // The status arrives as the int written by getType, and valueOf turns it back into the
        // enum.
        status = IRongCoreEnum.UltraGroupTypingStatus.valueOf(in.readInt());
        timestamp = in.readLong();
        userNums = in.readInt();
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public IRongCoreEnum.UltraGroupTypingStatus getStatus() {
        return status;
    }

    /**
     * Unlike getStatus, this takes the raw int code and converts it through valueOf, so callers
     * pass the same code that writeToParcel emits.
     */
    public void setStatus(int status) {
        this.status = IRongCoreEnum.UltraGroupTypingStatus.valueOf(status);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getUserNums() {
        return userNums;
    }

    public void setUserNums(int userNums) {
        this.userNums = userNums;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(targetId);
        dest.writeString(channelId);
        dest.writeString(userId);
        dest.writeInt(status.getType());
        dest.writeLong(timestamp);
        dest.writeInt(userNums);
    }

    /**
     * Required by the Parcelable contract: Android uses it to rebuild single instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<UltraGroupTypingStatusInfo> CREATOR = new Creator<UltraGroupTypingStatusInfo>() {
        @Override
        public UltraGroupTypingStatusInfo createFromParcel(Parcel in) {
            return new UltraGroupTypingStatusInfo(in);
        }

        @Override
        public UltraGroupTypingStatusInfo[] newArray(int size) {
            return new UltraGroupTypingStatusInfo[size];
        }
    };

    @Override
    public String toString() {
        return "UltraGroupTypingStatusInfo{" +
                "targetId='" + targetId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", userId='" + userId + '\'' +
                ", status=" + status +
                ", timestamp=" + timestamp +
                ", userNums=" + userNums +
                '}';
    }
}
