// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.notification;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public class RongNotificationManager {
    private static final RongNotificationManager INSTANCE = new RongNotificationManager();

    public static RongNotificationManager getInstance() {
        return INSTANCE;
    }

    public void getConversationNotificationStatus(ConversationIdentifier identifier,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().getConversationNotificationStatus(identifier.getType(), identifier.getTargetId(), callback);
    }
}
