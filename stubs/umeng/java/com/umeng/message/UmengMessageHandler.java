// Stand-in for Umeng push's message handler, which the app subclasses; the PushAgent stand-in hands pushed messages to the app's push intent service instead, so it is never handed one, and its default handling does nothing.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    /** No notification of its own: null. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
