// Stand-in for Umeng push's notification channel helper: makes (once) and returns the default and the silent channel on Android 8 and later, null before.
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class UPushNotificationChannel {
    public static NotificationChannel getDefaultMode(Context context) {
        return channel(context, "upush_default", "Push", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getSilenceMode(Context context) {
        return channel(context, "upush_silence", "Push (silent)", NotificationManager.IMPORTANCE_LOW);
    }

    private static NotificationChannel channel(Context context, String id, String name, int importance) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel(id);
        if (channel == null) {
            channel = new NotificationChannel(id, name, importance);
            manager.createNotificationChannel(channel);
        }
        return channel;
    }
}
