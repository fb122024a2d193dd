// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib.typingmessage;

/** Who is typing in a conversation; this IM reports no typing. */
public class TypingStatus {
}
