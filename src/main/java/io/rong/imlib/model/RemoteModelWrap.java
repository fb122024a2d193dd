/*
 * Wraps any single Parcelable so it can be parcelled without the reader knowing its type in
 * advance. The writer records the model's class name first. The reader loads that class by name
 * and then asks ParcelUtils to read the model as that type.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;

/**
 * 支持 Parcelable 之间多层嵌套使用.
 * Internal class : Class for parcelable object above two levels
 */
public class RemoteModelWrap implements Parcelable {
    private static final String TAG = RemoteModelWrap.class.getSimpleName();

    Parcelable model;

    public RemoteModelWrap() {}

    public RemoteModelWrap(Parcelable t) {
        this.model = t;
    }

    /**
     * Mirrors writeToParcel, where a null name means nothing more was written for this wrapper. If
     * the named class cannot be loaded, the error is logged and model stays null instead of the
     * constructor throwing.
     */
    public RemoteModelWrap(Parcel in) {
        String tempStr = ParcelUtils.readFromParcel(in);
        if (tempStr != null) {
            Class type = null;
            try {
                type = Class.forName(tempStr);
            } catch (ClassNotFoundException e) {
                RLog.e(TAG, "RemoteModelWrap constructor", e);
            }
            if (type != null) {
                model = ParcelUtils.readFromParcel(in, type);
            }
        }
    }

    /**
     * This is an unchecked cast with the type chosen by the caller. Asking for the wrong type
     * fails with a ClassCastException where the result is assigned, not here.
     */
    public <T extends Parcelable> T getContent() {
        return (T) model;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null model writes only a null class name, so the reader consumes the same entry.
        if (model != null) {
            ParcelUtils.writeToParcel(dest, model.getClass().getName());
            ParcelUtils.writeToParcel(dest, model);
        } else {
            ParcelUtils.writeToParcel(dest, (String) null);
        }
    }

    public static final Parcelable.Creator<RemoteModelWrap> CREATOR =
            new Parcelable.Creator<RemoteModelWrap>() {
                public RemoteModelWrap createFromParcel(Parcel source) {
                    return new RemoteModelWrap(source);
                }

                public RemoteModelWrap[] newArray(int size) {
                    return new RemoteModelWrap[size];
                }
            };
}
