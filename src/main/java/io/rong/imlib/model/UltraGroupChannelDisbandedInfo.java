/*
 * Pairs a channel change record with the type of the channel that was disbanded and sends both
 * through a Parcel. The nested change info goes first as a Parcelable, followed by the channel
 * type as an int. A null channel type travels as -1. Both readFromParcel, which refills an
 * existing object, and the protected constructor, which CREATOR calls, must read in
 * writeToParcel's order.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.IRongCoreEnum;

public class UltraGroupChannelDisbandedInfo implements Parcelable {

    private UltraGroupChannelChangeInfo changeInfo;
    private IRongCoreEnum.UltraGroupChannelType channelType;

    public UltraGroupChannelChangeInfo getChangeInfo() {
        return changeInfo;
    }

    public void setChangeInfo(UltraGroupChannelChangeInfo changeInfo) {
        this.changeInfo = changeInfo;
    }

    public IRongCoreEnum.UltraGroupChannelType getChannelType() {
        return channelType;
    }

    public void setChannelType(IRongCoreEnum.UltraGroupChannelType channelType) {
        this.channelType = channelType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.changeInfo, flags);
        // A null channel type is encoded as -1 so that the readers can tell it apart from a real
        // type value. A type whose value is -1 would therefore come back as null.
        dest.writeInt(this.channelType == null ? -1 : this.channelType.getValue());
    }

    public void readFromParcel(Parcel source) {
        this.changeInfo = source.readParcelable(UltraGroupChannelChangeInfo.class.getClassLoader());
        // The int is read only after the nested Parcelable, matching the write order. Reading it
        // first would take bytes belonging to the change info.
        int tmpChannelType = source.readInt();
        this.channelType =
                tmpChannelType == -1
                        ? null
                        : IRongCoreEnum.UltraGroupChannelType.valueOf(tmpChannelType);
    }

    public UltraGroupChannelDisbandedInfo() {}

    /**
     * Repeats readFromParcel's steps, so a change to the layout has to be made in both places as
     * well as in writeToParcel.
     */
    protected UltraGroupChannelDisbandedInfo(Parcel in) {
        this.changeInfo = in.readParcelable(UltraGroupChannelChangeInfo.class.getClassLoader());
        int tmpChannelType = in.readInt();
        this.channelType =
                tmpChannelType == -1
                        ? null
                        : IRongCoreEnum.UltraGroupChannelType.valueOf(tmpChannelType);
    }

    public static final Parcelable.Creator<UltraGroupChannelDisbandedInfo> CREATOR =
            new Parcelable.Creator<UltraGroupChannelDisbandedInfo>() {
                public UltraGroupChannelDisbandedInfo createFromParcel(Parcel source) {
                    return new UltraGroupChannelDisbandedInfo(source);
                }

                public UltraGroupChannelDisbandedInfo[] newArray(int size) {
                    return new UltraGroupChannelDisbandedInfo[size];
                }
            };
}
