/*
 * Compares the device manufacturer name, ignoring case, with fixed brand names; the Huawei check
 * also matches Honor devices.
 */
package com.obsano.fayuntong.util;

import android.os.Build;

/**
 * The phone's maker, from Build.MANUFACTURER.
 */
public class BrandUtil {

    public static boolean isBrandOppo() {
        return is("oppo");
    }

    public static boolean isBrandHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    private static boolean is(String brand) {
        // Called on the constant, so a null MANUFACTURER gives false.
        return brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
