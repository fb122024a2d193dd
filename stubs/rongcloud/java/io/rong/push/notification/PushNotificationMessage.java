// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.push.notification;

/** A pushed notification: its sender and text. */
public class PushNotificationMessage {
    private String senderId;
    private String pushContent;

    public String getSenderId() {
        return senderId;
    }

    public String getPushContent() {
        return pushContent;
    }
}
