package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.typingmessage.TypingStatus;

import java.util.Collection;

/**
 * Holder for channel-aware conversation listener interfaces; it has no state.
 */
public class IConversationChannelListener {

    public interface ConversationChannelSyncConversationReadStatusListener {

        /**
         * 同步会话已读时间的监听器。
         * <p>
         * 该接口会接收端上同一个会话下的已读时间同步回调。
         *
         * @param message 会话中的已读回调的消息实体。
         * @param isNeedSync  是否需要同步已读状态
         */
        void onSyncConversationReadStatus(final Message message, final boolean isNeedSync);

    }

    /**
     * Typing-status callback that also carries the conversation channel alongside type and target
     * id.
     */
    public interface ConversationChannelTypingStatusListener {

        /**
         * 输入状态变化
         *
         * @param conversationType    对话类型
         * @param targetId            对话 Id
         * @param conversationChannel 会话频道
         * @param typingUserList      正在输入用户的列表
         */
        void onTypingStatusChanged(Conversation.ConversationType conversationType, String targetId, String conversationChannel, Collection<TypingStatus> typingUserList);

    }
}
