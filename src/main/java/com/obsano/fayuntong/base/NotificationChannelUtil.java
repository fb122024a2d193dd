/*
 * Registers the app's single notification channel on Android 8.0 and above, where notifications
 * need a channel, and does nothing on older versions.
 */
package com.obsano.fayuntong.base;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationChannelUtil {

    public static final String CHANNEL_ID = "fayouwang";
    public static final String CHANNEL_NAME = "示例频道";
    public static final String CHANNEL_DESCRIPTION = "Your Channel Description"; // 描述

    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this again with the same CHANNEL_ID does not create a second channel.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_DESCRIPTION);

            // 注册通道到 NotificationManager
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
