// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib.typingmessage;

/** Who is typing in a conversation, and since when. */
public class TypingStatus {
    private final String userId;
    private final long sentTime;

    public TypingStatus(String userId, long sentTime) {
        this.userId = userId;
        this.sentTime = sentTime;
    }

    public String getUserId() {
        return userId;
    }

    public long getSentTime() {
        return sentTime;
    }
}
