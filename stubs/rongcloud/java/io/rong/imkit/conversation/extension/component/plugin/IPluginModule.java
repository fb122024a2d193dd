// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

/** An entry of the conversation's plus panel. */
public interface IPluginModule {
    /** The icon of the entry's button; this stand-in's panel shows the titles alone. */
    default Drawable obtainDrawable(Context context) {
        return null;
    }

    /** The label of the entry's button. */
    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension, int index);

    /** The result of an activity the plug-in started with RongExtension.startActivityForPluginResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
