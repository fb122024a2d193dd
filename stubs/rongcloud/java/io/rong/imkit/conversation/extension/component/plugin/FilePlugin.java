// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;

/** Picks a file and sends it. */
public class FilePlugin extends PickContentPlugin {

    @Override
    public String obtainTitle(Context context) {
        return "文件";
    }

    @Override
    String mimeType() {
        return "*/*";
    }

    @Override
    MessageContent content(Uri uri) {
        return FileMessage.obtain(IMCenter.getInstance().getContext(), uri);
    }
}
