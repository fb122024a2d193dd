/*
 * Holds one send option, whether to use VoIP push, and parcels it as a single byte.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SendMessageOption implements Parcelable {

    /**
     * Reads the one byte written by writeToParcel, and any nonzero value means true.
     */
    public SendMessageOption(Parcel in) {
        this.isVoIPPush = in.readByte() != 0;
    }

    /**
     * 设置是否使用 iOS VoIP 推送
     */
    private boolean isVoIPPush;

    public SendMessageOption() {
    }

    public boolean isVoIPPush() {
        return isVoIPPush;
    }

    public void setVoIPPush(boolean VoIPPush) {
        isVoIPPush = VoIPPush;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // This flag is the whole payload, so a new field must be added here and in the Parcel
        // constructor in the same order.
        dest.writeByte((byte) (this.isVoIPPush ? 1 : 0));
    }

    public static final Parcelable.Creator<SendMessageOption> CREATOR = new Parcelable.Creator<SendMessageOption>() {
        public SendMessageOption createFromParcel(Parcel in) {
            return new SendMessageOption(in);
        }

        public SendMessageOption[] newArray(int size) {
            return new SendMessageOption[size];
        }
    };
}
