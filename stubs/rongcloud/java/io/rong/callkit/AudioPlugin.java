// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.callkit;

import android.content.Context;

import io.rong.imkit.conversation.extension.component.plugin.UnavailablePlugin;

/** A voice call: no call service here. */
public class AudioPlugin extends UnavailablePlugin {

    @Override
    public String obtainTitle(Context context) {
        return "语音通话";
    }
}
