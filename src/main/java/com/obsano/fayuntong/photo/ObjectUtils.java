package com.obsano.fayuntong.photo;

import java.util.Collection;

public class ObjectUtils {

    /**
     * True for null and for an empty collection.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || (obj instanceof Collection && ((Collection<?>) obj).isEmpty());
    }
}
