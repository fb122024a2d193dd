// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.sight;

import android.content.Context;

import io.rong.imkit.conversation.extension.component.plugin.UnavailablePlugin;

/** Records a short video: no capture here. */
public class SightPlugin extends UnavailablePlugin {

    @Override
    public String obtainTitle(Context context) {
        return "小视频";
    }
}
