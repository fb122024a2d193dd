/*
 * Records which user was removed from a channel, together with the channel change record, and
 * carries both through a Parcel. The nested change info goes first, then the user id string.
 * readFromParcel and the protected constructor decode that same layout, one into an existing
 * object and one into a new object.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UltraGroupChannelUserKickedInfo implements Parcelable {

    private UltraGroupChannelChangeInfo changeInfo;
    private String userId;

    public UltraGroupChannelChangeInfo getChangeInfo() {
        return changeInfo;
    }

    public void setChangeInfo(UltraGroupChannelChangeInfo changeInfo) {
        this.changeInfo = changeInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.changeInfo, flags);
        // userId follows changeInfo, and both readers expect it in that position, so moving it
        // here means moving it in both of them.
        dest.writeString(this.userId);
    }

    public void readFromParcel(Parcel source) {
        // Overwrites this object's fields in place. CREATOR instead builds a new object through
        // the protected constructor.
        this.changeInfo = source.readParcelable(UltraGroupChannelChangeInfo.class.getClassLoader());
        this.userId = source.readString();
    }

    public UltraGroupChannelUserKickedInfo() {}

    protected UltraGroupChannelUserKickedInfo(Parcel in) {
        // Uses the nested type's class loader, the same way readFromParcel does, so both paths
        // recreate the change info the same way.
        this.changeInfo = in.readParcelable(UltraGroupChannelChangeInfo.class.getClassLoader());
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<UltraGroupChannelUserKickedInfo> CREATOR =
            new Parcelable.Creator<UltraGroupChannelUserKickedInfo>() {
                public UltraGroupChannelUserKickedInfo createFromParcel(Parcel source) {
                    return new UltraGroupChannelUserKickedInfo(source);
                }

                public UltraGroupChannelUserKickedInfo[] newArray(int size) {
                    return new UltraGroupChannelUserKickedInfo[size];
                }
            };
}
