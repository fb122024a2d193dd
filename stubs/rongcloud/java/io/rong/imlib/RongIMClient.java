// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib;

import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM client: the connection of one user and the store of conversations and messages, kept in
 * memory for the life of the process. A message sent into a conversation is stored there and,
 * when it comes from another user or goes to a group, handed to the received-message listeners.
 * Callbacks run on the calling thread.
 */
public class RongIMClient {

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        PARAMETER_ERROR("the message or its target is missing"),
        RC_NET_UNAVAILABLE("not connected"),
        RC_MSG_UNKNOWN_TYPE("the message type is not registered");

        public final String msg;

        ErrorCode(String msg) {
            this.msg = msg;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT, SIGN_OUT
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** left: messages still to come; hasPackage and offline: always false here. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class GetNotificationQuietHoursCallback {
        public abstract void onSuccess(String startTime, int spanMinutes);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Told of every message stored, sent or received; the conversation screens refresh by it. */
    public interface OnStoreChangedListener {
        void onChanged(Conversation.ConversationType type, String targetId);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Set<Class<? extends MessageContent>> MESSAGE_TYPES = new HashSet<Class<? extends MessageContent>>(
            Arrays.asList(TextMessage.class, ImageMessage.class, FileMessage.class, HQVoiceMessage.class,
                    SightMessage.class, LocationMessage.class));

    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<OnStoreChangedListener> storeListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    /** The connected user's notification settings (new-message notices, their content, quiet hours). */
    private boolean pushReceive = true, pushContentShow = true;
    private String quietStart = "";
    private int quietSpan;
    private String currentUserId;
    private int lastMessageId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Makes a custom content type (one with a MessageTag) sendable. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (type.getAnnotation(MessageTag.class) == null) {
            throw new IllegalArgumentException(type.getName() + " has no MessageTag");
        }
        MESSAGE_TYPES.add(type);
    }

    /**
     * Connects the user that the token names: the token is "userId" or "userId@secret". An empty
     * token is refused.
     */
    public void connect(String token, ConnectCallback callback) {
        if (token == null || token.trim().isEmpty()) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return;
        }
        String userId = token.contains("@") ? token.substring(0, token.indexOf('@')) : token;
        if (currentUserId != null && !currentUserId.equals(userId)) {
            clearStore();
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        currentUserId = userId;
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(userId);
        }
    }

    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public void addOnStoreChangedListener(OnStoreChangedListener listener) {
        storeListeners.add(listener);
    }

    public void removeOnStoreChangedListener(OnStoreChangedListener listener) {
        storeListeners.remove(listener);
    }

    /**
     * Stores the message in its conversation. The sender is the current user unless the message
     * names another one (a message that arrives from another member).
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getTargetId() == null
                || message.getConversationType() == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        if (!MESSAGE_TYPES.contains(message.getContent().getClass())) {
            if (callback != null) {
                callback.onError(message, ErrorCode.RC_MSG_UNKNOWN_TYPE);
            }
            return;
        }
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            }
            return;
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        if (message.getSenderUserId() == null) {
            message.setSenderUserId(currentUserId);
        }
        boolean received = !currentUserId.equals(message.getSenderUserId());
        message.setMessageDirection(received ? Message.MessageDirection.RECEIVE : Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        Conversation conversation;
        synchronized (this) {
            message.setMessageId(++lastMessageId);
            conversation = conversation(message.getConversationType(), message.getTargetId(), true);
            messages.get(key(message.getConversationType(), message.getTargetId())).add(message);
            conversation.setLatestMessage(message);
            if (received) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
        if (received || message.getConversationType() == Conversation.ConversationType.GROUP) {
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                listener.onReceived(message, 0, false, false);
            }
        }
        storeChanged(message.getConversationType(), message.getTargetId());
    }

    /** As sendMessage; the file stays on this device, so its local path becomes its media url. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        if (message != null && message.getContent() instanceof MediaMessageContent) {
            MediaMessageContent media = (MediaMessageContent) message.getContent();
            if (media.getMediaUrl() == null) {
                media.setMediaUrl(media.getLocalPath());
            }
            if (media.getMediaUrl() != null && callback != null && currentUserId != null) {
                callback.onProgress(message, 100);
            }
        }
        sendMessage(message, pushContent, pushData, callback);
    }

    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(time(b), time(a));
        });
        return list;
    }

    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return conversations.get(key(type, targetId));
    }

    /** The messages of a conversation, oldest first. */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = getConversation(type, targetId);
        if (conversation != null && conversation.getUnreadMessageCount() > 0) {
            conversation.setUnreadMessageCount(0);
            storeChanged(type, targetId);
        }
    }

    /** Sums the unread messages of the conversations of these types; muted ones only if asked. */
    public void getUnreadCount(Conversation.ConversationType[] types, boolean containBlocked, ResultCallback<Integer> callback) {
        if (types == null) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int count = 0;
        for (Conversation conversation : getConversationList()) {
            if (wanted.contains(conversation.getConversationType()) && (containBlocked
                    || conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.NOTIFY)) {
                count += conversation.getUnreadMessageCount();
            }
        }
        callback.onSuccess(count);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (type == null || targetId == null || notificationStatus == null) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (this) {
            conversation(type, targetId, true).setNotificationStatus(notificationStatus);
        }
        storeChanged(type, targetId);
        callback.onSuccess(notificationStatus);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (type == null || targetId == null) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        Conversation conversation = getConversation(type, targetId);
        callback.onSuccess(conversation == null ? Conversation.ConversationNotificationStatus.NOTIFY
                : conversation.getNotificationStatus());
    }

    /** needCreate: make the conversation when it has no message yet. */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, ResultCallback<Boolean> callback) {
        if (type == null || targetId == null) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (this) {
            Conversation conversation = conversation(type, targetId, needCreate);
            if (conversation == null) {
                callback.onSuccess(false);
                return;
            }
            conversation.setTop(isTop);
        }
        storeChanged(type, targetId);
        callback.onSuccess(true);
    }

    public void setPushReceiveStatus(boolean receive, OperationCallback callback) {
        setting(() -> pushReceive = receive, callback);
    }

    public void getPushReceiveStatus(ResultCallback<Boolean> callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        } else {
            callback.onSuccess(pushReceive);
        }
    }

    public void setPushContentShowStatus(boolean show, OperationCallback callback) {
        setting(() -> pushContentShow = show, callback);
    }

    public void getPushContentShowStatus(ResultCallback<Boolean> callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        } else {
            callback.onSuccess(pushContentShow);
        }
    }

    /** startTime "HH:mm:ss", spanMinutes 1 to 1439. */
    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        setting(() -> {
            quietStart = startTime;
            quietSpan = spanMinutes;
        }, callback);
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        setting(() -> {
            quietStart = "";
            quietSpan = 0;
        }, callback);
    }

    /** With no quiet hours set: "" and 0. */
    public void getNotificationQuietHours(GetNotificationQuietHoursCallback callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        } else {
            callback.onSuccess(quietStart, quietSpan);
        }
    }

    /** The settings are the connected user's: with no user connected they can't be read or changed. */
    private void setting(Runnable change, OperationCallback callback) {
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            }
            return;
        }
        change.run();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        for (ConnectionStatusListener listener : statusListeners) {
            listener.onChanged(newStatus);
        }
    }

    private synchronized void clearStore() {
        conversations.clear();
        messages.clear();
        pushReceive = pushContentShow = true;
        quietStart = "";
        quietSpan = 0;
    }

    private Conversation conversation(Conversation.ConversationType type, String targetId, boolean create) {
        String key = key(type, targetId);
        Conversation conversation = conversations.get(key);
        if (conversation == null && create) {
            conversation = new Conversation(type, targetId);
            conversations.put(key, conversation);
            messages.put(key, new ArrayList<Message>());
        }
        return conversation;
    }

    private void storeChanged(Conversation.ConversationType type, String targetId) {
        for (OnStoreChangedListener listener : storeListeners) {
            listener.onChanged(type, targetId);
        }
    }

    private static long time(Conversation conversation) {
        return conversation.getLatestMessage() == null ? 0 : conversation.getLatestMessage().getSentTime();
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }
}
