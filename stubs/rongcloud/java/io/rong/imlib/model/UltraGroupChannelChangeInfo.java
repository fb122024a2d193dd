// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Which channel of which ultra group changed. */
public class UltraGroupChannelChangeInfo implements Parcelable {
    private ConversationIdentifier conversationIdentifier;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(conversationIdentifier, flags);
    }

    public static final Creator<UltraGroupChannelChangeInfo> CREATOR = new Creator<UltraGroupChannelChangeInfo>() {
        @Override
        public UltraGroupChannelChangeInfo createFromParcel(Parcel in) {
            UltraGroupChannelChangeInfo info = new UltraGroupChannelChangeInfo();
            info.conversationIdentifier = in.readParcelable(ConversationIdentifier.class.getClassLoader());
            return info;
        }

        @Override
        public UltraGroupChannelChangeInfo[] newArray(int size) {
            return new UltraGroupChannelChangeInfo[size];
        }
    };
}
