// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

/** Picks a picture and sends it. */
public class ImagePlugin extends PickContentPlugin {

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    String mimeType() {
        return "image/*";
    }

    @Override
    MessageContent content(Uri uri) {
        return ImageMessage.obtain(uri, true);
    }
}
