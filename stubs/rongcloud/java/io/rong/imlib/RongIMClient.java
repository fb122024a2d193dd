// Stands in for the RongCloud IM SDK, written for this project: a small working IM on this device, with the backend stand-in (stubs/server) as its cloud.
package io.rong.imlib;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The IM client: the connection of one user and his store of conversations and messages, kept in
 * memory for the life of the process, one store per user. Its cloud is the backend stand-in, at
 * the address the app uses (the system property fayuntong.server): a group message is stored
 * here, then sent there (a file first uploaded), and while a user is connected his groups and the
 * messages of them he has not had are fetched every second and handed to the received-message
 * listeners. Other conversations stay on this device. What comes back from the cloud (a group
 * send's outcome, fetched messages) arrives on the main thread; other callbacks run on the caller's.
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

    /** One user's conversations and messages, and the cloud's ids of those he has had. */
    private static class Store {
        final String userId;
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new LinkedHashMap<>();
        final Set<String> had = new HashSet<>();
        long after;
        /** The user's notification settings (new-message notices, their content, quiet hours). */
        boolean pushReceive = true, pushContentShow = true;
        String quietStart = "";
        int quietSpan;

        Store(String userId) {
            this.userId = userId;
        }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Set<Class<? extends MessageContent>> MESSAGE_TYPES = new HashSet<Class<? extends MessageContent>>(
            Arrays.asList(TextMessage.class, ImageMessage.class, FileMessage.class, HQVoiceMessage.class,
                    SightMessage.class, LocationMessage.class, InformationNotificationMessage.class));
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<OnStoreChangedListener> storeListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Store> stores = new HashMap<>();
    private final ScheduledExecutorService cloud = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "im-cloud");
        thread.setDaemon(true);
        return thread;
    });
    private Store store = new Store(null);
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private String token;
    private boolean fetching;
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
     * Connects the user that the token names (the token is "userId" or "userId@secret") to his own
     * store, and fetches from the cloud while he stays connected. An empty token is refused.
     */
    public void connect(String token, ConnectCallback callback) {
        if (token == null || token.trim().isEmpty()) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return;
        }
        // Unlike the SDK, whose token is an opaque string checked by its server, this stub reads
        // the user id straight off the token, so any non-blank token connects as the user it
        // names.
        String userId = token.contains("@") ? token.substring(0, token.indexOf('@')) : token;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        synchronized (this) {
            store = stores.containsKey(userId) ? stores.get(userId) : new Store(userId);
            stores.put(userId, store);
            currentUserId = userId;
            this.token = token;
            if (!fetching) {
                fetching = true;
                cloud.scheduleWithFixedDelay(this::fetch, 0, 1, TimeUnit.SECONDS);
            }
        }
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(userId);
        }
    }

    public synchronized void logout() {
        currentUserId = null;
        token = null;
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

    public void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public void addOnStoreChangedListener(OnStoreChangedListener listener) {
        storeListeners.add(listener);
    }

    public void removeOnStoreChangedListener(OnStoreChangedListener listener) {
        storeListeners.remove(listener);
    }

    /** Stores the message in its conversation as sent by the current user; a group message then goes to the cloud. */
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
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        Store sender = store;
        String sentToken = token;
        add(sender, message, false);
        storeChanged(message.getConversationType(), message.getTargetId());
        if (message.getConversationType() != Conversation.ConversationType.GROUP) {
            if (callback != null) {
                callback.onSuccess(message);
            }
            return;
        }
        cloud.execute(() -> {
            JSONObject reply = send(sentToken, message);
            main(() -> {
                if (reply != null) {
                    synchronized (this) {
                        sender.had.add(reply.optString("data"));
                    }
                    storeChanged(message.getConversationType(), message.getTargetId());
                }
                if (callback != null && reply != null) {
                    callback.onSuccess(message);
                } else if (callback != null) {
                    callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
                }
            });
        });
    }

    /** On the cloud thread: uploads a message's file, then sends the message; the cloud's reply, or null. */
    private static JSONObject send(String token, Message message) {
        try {
            if (message.getContent() instanceof MediaMessageContent) {
                MediaMessageContent media = (MediaMessageContent) message.getContent();
                File file = media.getLocalPath() == null ? null : new File(media.getLocalPath().getPath());
                if (file != null && file.isFile()) {
                    JSONObject uploaded = cloud("/standin/im/upload", new JSONObject().put("token", token).put("name", file.getName())
                            .put("data", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP)));
                    if (uploaded == null) {
                        return null;
                    }
                    media.setMediaUrl(Uri.parse(uploaded.optString("data")));
                }
            }
            return cloud("/standin/im/send", new JSONObject().put("token", token).put("targetId", message.getTargetId())
                    .put("objectName", message.getObjectName()).put("content", new String(message.getContent().encode(), StandardCharsets.UTF_8))
                    .putOpt("expansion", message.getExpansion() == null ? null : new JSONObject(message.getExpansion())));
        } catch (Exception e) {
            return null;
        }
    }

    /** As sendMessage; until the file is uploaded to the cloud its local path is its media url. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        if (message != null && message.getContent() instanceof MediaMessageContent) {
            MediaMessageContent media = (MediaMessageContent) message.getContent();
            if (media.getMediaUrl() == null) {
                media.setMediaUrl(media.getLocalPath());
            }
            // Progress is reported once, at 100, before anything is uploaded, whereas the SDK
            // reports progress as the upload goes.
            if (media.getMediaUrl() != null && callback != null && currentUserId != null) {
                callback.onProgress(message, 100);
            }
        }
        sendMessage(message, pushContent, pushData, callback);
    }

    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(store.conversations.values());
        Collections.sort(list, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(time(b), time(a));
        });
        return list;
    }

    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return store.conversations.get(key(type, targetId));
    }

    /** The messages of a conversation, oldest first. */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        // This stub returns the whole conversation at once and synchronously, whereas the SDK's
        // call pages by an oldest message id and a count and answers through a callback.
        List<Message> list = store.messages.get(key(type, targetId));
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
            conversation(store, type, targetId, true).setNotificationStatus(notificationStatus);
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
            Conversation conversation = conversation(store, type, targetId, needCreate);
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
        setting(() -> store.pushReceive = receive, callback);
    }

    public void getPushReceiveStatus(ResultCallback<Boolean> callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        } else {
            callback.onSuccess(store.pushReceive);
        }
    }

    public void setPushContentShowStatus(boolean show, OperationCallback callback) {
        setting(() -> store.pushContentShow = show, callback);
    }

    public void getPushContentShowStatus(ResultCallback<Boolean> callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        } else {
            callback.onSuccess(store.pushContentShow);
        }
    }

    /** startTime "HH:mm:ss", spanMinutes 1 to 1439. */
    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        // This stub checks neither the time format nor the 1 to 1439 range, whereas the SDK
        // refuses a span outside it.
        setting(() -> {
            store.quietStart = startTime;
            store.quietSpan = spanMinutes;
        }, callback);
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        setting(() -> {
            store.quietStart = "";
            store.quietSpan = 0;
        }, callback);
    }

    /** With no quiet hours set: "" and 0. */
    public void getNotificationQuietHours(GetNotificationQuietHoursCallback callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        } else {
            callback.onSuccess(store.quietStart, store.quietSpan);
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

    /** On the cloud thread, each second: the current user's groups and the messages of them newer than those he has had. */
    private void fetch() {
        Store fetched;
        String query;
        synchronized (this) {
            if (token == null) {
                return;
            }
            fetched = store;
            query = "?token=" + encode(token) + "&after=" + fetched.after;
        }
        JSONObject reply = cloud("/standin/im/sync" + query, null);
        if (reply != null) {
            main(() -> receive(fetched, reply.optJSONObject("data")));
        }
    }

    /** On the main thread: stores what the cloud gave; a message from another member counts as unread. */
    private void receive(Store into, JSONObject data) {
        boolean current = into == store;
        JSONArray groups = data.optJSONArray("groups");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            String id = group.optString("id");
            Group known = RongUserInfoManager.getInstance().getGroupInfo(id);
            if (known == null || !group.optString("name").equals(known.getName())) {
                RongUserInfoManager.getInstance().refreshGroupInfoCache(new Group(id, group.optString("name"), Uri.parse(group.optString("avatar"))));
            }
            boolean created;
            synchronized (this) {
                created = !into.conversations.containsKey(key(Conversation.ConversationType.GROUP, id));
                conversation(into, Conversation.ConversationType.GROUP, id, true);
            }
            if (created && current) {
                storeChanged(Conversation.ConversationType.GROUP, id);
            }
        }
        JSONArray rows = data.optJSONArray("messages");
        boolean unregistered = false;
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            MessageContent content = decode(row.optString("classname"), row.optString("content"));
            String from = row.optString("fromUserId");
            synchronized (this) {
                // A message of a type the app has not registered yet is fetched again, from it on.
                unregistered |= content == null;
                if (!unregistered) {
                    into.after = Math.max(into.after, row.optLong("id"));
                }
                if (content == null || !into.had.add(row.optString("id"))) {
                    continue;
                }
            }
            if (content.getUserInfo() == null) {
                content.setUserInfo(new UserInfo(from, row.optString("nickName"), Uri.parse(row.optString("avatar"))));
            }
            if (RongUserInfoManager.getInstance().getUserInfo(from) == null) {
                RongUserInfoManager.getInstance().refreshUserInfoCache(content.getUserInfo());
            }
            Message message = Message.obtain(row.optString("groupId"), Conversation.ConversationType.GROUP, content);
            message.setSenderUserId(from);
            message.setSentTime(row.optLong("dateTimeStamp"));
            message.setExpansion(expansion(row.optJSONObject("expansion")));
            boolean received = !from.equals(into.userId);
            add(into, message, received);
            if (current) {
                if (received) {
                    for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                        listener.onReceived(message, rows.length() - 1 - i, false, false);
                    }
                }
                storeChanged(message.getConversationType(), message.getTargetId());
            }
        }
    }

    /** Files the message at the end of its conversation; a received message that counts raises the unread count. */
    private synchronized void add(Store into, Message message, boolean received) {
        message.setMessageId(++lastMessageId);
        message.setMessageDirection(received ? Message.MessageDirection.RECEIVE : Message.MessageDirection.SEND);
        Conversation conversation = conversation(into, message.getConversationType(), message.getTargetId(), true);
        // Every message is filed whatever its MessageTag flag, whereas the SDK leaves a type
        // without the persisted bit (1) out of its store.
        into.messages.get(key(message.getConversationType(), message.getTargetId())).add(message);
        conversation.setLatestMessage(message);
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        if (received && tag != null && (tag.flag() & 2) != 0) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    /**
     * In this stub, a type that isn't registered gives null, whereas the SDK hands such a message
     * on with unknown content; here receive drops it and holds back the sync point.
     */
    private static MessageContent decode(String objectName, String json) {
        for (Class<? extends MessageContent> type : MESSAGE_TYPES) {
            if (type.getAnnotation(MessageTag.class).value().equals(objectName)) {
                try {
                    return type.getConstructor(byte[].class).newInstance((Object) json.getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static HashMap<String, String> expansion(JSONObject json) {
        if (json == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    /** Calls the cloud at the address the app uses; its reply, or null when it can't be reached or refuses. */
    private static JSONObject cloud(String path, JSONObject body) {
        Request.Builder request = new Request.Builder().url(System.getProperty("fayuntong.server", "http://127.0.0.1:8765") + path);
        if (body != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), body.toString()));
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            JSONObject reply = new JSONObject(response.body().string());
            return reply.optInt("code") == 200 ? reply : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    private static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static Conversation conversation(Store in, Conversation.ConversationType type, String targetId, boolean create) {
        String key = key(type, targetId);
        Conversation conversation = in.conversations.get(key);
        if (conversation == null && create) {
            conversation = new Conversation(type, targetId);
            in.conversations.put(key, conversation);
            in.messages.put(key, new ArrayList<Message>());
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
