// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation.extension.component.plugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import io.rong.common.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** A plug-in that lets the user pick a file of a kind and sends it into the conversation. */
abstract class PickContentPlugin implements IPluginModule {
    private RongExtension extension;

    abstract String mimeType();

    abstract MessageContent content(Uri uri);

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        this.extension = extension;
        // This opens the system content picker for a single item, whereas the SDK's image and file
        // plug-ins open the kit's own selection screens.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType()).addCategory(Intent.CATEGORY_OPENABLE);
        extension.startActivityForPluginResult(intent, 100 + index, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || extension == null) {
            return;
        }
        Message message = Message.obtain(extension.getTargetId(), extension.getConversationType(), content(data.getData()));
        IMCenter.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int progress) {
            }

            @Override
            public void onCanceled(Message message) {
            }

            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                RLog.e("PickContentPlugin", errorCode.msg);
            }
        });
    }
}
