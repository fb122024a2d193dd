// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.utils;

/**
 * Whether a call holds the microphone or camera; this IM has no calls, so recording is never
 * blocked by one.
 */
public class RongOperationPermissionUtils {

    public static boolean isOnRequestHardwareResource() {
        return false;
    }
}
