// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.utils.language;

import android.content.Context;

/** The kit's language setting; it follows the system's, so a screen's context stays as it is. */
public class RongConfigurationManager {
    private static final RongConfigurationManager INSTANCE = new RongConfigurationManager();

    public static RongConfigurationManager getInstance() {
        return INSTANCE;
    }

    public Context getConfigurationContext(Context context) {
        return context;
    }
}
