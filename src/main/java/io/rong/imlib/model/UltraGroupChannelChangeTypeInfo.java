/*
 * Pairs a channel change record with the kind of change and moves both through a Parcel. The
 * nested change info is written first as a Parcelable, then the change type as its int value. A
 * missing change type is written as -1 and restored as null. readFromParcel refills an existing
 * object and the protected constructor builds a new one from the same layout, so both must follow
 * writeToParcel's order.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.IRongCoreEnum;

public class UltraGroupChannelChangeTypeInfo implements Parcelable {

    private UltraGroupChannelChangeInfo changeInfo;
    private IRongCoreEnum.UltraGroupChannelChangeType changeType;

    public UltraGroupChannelChangeInfo getChangeInfo() {
        return changeInfo;
    }

    public void setChangeInfo(UltraGroupChannelChangeInfo changeInfo) {
        this.changeInfo = changeInfo;
    }

    public IRongCoreEnum.UltraGroupChannelChangeType getChangeType() {
        return changeType;
    }

    public void setChangeType(IRongCoreEnum.UltraGroupChannelChangeType changeType) {
        this.changeType = changeType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.changeInfo, flags);
        // -1 marks a null type, so any change type whose value were -1 would read back as null.
        dest.writeInt(this.changeType == null ? -1 : this.changeType.getValue());
    }

    public void readFromParcel(Parcel source) {
        // Passing the class loader of UltraGroupChannelChangeInfo lets the nested object be
        // recreated with the loader that knows its class.
        this.changeInfo = source.readParcelable(UltraGroupChannelChangeInfo.class.getClassLoader());
        int tmpChangeType = source.readInt();
        this.changeType =
                tmpChangeType == -1
                        ? null
                        : IRongCoreEnum.UltraGroupChannelChangeType.valueOf(tmpChangeType);
    }

    public UltraGroupChannelChangeTypeInfo() {}

    protected UltraGroupChannelChangeTypeInfo(Parcel in) {
        // Same steps as readFromParcel. CREATOR uses this path, so a new object is built on each
        // createFromParcel call.
        this.changeInfo = in.readParcelable(UltraGroupChannelChangeInfo.class.getClassLoader());
        int tmpChangeType = in.readInt();
        this.changeType =
                tmpChangeType == -1
                        ? null
                        : IRongCoreEnum.UltraGroupChannelChangeType.valueOf(tmpChangeType);
    }

    public static final Parcelable.Creator<UltraGroupChannelChangeTypeInfo> CREATOR =
            new Parcelable.Creator<UltraGroupChannelChangeTypeInfo>() {
                public UltraGroupChannelChangeTypeInfo createFromParcel(Parcel source) {
                    return new UltraGroupChannelChangeTypeInfo(source);
                }

                public UltraGroupChannelChangeTypeInfo[] newArray(int size) {
                    return new UltraGroupChannelChangeTypeInfo[size];
                }
            };
}
