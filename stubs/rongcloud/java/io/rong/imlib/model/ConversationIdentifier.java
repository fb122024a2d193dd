// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConversationIdentifier implements Parcelable {
    private Conversation.ConversationType type;
    private String targetId;
    private String channelId;

    public static ConversationIdentifier obtain(Conversation.ConversationType type, String targetId, String channelId) {
        ConversationIdentifier identifier = new ConversationIdentifier();
        identifier.type = type;
        identifier.targetId = targetId;
        identifier.channelId = channelId;
        return identifier;
    }

    public Conversation.ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(type);
        dest.writeString(targetId);
        dest.writeString(channelId);
    }

    public static final Creator<ConversationIdentifier> CREATOR = new Creator<ConversationIdentifier>() {
        @Override
        public ConversationIdentifier createFromParcel(Parcel in) {
            return obtain((Conversation.ConversationType) in.readSerializable(), in.readString(), in.readString());
        }

        @Override
        public ConversationIdentifier[] newArray(int size) {
            return new ConversationIdentifier[size];
        }
    };
}
