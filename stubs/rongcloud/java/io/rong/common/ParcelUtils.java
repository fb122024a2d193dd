// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Writes values that may be null: a flag (1 present, 0 null), then the value. */
public class ParcelUtils {

    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) {
            out.writeString(value);
        }
    }

    public static void writeToParcel(Parcel out, Integer value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) {
            out.writeInt(value);
        }
    }

    public static void writeToParcel(Parcel out, Long value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) {
            out.writeLong(value);
        }
    }

    public static <T extends Parcelable> void writeToParcel(Parcel out, T value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) {
            out.writeParcelable(value, 0);
        }
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readString() : null;
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        return in.readInt() == 1 ? in.<T>readParcelable(type.getClassLoader()) : null;
    }

    public static int readIntFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readInt() : 0;
    }

    public static long readLongFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readLong() : 0L;
    }

    public static <T extends Parcelable> void writeListToParcel(Parcel out, List<T> list) {
        out.writeInt(list == null ? -1 : list.size());
        if (list != null) {
            for (T item : list) {
                writeToParcel(out, item);
            }
        }
    }

    public static <T extends Parcelable> ArrayList<T> readListFromParcel(Parcel in, Class<T> type) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(readFromParcel(in, type));
        }
        return list;
    }
}
