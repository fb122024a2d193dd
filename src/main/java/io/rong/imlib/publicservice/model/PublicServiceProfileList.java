/*
 * Parcelable holder for a list of PublicServiceProfile objects, so the list can travel between
 * processes as one value; the client receives it as a model's content and passes it to its search
 * and list callbacks.
 */
package io.rong.imlib.publicservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import java.util.ArrayList;

public class PublicServiceProfileList implements Parcelable {

    public static final Creator<PublicServiceProfileList> CREATOR = new Creator<PublicServiceProfileList>() {
        @Override
        public PublicServiceProfileList createFromParcel(Parcel source) {
            return new PublicServiceProfileList(source);
        }

        @Override
        public PublicServiceProfileList[] newArray(int size) {
            return new PublicServiceProfileList[size];
        }
    };

    /**
     * Null when built with the no-argument constructor; the list constructor stores, and the
     * getter returns, this same reference.
     */
    private ArrayList<PublicServiceProfile> mList;

    public PublicServiceProfileList() {

    }

    public PublicServiceProfileList(ArrayList<PublicServiceProfile> list) {
        mList = list;
    }

    /**
     * Reads the list back in the form writeToParcel writes it through ParcelUtils, so the two must
     * stay in step.
     */
    public PublicServiceProfileList(Parcel in) {
        mList = ParcelUtils.readListFromParcel(in, PublicServiceProfile.class);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeListToParcel(dest, mList);
    }

    public ArrayList<PublicServiceProfile> getPublicServiceData() {
        return mList;
    }
}
