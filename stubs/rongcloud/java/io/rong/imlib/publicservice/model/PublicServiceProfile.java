// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib.publicservice.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A public service account: its id and name. */
public class PublicServiceProfile implements Parcelable {
    private String targetId;
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(targetId);
        dest.writeString(name);
    }

    public static final Creator<PublicServiceProfile> CREATOR = new Creator<PublicServiceProfile>() {
        @Override
        public PublicServiceProfile createFromParcel(Parcel in) {
            PublicServiceProfile profile = new PublicServiceProfile();
            profile.targetId = in.readString();
            profile.name = in.readString();
            return profile;
        }

        @Override
        public PublicServiceProfile[] newArray(int size) {
            return new PublicServiceProfile[size];
        }
    };
}
