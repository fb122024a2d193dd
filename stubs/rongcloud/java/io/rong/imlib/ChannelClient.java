// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

/** Channel-aware reads of the local store; this IM has one channel per conversation. */
public class ChannelClient {
    private static final ChannelClient INSTANCE = new ChannelClient();

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    public void getConversationTopStatus(String targetId, Conversation.ConversationType type, String channelId,
                                         IRongCoreCallback.ResultCallback<Boolean> callback) {
        if (targetId == null || type == null) {
            callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        Conversation conversation = RongIMClient.getInstance().getConversation(type, targetId);
        callback.onSuccess(conversation != null && conversation.isTop());
    }
}
