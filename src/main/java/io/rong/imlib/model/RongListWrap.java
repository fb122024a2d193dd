/*
 * Carries a List through a Parcel by handing it to the ParcelUtils list helpers. The reading
 * constructor decodes the elements as Message, so a list must hold Message objects to come back
 * the same after a round trip.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持嵌套使用 list 的 parcelable 对象.
 * Internal Class : Class for parcelable object with List above two levels
 */
public class RongListWrap implements Parcelable {

    public static Class mClass;
    private List mList = new ArrayList();

    public RongListWrap() {
    }

    public RongListWrap(Parcel in) {
        this.mList = ParcelUtils.readListFromParcel(in, Message.class);
    }

    /**
     * Also stores class_t in the static mClass, which every instance shares. Each new wrapper
     * built this way replaces the value that all the others see.
     */
    public RongListWrap(List list, Class class_t) {
        this.mList = list;
        this.mClass = class_t;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Shorthand for the two-argument constructor. The list is kept by reference, so later changes
     * by the caller show up in the wrapper.
     */
    public static RongListWrap obtain(List list, Class class_t) {
        return new RongListWrap(list, class_t);
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeListToParcel(dest, mList);
    }

    public List getList() {
        return mList;
    }

    public void setList(List list) {
        this.mList = list;
    }

    public static final Parcelable.Creator<RongListWrap> CREATOR = new Parcelable.Creator<RongListWrap>() {
        public RongListWrap createFromParcel(Parcel source) {
            return new RongListWrap(source);
        }

        public RongListWrap[] newArray(int size) {
            return new RongListWrap[size];
        }
    };
}
