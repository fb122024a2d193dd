// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.push.notification;

/** A pushed notification; no push service delivers one here. */
public class PushNotificationMessage {
}
