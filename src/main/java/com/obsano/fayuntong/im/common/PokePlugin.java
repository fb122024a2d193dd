/*
 * Adds a poke action to the IM kit's extension panel, with its icon and title supplied by the
 * obtain methods. A tap builds a plain text message reading "[戳一戳]" for the panel's current target
 * and conversation type and sends it through IMCenter. The send is fire-and-forget: success and
 * attach are ignored, and only an error code is logged.
 */
package com.obsano.fayuntong.im.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The poke entry of the plus panel: sends a poke into the open conversation.
 */
public class PokePlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_send);
    }

    @Override
    public String obtainTitle(Context context) {
        return "戳一戳";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // The target id and conversation type are read from the extension at tap time, so the poke
        // goes to whichever conversation hosts the panel.
        Message message = Message.obtain(extension.getTargetId(), extension.getConversationType(), TextMessage.obtain("[戳一戳]"));
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // The user sees nothing on failure; only the error code reaches the log.
                Log.e("PokePlugin", String.valueOf(errorCode));
            }
        });
    }

    /**
     * onClick starts no activity for a result, so there is nothing to handle here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
