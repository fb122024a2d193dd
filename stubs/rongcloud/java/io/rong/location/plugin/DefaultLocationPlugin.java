// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.location.plugin;

import android.content.Context;

import io.rong.imkit.conversation.extension.component.plugin.UnavailablePlugin;

/** Sends a location: no map service here. */
public class DefaultLocationPlugin extends UnavailablePlugin {

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }
}
