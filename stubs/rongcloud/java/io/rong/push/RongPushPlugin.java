// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.push;

import android.content.Context;

/**
 * Vendor push for the IM. There is no push service here: messages reach this device only through
 * the local IM, so init has nothing to register.
 */
public class RongPushPlugin {

    public static void init(Context context) {
    }
}
