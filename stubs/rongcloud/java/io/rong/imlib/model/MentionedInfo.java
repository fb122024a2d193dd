// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Who a message mentions: everybody, or the listed user ids. */
public class MentionedInfo implements Parcelable {
    public enum MentionedType {
        NONE, ALL, PART
    }

    private MentionedType type;
    private List<String> userIdList;

    public MentionedInfo(MentionedType type, List<String> userIdList) {
        this.type = type;
        this.userIdList = userIdList;
    }

    public MentionedType getType() {
        return type;
    }

    public List<String> getMentionedUserIdList() {
        return userIdList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        dest.writeStringList(userIdList);
    }

    public static final Creator<MentionedInfo> CREATOR = new Creator<MentionedInfo>() {
        @Override
        public MentionedInfo createFromParcel(Parcel in) {
            MentionedType type = MentionedType.values()[in.readInt()];
            List<String> ids = new ArrayList<>();
            in.readStringList(ids);
            return new MentionedInfo(type, ids);
        }

        @Override
        public MentionedInfo[] newArray(int size) {
            return new MentionedInfo[size];
        }
    };
}
