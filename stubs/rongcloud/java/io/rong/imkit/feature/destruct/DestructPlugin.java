// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.feature.destruct;

import android.content.Context;

import io.rong.imkit.conversation.extension.component.plugin.UnavailablePlugin;

/** Burn after reading: not kept by this IM. */
public class DestructPlugin extends UnavailablePlugin {

    @Override
    public String obtainTitle(Context context) {
        return "阅后即焚";
    }
}
