/*
 * Wraps a native chat-room engine object to join, rejoin, leave and bind chat rooms, read and
 * write each room's key-value store, query member info and history, and relay room events. A
 * per-room flag map ties these together. Join, rejoin and bind put false for a room that has no
 * entry. The native status-changed notification sets it to true. Quit and room destruction remove
 * it. KV reads check this flag first and run on a single-thread executor. Writes go straight to
 * the native object and report through remote callbacks. init must run before any other call,
 * because it creates the map, the executor and the native listeners.
 */
package io.rong.imlib.chatroom.base;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import io.rong.common.SystemUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.common.fwlog.FwLogUtil;
import io.rong.common.rlog.RLog;
import io.rong.imlib.IChatRoomEventListener;
import io.rong.imlib.IChatRoomHistoryMessageCallback;
import io.rong.imlib.IChatRoomOperationCallback;
import io.rong.imlib.IDataByBatchListener;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IResultCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.ISetChatRoomKVCallbackListener;
import io.rong.imlib.IStringCallback;
import io.rong.imlib.KVStatusDataByBatchListener;
import io.rong.imlib.MessageTag;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.RongRuntimeException;
import io.rong.imlib.chatroom.message.ChatRoomKVNotiMessage;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.ChatRoomMemberInfo;
import io.rong.imlib.model.ChatroomStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.RemoteModelWrap;
import io.rong.imlib.model.RongListWrap;
import io.rong.imlib.navigation.NavigationCacheHelper;
import io.rong.imlib.navigation.NavigationClient;
import io.rong.imlib.navigation.NetDetection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide singleton reached through getInstance; its mutable fields are filled by init and by
 * the two listener setters.
 */
class ChatRoomNativeClient {
    private final static String TAG = "ChatRoomNativeClient";
    /**
     * Kept only so detectNaviIfNeedByChatroom can hand a context to network detection.
     */
    private Context mContext;
    /**
     * Worker pool for KV reads; because it has one core thread, queued reads and snapshot fetches
     * run one at a time in submission order.
     */
    private ScheduledThreadPoolExecutor executorService;
    /**
     * Adapter built by setKvStatusListener; while it is null, native KV notifications still update
     * the flag map but nothing is forwarded upward.
     */
    private KVStatusListener mKVStatusListener;
    /**
     * Room id to KV state. A missing key means the room was never entered or has been left. false
     * means the room was entered but its KV store has not synced yet. true means the native layer
     * has reported a sync, so local KV reads are allowed.
     */
    private ConcurrentHashMap<String, Boolean> chatRoomStatusMap;
    /**
     * Receives room-destroyed events forwarded from the native listener installed in
     * initChatRoomEventListener.
     */
    private IChatRoomEventListener mChatRoomEventListener;

    /**
     * Holder idiom: the JVM initializes this nested class on the first getInstance call, so
     * exactly one instance is created lazily and without explicit locking.
     */
    private static class NativeClientHolder {
        private static final ChatRoomNativeClient client = new ChatRoomNativeClient();
    }

    public static ChatRoomNativeClient getInstance() {
        return NativeClientHolder.client;
    }

    /**
     * Builds a new flag map on every call, so calling init again forgets every room's join and
     * sync state. The map is created before the native listeners are registered because their
     * callbacks write to it.
     */
    public void init(Context context,NativeObject nativeObject) {
        chatRoomStatusMap = new ConcurrentHashMap<>();
        mContext = context;
        //初始化线程池
        initThreadPool();
        //设置聊天室KV状态监听
        setChatRoomStatusNotificationListener(nativeObject);
        //设置聊天室事件监听
        initChatRoomEventListener(nativeObject);
    }

    private void initThreadPool() {
        // A single core thread keeps KV read tasks strictly serialized in submission order.
        executorService = new ScheduledThreadPoolExecutor(1, NativeClient.threadFactory("Get ChatRoomEntry", false));
        // A 60-second keep-alive together with core-thread timeout lets the lone worker exit after
        // one idle minute; the executor starts a fresh thread on the next submit.
        executorService.setKeepAliveTime(60, TimeUnit.SECONDS);
        executorService.allowCoreThreadTimeOut(true);
    }

    private void setChatRoomStatusNotificationListener(NativeObject nativeObject) {
        // Fails fast before any listener is registered, so init aborts without a KV notification
        // path.
        if (nativeObject == null) {
            throw new RongRuntimeException("NativeClient has not been initialized yet!");
        }
        nativeObject.SetChatRoomStatusNotificationListener(new NativeObject.StatusNotificationListener() {

            @Override
            public void OnStatusChanged(String roomId) {
                // Marks the room as synced before fetching. getAllChatRoomStatus checks this flag,
                // so reversing the order would make the fetch fail with NOT_IN_CHATROOM or
                // KV_STORE_NOT_SYNC. The put also creates an entry for a room that had none.
                chatRoomStatusMap.put(roomId,true);
                if (mKVStatusListener != null) {
                    // The upper layer hears about the sync first, then receives the full snapshot
                    // as a change once the executor task finishes.
                    mKVStatusListener.onChatRoomKVStatusSync(roomId);
                }
                // The whole local store is sent upward as one change, delivered in batches of 50
                // by the adapter in setKvStatusListener.
                getAllChatRoomStatus(roomId, new NativeClient.IResultCallback<HashMap<String,String>>(){
                    @Override
                    public void onSuccess(HashMap<String,String> stringStringHashMap) {
                        if (mKVStatusListener != null) {
                            // A null snapshot from the native layer is dropped without calling the
                            // listener.
                            if (stringStringHashMap != null) {
                                RLog.d(TAG, "OnKVChanged changeInfo: " + stringStringHashMap);
                                mKVStatusListener.onChatRoomKVStatusChange(roomId, stringStringHashMap);
                            }
                        }
                    }

                    @Override
                    public void onError(int code) {
                        // Errors such as KV storage being disabled are only logged; the upper
                        // layer still got the sync call above.
                        RLog.d(TAG, "OnKVChanged sync error: " + code);
                    }
                },nativeObject);
            }

            @Override
            public void OnKVChanged(ChatroomStatus[] chatRoomStatus) {
                // Incremental updates: entries flagged as deleted go to the removal map and all
                // others go to the change map.
                if (chatRoomStatus != null) {
                    RLog.d(TAG, "OnKVChanged changeInfo: " + Arrays.toString(chatRoomStatus));
                    if (mKVStatusListener != null) {
                        Map<String, String> kvStoreMap = new HashMap<>();
                        Map<String, String> kvStoreRemoveMap = new HashMap<>();
                        // Trace: entries [a=1 set, b=2 delete, a=3 set] give a change map {a=3}
                        // and a removal map {b=2}, because a later duplicate key overwrites an
                        // earlier one in the HashMap.
                        for (ChatroomStatus mChatRoomStatusData : chatRoomStatus
                        ) {
                            if (mChatRoomStatusData.getIsDelete()) {
                                kvStoreRemoveMap.put(mChatRoomStatusData.getKey(), mChatRoomStatusData.getValue());
                            } else {
                                kvStoreMap.put(mChatRoomStatusData.getKey(), mChatRoomStatusData.getValue());
                            }
                        }
                        // The room id comes from the first entry only, so every entry in this
                        // batch is reported under that room.
                        String roomId = chatRoomStatus[0].getRoomId();
                        // Each listener method is called only when its map has entries, and
                        // changes are always delivered before removals.
                        if (kvStoreMap.size() > 0) {
                            mKVStatusListener.onChatRoomKVStatusChange(roomId, kvStoreMap);
                        }
                        if (kvStoreRemoveMap.size() > 0) {
                            mKVStatusListener.onChatRoomKVStatusRemove(roomId, kvStoreRemoveMap);
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the native join-existing call and passes keepMsg through. If nativeObject is null, the
     * method returns after logging and never calls the callback.
     */
    public void joinExistChatRoom(final String id, int defMessageCount, final IChatRoomOperationCallback callback, boolean keepMsg, NativeObject nativeObject,int joinMode) {
        FwLog.write(3, 1, FwLog.LogTag.L_JOIN_CHATROOM_T.getTag(), "room_id|existed", id, true);
        if(nativeObject==null){
            return;
        }
        try {
            // Adds a not-yet-synced flag only when the room has no entry, so joining a room that
            // already synced keeps its true flag.
            if (chatRoomStatusMap.get(id)==null){
                chatRoomStatusMap.put(id,false);
            }
            nativeObject.JoinExistingChatroom(id, Conversation.ConversationType.CHATROOM.getValue(), defMessageCount, new NativeObject.PublishAckListener() {
                @Override
                public void operationComplete(int code, String s, long l) {
                    if (callback != null) {
                        try {
                            // A reset code sends the room back to the unsynced state. The
                            // containsKey guard avoids re-creating an entry that quit or a destroy
                            // event removed while the join was in flight.
                            if(code==IRongCoreEnum.CoreErrorCode.RC_CHATROOM_RESET.getValue()){
                                if(chatRoomStatusMap!=null && chatRoomStatusMap.containsKey(id)){
                                    chatRoomStatusMap.put(id,false);
                                }
                            }
                            // A reset counts as success: onComplete receives the raw code, so the
                            // caller can tell a reset (non-zero) from a plain success (0).
                            if (code == 0||code==IRongCoreEnum.CoreErrorCode.RC_CHATROOM_RESET.getValue()) {
                                FwLog.write(3, 1, FwLog.LogTag.L_JOIN_CHATROOM_R.getTag(), "code|room_id", code, id);
                                callback.onComplete(code);
                            } else {
                                // Runs network navigation detection unless the code is one of the
                                // room or parameter errors excluded in detectNaviIfNeedByChatroom.
                                detectNaviIfNeedByChatroom(code);
                                FwLog.write(1, 1, FwLog.LogTag.L_JOIN_CHATROOM_R.getTag(), "code|room_id", code, id);
                                callback.onFailure(code);
                            }
                        } catch (RemoteException e) {
                            // A failure to reach the remote callback is logged, and the result is
                            // lost.
                            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                        }
                    }
                }
            }, keepMsg,joinMode);
        } catch (RuntimeException e) {
            // Exceptions thrown while issuing the native join are logged here, and the callback is
            // then never called.
            FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
        }
    }

    /**
     * Same flow as joinChatRoom, but passes true where joinChatRoom passes false to the native
     * JoinChatRoom call, and logs under the rejoin tags.
     */
    public void reJoinChatRoom(final String id, int defMessageCount, final IChatRoomOperationCallback callback, NativeObject nativeObject,int joinMode) {
        FwLog.write(3, 1, FwLog.LogTag.L_REJOIN_CHATROOM_T.getTag(), "room_id", id);
        try {
            if (chatRoomStatusMap.get(id)==null){
                chatRoomStatusMap.put(id,false);
            }
            // The flag entry is created before the native call, so a sync notification that
            // arrives during the join finds the room and sets it to true.
            nativeObject.JoinChatRoom(id, Conversation.ConversationType.CHATROOM.getValue(), defMessageCount, true, new NativeObject.PublishAckListener() {
                @Override
                public void operationComplete(int code, String unUseString, long unUseLong) {
                    if (callback != null) {
                        try {
                            if(code==IRongCoreEnum.CoreErrorCode.RC_CHATROOM_RESET.getValue()){
                                if(chatRoomStatusMap!=null && chatRoomStatusMap.containsKey(id)){
                                    chatRoomStatusMap.put(id,false);
                                }
                            }
                            if (code == 0||code==IRongCoreEnum.CoreErrorCode.RC_CHATROOM_RESET.getValue()) {
                                FwLog.write(3, 1, FwLog.LogTag.L_REJOIN_CHATROOM_R.getTag(), "code|room_id", code, id);
                                RLog.d(TAG,"reJoinChatRoom " + id);
                                callback.onComplete(code);
                            } else {
                                detectNaviIfNeedByChatroom(code);
                                FwLog.write(1, 1, FwLog.LogTag.L_REJOIN_CHATROOM_R.getTag(), "code|room_id", code, id);
                                RLog.e(TAG, "reJoinChatRoom " + code);
                                callback.onFailure(code);
                            }
                        } catch (RemoteException e) {
                            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                        }
                    }
                }
            },joinMode);

        } catch (RuntimeException e) {
            FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
        }
    }

    /**
     * Plain join: passes false for the native boolean that reJoinChatRoom sets to true. It shares
     * the same reset and flag rules as the other join paths.
     */
    public void joinChatRoom(final String id, int defMessageCount, final IChatRoomOperationCallback callback, NativeObject nativeObject,int joinMode) {
        io.rong.common.RLog.d(TAG,"joinChatRoom. id:" + id);
        try {
            FwLog.write(3, 1, FwLog.LogTag.L_JOIN_CHATROOM_T.getTag(), "room_id|existed", id, false);
            if (chatRoomStatusMap.get(id)==null){
                chatRoomStatusMap.put(id,false);
            }
            nativeObject.JoinChatRoom(id, Conversation.ConversationType.CHATROOM.getValue(), defMessageCount, false, new NativeObject.PublishAckListener() {
                @Override
                public void operationComplete(int code, String s, long l) {
                    if (callback != null) {
                        try {
                            if(code==IRongCoreEnum.CoreErrorCode.RC_CHATROOM_RESET.getValue()){
                                if(chatRoomStatusMap!=null && chatRoomStatusMap.containsKey(id)){
                                    chatRoomStatusMap.put(id,false);
                                }
                            }
                            if (code == 0||code==IRongCoreEnum.CoreErrorCode.RC_CHATROOM_RESET.getValue()) {
                                FwLog.write(3, 1, FwLog.LogTag.L_JOIN_CHATROOM_R.getTag(), "code|room_id", code, id);
                                callback.onComplete(code);
                            } else {
                                detectNaviIfNeedByChatroom(code);
                                FwLog.write(1, 1, FwLog.LogTag.L_JOIN_CHATROOM_R.getTag(), "code|room_id", code, id);
                                callback.onFailure(code);
                            }
                        } catch (RemoteException e) {
                            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                        }
                    }
                }
            },joinMode);
        } catch (RuntimeException e) {
            FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
        }
    }

    /**
     * Binds a chat room to an RTC room id. It creates the unsynced flag like a join, but treats
     * only code 0 as success and runs no navigation detection on failure.
     */
    public void bindChatRoom4RTCRoom(final String chatRoomId,final String rtcRoomId, final IChatRoomOperationCallback callback, NativeObject nativeObject) {
        io.rong.common.RLog.d(TAG,"bindChatRoom4RTCRoom. id:" + chatRoomId + " rtcRoomId:" + rtcRoomId);
        try {
            FwLog.write(3, 1, FwLog.LogTag.L_BIND_CHATROOM_4_RTC_ROOM_T.getTag(), "room_id|rtc_room_id", chatRoomId,rtcRoomId);
            if (chatRoomStatusMap.get(chatRoomId)==null){
                chatRoomStatusMap.put(chatRoomId,false);
            }
            nativeObject.BindRTCRoomForChatroom(chatRoomId, rtcRoomId, new NativeObject.PublishAckListener() {
                @Override
                public void operationComplete(int code, String s, long l) {
                    if (callback != null) {
                        try {
                            if (code == 0) {
                                FwLog.write(3, 1, FwLog.LogTag.L_BIND_CHATROOM_4_RTC_ROOM_R.getTag(), "room_id|rtc_room_id", chatRoomId,rtcRoomId);
                                callback.onComplete(code);
                            } else {
                                FwLog.write(1, 1, FwLog.LogTag.L_BIND_CHATROOM_4_RTC_ROOM_R.getTag(), "room_id|rtc_room_id|failed code", chatRoomId,rtcRoomId,code);
                                callback.onFailure(code);
                            }
                        } catch (RemoteException e) {
                            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                        }
                    }
                }
            });
        } catch (RuntimeException e) {
            FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
        }
    }

    /**
     * Returns a raw map whose "result" key holds the cached multi-room join switch. It holds false
     * when reading the switch throws a RuntimeException.
     */
    public Map getJoinMultiChatRoomEnable() {
        Map resultMap = new HashMap();
        try {
            resultMap.put("result", NavigationCacheHelper.isJoinMChatroomEnabled(NativeClient.getApplicationContext()));
        } catch (RuntimeException e) {
            FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
            resultMap.put("result", false);
        }
        return resultMap;
    }

    /**
     * Removes the flag before asking the native layer to quit. KV reads for this room fail with
     * NOT_IN_CHATROOM at once, whatever the quit result.
     */
    public void quitChatRoom(final String chatRoomId, final IOperationCallback callback, NativeObject nativeObject) {
        FwLog.write(3, 1, FwLog.LogTag.L_QUIT_CHATROOM_T.getTag(), "room_id", chatRoomId);
        try {
            RLog.d(TAG, "quitChatRoom id: " + chatRoomId);
            chatRoomStatusMap.remove(chatRoomId);
            nativeObject.QuitChatRoom(chatRoomId, Conversation.ConversationType.CHATROOM.getValue(), new NativeObject.PublishAckListener() {
                @Override
                public void operationComplete(int code, String unUseString, long unUseLong) {
                    if (callback != null) {
                        try {
                            if (code == 0) {
                                // Success is logged with a literal 0 code, and onComplete takes no
                                // arguments, unlike the join callbacks.
                                FwLog.write(3, 1, FwLog.LogTag.L_QUIT_CHATROOM_R.getTag(), "code|room_id", 0, chatRoomId);
                                callback.onComplete();
                            } else {
                                FwLog.write(1, 1, FwLog.LogTag.L_QUIT_CHATROOM_R.getTag(), "code|room_id", code, chatRoomId);
                                callback.onFailure(code);
                            }
                        } catch (RemoteException e) {
                            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                        }
                    }
                }
            });
            // Clears local chat-room messages right after issuing the quit, without waiting for
            // its acknowledgement. An empty room id makes clearMessages throw
            // IllegalArgumentException, which the catch below logs.
            clearMessages(Conversation.ConversationType.CHATROOM, chatRoomId, nativeObject);
        } catch (RuntimeException e) {
            FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
        }
    }

    /**
     * Removes one key through the native status API and can broadcast a delete notification.
     * Checks run in order: empty room id gives PARAMETER_ERROR, then disabled KV storage gives
     * KV_STORE_NOT_AVAILABLE. Each is logged and reported without reaching the native layer.
     */
    public void deleteChatRoomEntry(String key, String value, String chatRoomId, boolean sendNotification, String notiExt, boolean autoDelete, boolean isOverWrite, final IOperationCallback callback, NativeObject nativeObject) {
        FwLog.write(3, 1, FwLog.LogTag.L_REMOVE_CHATROOM_KV_T.getTag(), "roomId|key|value|notify|auto_del|isOverWrite", chatRoomId, key, value, sendNotification, autoDelete, isOverWrite);
        try {
            if (TextUtils.isEmpty(chatRoomId)) {
                FwLog.write(2, 1, FwLog.LogTag.L_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code", chatRoomId, key, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
                if (callback != null) {
                    try {
                        callback.onFailure(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
                    } catch (RemoteException e) {
                        FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                    }
                }
                return;
            }
            boolean isKvStorageEnabled = NavigationCacheHelper.isKvStorageEnabled(NativeClient.getApplicationContext());
            if (!isKvStorageEnabled) {
                FwLog.write(2, 1, FwLog.LogTag.L_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code", chatRoomId, key, IRongCoreEnum.CoreErrorCode.KV_STORE_NOT_AVAILABLE.getValue());
                if (callback != null) {
                    try {
                        callback.onFailure(IRongCoreEnum.CoreErrorCode.KV_STORE_NOT_AVAILABLE.getValue());
                    } catch (RemoteException e) {
                        FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                    }
                }
                return;
            }
            // The key, value and the autoDelete and overwrite flags travel to the native layer in
            // one StatusData record.
            NativeObject.StatusData chatRoomStatusData = new NativeObject.StatusData();
            chatRoomStatusData.setKey(key);
            chatRoomStatusData.setValue(value);
            chatRoomStatusData.setAutoDelete(autoDelete);
            chatRoomStatusData.setOverwrite(isOverWrite);
            NativeObject.StatusNotification chatRoomSNoti = new NativeObject.StatusNotification();
            chatRoomSNoti.setAttributeFlag(0);
            chatRoomSNoti.setConversationType(Conversation.ConversationType.CHATROOM.getValue());
            // The notification body is a ChatRoomKVNotiMessage of the delete type carrying
            // notiExt. It is encoded to bytes and turned into a String with the platform default
            // charset.
            ChatRoomKVNotiMessage message = ChatRoomKVNotiMessage.obtain(key, value, ChatRoomKVNotiMessage.NotificationType.TYPE_DELETE_KEY, notiExt);
            String contentJson = new String(message.encode());
            chatRoomSNoti.setMessageContent(contentJson);
            // sendNotification only controls notifyAll; the notification payload is built and
            // attached either way.
            chatRoomSNoti.setNotifyAll(sendNotification);
            // The object name is read from the MessageTag annotation on ChatRoomKVNotiMessage, so
            // receivers can match it to that message class.
            chatRoomSNoti.setObjectName(ChatRoomKVNotiMessage.class.getAnnotation(MessageTag.class).value());
            nativeObject.DeleteChatRoomStatus(chatRoomId, chatRoomStatusData, chatRoomSNoti, new NativeObject.PublishAckListener() {
                @Override
                public void operationComplete(int code, String s, long l) {
                    if (callback != null) {
                        try {
                            if (code == 0) {
                                FwLog.write(3, 1, FwLog.LogTag.L_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code", chatRoomId, key, 0);
                                callback.onComplete();
                            } else {
                                FwLog.write(2, 1, FwLog.LogTag.L_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code", chatRoomId, key, code);
                                callback.onFailure(code);
                            }
                        } catch (RemoteException e) {
                            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                        }
                    }
                }
            });
        } catch (RuntimeException e) {
            RLog.e(TAG, "deleteChatRoomEntry ", e);
            FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
        }
    }

    /**
     * Stores one key through the native status API and can broadcast a set notification. Unlike
     * deleteChatRoomEntry, it skips the empty room id check and only checks that KV storage is
     * enabled.
     */
    public void setChatRoomEntry(String key, String value, String chatRoomId, boolean sendNotification, String notiExt, boolean autoDelete, boolean isOverWrite, final IOperationCallback callback, NativeObject nativeObject) {
        FwLog.write(3, 1, FwLog.LogTag.L_SET_CHATROOM_KV_T.getTag(), "roomId|key|value|notify|auto_del|isOverWrite", chatRoomId, key, value, sendNotification, autoDelete, isOverWrite);
        try {
            boolean isKvStorageEnabled = NavigationCacheHelper.isKvStorageEnabled(NativeClient.getApplicationContext());
            if (!isKvStorageEnabled) {
                FwLog.write(2, 1, FwLog.LogTag.L_SET_CHATROOM_KV_R.getTag(), "roomId|key|code", chatRoomId, key, IRongCoreEnum.CoreErrorCode.KV_STORE_NOT_AVAILABLE.getValue());
                if (callback != null) {
                    try {
                        callback.onFailure(IRongCoreEnum.CoreErrorCode.KV_STORE_NOT_AVAILABLE.getValue());
                    } catch (RemoteException e) {
                        FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                    }
                }
                return;
            }
            NativeObject.StatusData chatRoomStatusData = new NativeObject.StatusData();
            chatRoomStatusData.setKey(key);
            chatRoomStatusData.setValue(value);
            chatRoomStatusData.setAutoDelete(autoDelete);
            chatRoomStatusData.setOverwrite(isOverWrite);
            NativeObject.StatusNotification chatRoomSNoti = new NativeObject.StatusNotification();
            chatRoomSNoti.setAttributeFlag(0);
            chatRoomSNoti.setConversationType(Conversation.ConversationType.CHATROOM.getValue());
            // Same notification construction as the delete path, but with the set-key notification
            // type.
            ChatRoomKVNotiMessage message = ChatRoomKVNotiMessage.obtain(key, value, ChatRoomKVNotiMessage.NotificationType.TYPE_SET_KEY, notiExt);
            String contentJson = new String(message.encode());
            chatRoomSNoti.setMessageContent(contentJson);
            chatRoomSNoti.setNotifyAll(sendNotification);
            chatRoomSNoti.setObjectName(ChatRoomKVNotiMessage.class.getAnnotation(MessageTag.class).value());
            nativeObject.SetChatRoomStatus(chatRoomId, chatRoomStatusData, chatRoomSNoti, new NativeObject.PublishAckListener() {
                @Override
                public void operationComplete(int code, String unUseStr, long unUseLong) {
                    if (callback != null) {
                        try {
                            if (code == 0) {
                                FwLog.write(3, 1, FwLog.LogTag.L_SET_CHATROOM_KV_R.getTag(), "roomId|key|code", chatRoomId, key, code);
                                callback.onComplete();
                            } else {
                                FwLog.write(2, 1, FwLog.LogTag.L_SET_CHATROOM_KV_R.getTag(), "roomId|key|code", chatRoomId, key, code);
                                callback.onFailure(code);
                            }
                        } catch (RemoteException e) {
                            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                        }
                    }
                }
            });
        } catch (RuntimeException e) {
            RLog.e(TAG, "setChatRoomEntry - " + e.toString());
            FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
        }
    }

    /**
     * Reads a single key on the executor, so the result arrives on the worker thread and after any
     * earlier queued KV work.
     */
    public void getChatRoomEntry(String chatRoomId, String key, final IStringCallback callback, NativeObject nativeObject) {
        FwLog.write(3, 1, FwLog.LogTag.L_GET_CHATROOM_KV_T.getTag(), "roomId|key", chatRoomId, key);
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    int code = 0;
                    // Stays empty on every error path; it is only passed to onComplete when the
                    // code is still 0.
                    String value = "";
                    // Decision order: KV storage disabled gives KV_STORE_NOT_AVAILABLE. No flag
                    // gives NOT_IN_CHATROOM. A false flag gives KV_STORE_NOT_SYNC. Only a true
                    // flag reaches the native lookup.
                    boolean isKvStorageEnabled = NavigationCacheHelper.isKvStorageEnabled(NativeClient.getApplicationContext());
                    if (!isKvStorageEnabled) {
                        code = IRongCoreEnum.CoreErrorCode.KV_STORE_NOT_AVAILABLE.getValue();
                    } else if (chatRoomStatusMap.get(chatRoomId)==null) {
                        code = IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM.getValue();
                    } else if (Objects.equals(chatRoomStatusMap.get(chatRoomId), false)) {
                        code = IRongCoreEnum.CoreErrorCode.KV_STORE_NOT_SYNC.getValue();
                    } else {
                        value = nativeObject.GetChatRoomStatusByKey(chatRoomId, key);
                        // TextUtils.isEmpty treats null and "" alike, so a key stored with an
                        // empty value is reported as KEY_NOT_EXIST.
                        if (TextUtils.isEmpty(value)) {
                            code = IRongCoreEnum.CoreErrorCode.KEY_NOT_EXIST.getValue();
                        }
                    }
                    if (code == 0) {
                        FwLog.write(3, 1, FwLog.LogTag.L_GET_CHATROOM_KV_R.getTag(), "roomId|key|code|value", chatRoomId, key, 0, value);
                        callback.onComplete(value);
                    } else {
                        FwLog.write(2, 1, FwLog.LogTag.L_GET_CHATROOM_KV_R.getTag(), "roomId|key|code", chatRoomId, key, code);
                        callback.onFailure(code);
                    }
                } catch (RemoteException e) {
                    // A RemoteException from either callback is only logged; no retry is made.
                    RLog.e(TAG, "getChatRoomEntry - " + e.toString());
                    FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                }
            }
        });
    }

    /**
     * Streams every entry of a room in batches. Argument and feature checks run on the caller's
     * thread, and the read itself runs on the executor. A null callback returns at once with
     * nothing reported.
     */
    public void getAllChatRoomEntries(final String chatRoomId, final IDataByBatchListener callback, NativeObject nativeObject) {
        FwLog.write(3, 1, FwLog.LogTag.L_GET_CHATROOM_ALL_KV_T.getTag(), "roomId", chatRoomId);
        if (callback == null) {
            return;
        }
        // An empty room id is reported with RC_CHATROOM_ILLEGAL_ARGUMENT before any native work.
        if (TextUtils.isEmpty(chatRoomId)) {
            try {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_CHATROOM_ILLEGAL_ARGUMENT.getValue());
            } catch (RemoteException e) {
                RLog.e(TAG, "getAllChatRoomEntries error ", e);
                FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
            }
            return;
        }
        boolean isKvStorageEnabled = NavigationCacheHelper.isKvStorageEnabled(NativeClient.getApplicationContext());
        if (!isKvStorageEnabled) {
            try {
                int code = IRongCoreEnum.CoreErrorCode.KV_STORE_NOT_AVAILABLE.getValue();
                FwLog.write(2, 1, FwLog.LogTag.L_GET_CHATROOM_ALL_KV_R.getTag(), "roomId|code", chatRoomId, code);
                callback.onError(code);
            } catch (RemoteException e) {
                RLog.e(TAG, "getAllChatRoomEntries error ", e);
                FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
            }
            return;
        }
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                // True when the room has no flag or has not synced. The null check comes first in
                // the short-circuit chain, so the Boolean unboxing in the last clause never sees
                // null.
                boolean isChatroomEntitiesEmpty = (chatRoomStatusMap==null || chatRoomStatusMap.isEmpty() || chatRoomStatusMap.get(chatRoomId)==null ||!chatRoomStatusMap.get(chatRoomId));
                //KV 已同步时直接读取本地状态，否则向底层查询
                if (!isChatroomEntitiesEmpty) {
                    // Synced rooms are served from the native layer's local status map without a
                    // server round trip.
                    HashMap<String, String> entries = nativeObject.GetChatRoomStatus(chatRoomId);
                    handleChatRoomEntriesByBatch(entries, chatRoomId, callback);
                } else {
                    // Unlike getChatRoomEntry, an unsynced or unknown room is not rejected. The
                    // native layer is asked for the KV list, and the answer arrives in
                    // OnKVComplete.
                    nativeObject.GetChatRoomKV(chatRoomId, new NativeObject.ChatroomKVCallback() {
                        @Override
                        public void OnKVComplete(int error, ChatroomStatus[] chatRoomStatus) {
                            if (error == 0) {
                                HashMap<String, String> cacheEntries = new HashMap<>();
                                // A null or empty array, or null elements, leave the map empty or
                                // shorter; an empty map still ends with onComplete.
                                if (chatRoomStatus != null && chatRoomStatus.length > 0) {
                                    for (ChatroomStatus status :
                                            chatRoomStatus) {
                                        if(status!=null){
                                            cacheEntries.put(status.getKey(),status.getValue());
                                        }
                                    }
                                }
                                handleChatRoomEntriesByBatch(cacheEntries, chatRoomId, callback);
                            } else {
                                try {
                                    // A non-zero native error goes to onError, and onComplete is
                                    // not called in that case.
                                    callback.onError(error);
                                } catch (RemoteException e) {
                                    FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Splits a room's entries into onProgress calls of at most 50 entries, then always calls
     * onComplete. Trace: 120 entries give progress calls of 50, 50 and 20, then complete. A null
     * or empty map gives only onComplete. One map instance is reused and cleared after every call.
     */
    private void handleChatRoomEntriesByBatch(HashMap<String, String> statusMap, String chatRoomId, IDataByBatchListener callback) {
        try {
            if (statusMap != null && !statusMap.isEmpty()) {
                HashMap<String, String> progressMap = new HashMap<>();
                for (Map.Entry<String, String> entry : statusMap.entrySet()) {
                    progressMap.put(entry.getKey(), entry.getValue());
                    // The size hits a multiple of 50 right after the 50th insert; clearing resets
                    // it, so each full batch holds exactly 50 entries.
                    if (progressMap.size() % 50 == 0) {
                        FwLog.write(3, 1, FwLog.LogTag.L_GET_CHATROOM_ALL_KV_S.getTag(), "roomId|kv", chatRoomId, SystemUtils.mapToString(progressMap));
                        callback.onProgress(progressMap); //回调给上层，表明已经获取到的数据
                        progressMap.clear();
                    }
                }
                // Flushes the remainder (1 to 49 entries) that did not fill a batch.
                if (progressMap.size() > 0) {
                    FwLog.write(3, 1, FwLog.LogTag.L_GET_CHATROOM_ALL_KV_S.getTag(), "roomId|kv", chatRoomId, SystemUtils.mapToString(progressMap));
                    callback.onProgress(progressMap); //回调给上层，表明已经获取到的数据
                    progressMap.clear();
                }
                // Logs the total entry count of the source map, not the size of the last batch.
                FwLog.write(3, 1, FwLog.LogTag.L_GET_CHATROOM_ALL_KV_R.getTag(), "roomId|code|size", chatRoomId, 0, statusMap.size());
            }
            callback.onComplete(); //回调表明本次数据获取结束
        } catch (RemoteException e) {
            RLog.e(TAG, "handleChatRoomEntriesByBatch error ", e);
            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
        }
    }

    /**
     * Snapshot fetch used by the status-changed notification. It queues on the executor and
     * applies the same storage, joined and synced checks as getChatRoomEntry, in the same order.
     */
    void getAllChatRoomStatus(final String roomId,  final NativeClient.IResultCallback<HashMap<String,String>> callback, NativeObject nativeObject){
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                boolean isKvStorageEnabled = NavigationCacheHelper.isKvStorageEnabled(NativeClient.getApplicationContext());
                if (!isKvStorageEnabled) {
                    callback.onError(IRongCoreEnum.CoreErrorCode.KV_STORE_NOT_AVAILABLE.getValue());
                    return;
                }
                if (chatRoomStatusMap.get(roomId)==null){
                    //获取KV之前需要先加入聊天室
                    callback.onError(IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM.getValue());
                    return;
                }
                if (Objects.equals(chatRoomStatusMap.get(roomId), false)){
                    //已加入，没收到KV变化表明kv同步未完成。
                    callback.onError(IRongCoreEnum.CoreErrorCode.KV_STORE_NOT_SYNC.getValue());
                    return;
                }
                // The native map can be null; OnStatusChanged's callback skips forwarding in that
                // case.
                HashMap<String, String> entries = nativeObject.GetChatRoomStatus(roomId);
                callback.onSuccess(entries);
            }
        });
    }

    /**
     * Queries member count and up to count member records in the given order. The null native
     * object and empty id checks throw RuntimeException subclasses, which the outer catch hands to
     * the log handler.
     */
    public void getChatRoomInfo(String chatRoomId, final int count, int order, final IResultCallback callback, NativeObject nativeObject) {
        try {
            if (nativeObject == null) {
                throw new RuntimeException("NativeClient has not been initialized yet!");
            }
            if (TextUtils.isEmpty(chatRoomId)) {
                throw new IllegalArgumentException("Chatroom Id Parameter exception。");
            }
            nativeObject.QueryChatroomInfo(chatRoomId, count, order, new NativeObject.ChatroomInfoListener() {
                @Override
                public void OnSuccess(int totalNum, NativeObject.UserInfo[] userInfo) {
                    // A null member array still yields a ChatRoomInfo with the total count and an
                    // empty member list.
                    List<ChatRoomMemberInfo> memberInfoList = new ArrayList<>();
                    if (userInfo != null) {
                        for (NativeObject.UserInfo userInfo1 : userInfo) {
                            ChatRoomMemberInfo chatroomMemberInfo = new ChatRoomMemberInfo();
                            chatroomMemberInfo.setUserId(userInfo1.getUserId());
                            chatroomMemberInfo.setJoinTime(userInfo1.getJoinTime());
                            memberInfoList.add(chatroomMemberInfo);
                        }
                    }
                    ChatRoomInfo chatRoomInfo = new ChatRoomInfo();
                    chatRoomInfo.setChatRoomId(chatRoomId);
                    chatRoomInfo.setTotalMemberCount(totalNum);
                    chatRoomInfo.setMemberInfo(memberInfoList);
                    if (callback != null) {
                        try {
                            // The result is wrapped in RemoteModelWrap before it is handed to the
                            // callback.
                            RemoteModelWrap wrap = new RemoteModelWrap(chatRoomInfo);
                            callback.onComplete(wrap);
                        } catch (RemoteException e) {
                            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                        }
                    }
                }

                @Override
                public void OnError(int status) {
                    if (callback != null) {
                        try {
                            callback.onFailure(status);
                        } catch (RemoteException e) {
                            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                        }
                    }
                }
            });

        } catch (RuntimeException e) {
            FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
        }
    }

    /**
     * Fetches server-side room history only when the cached navigation config enables chatroom
     * history; otherwise fails with ROAMING_SERVICE_UNAVAILABLE_CHATROOM without a native call.
     */
    public void getChatRoomHistoryMessages(String chatRoomId, long recordTime, int count, int order, final IChatRoomHistoryMessageCallback callback, NativeObject nativeObject) {
        try {
            RLog.i(TAG, "getChatroomHistoryMessages. targetId:" + chatRoomId + "; recordTime:" + recordTime);
            boolean isHistoryEnabled = NavigationClient.getInstance().isChatroomHistoryEnabled(NativeClient.getApplicationContext());
            if (isHistoryEnabled) {
                nativeObject.GetChatroomHistoryMessage(chatRoomId, recordTime, count, order, new NativeObject.HistoryMessageListener() {
                    @Override
                    public void onReceived(NativeObject.Message[] messages, long l, boolean hasmsg) {
                        List<Message> list = new ArrayList<>();
                        if (messages != null && messages.length > 0) {
                            for (NativeObject.Message msg : messages) {
                                // Each native message becomes a Message, and its content is
                                // rendered from the object name and raw content by NativeClient.
                                Message message = new Message(msg);
                                MessageContent messageContent = NativeClient.getInstance().renderMessageContent(msg.getObjectName(),msg.getContent(),message);
                                message.setContent(messageContent);
                                list.add(message);
                            }
                        }
                        if (callback != null) {
                            try {
                                // An empty result is sent as a null wrap rather than an empty
                                // list, so callers must handle null.
                                if (list.size() == 0) {
                                    callback.onComplete(null, l);
                                } else {
                                    // A non-empty result is wrapped as a RongListWrap of Message
                                    // inside RemoteModelWrap.
                                    RemoteModelWrap wrap = new RemoteModelWrap(RongListWrap.obtain(list, Message.class));
                                    callback.onComplete(wrap, l);
                                }
                            } catch (RemoteException e) {
                                FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                            }
                        }
                    }

                    @Override
                    public void onError(int status) {
                        if (callback != null) {
                            try {
                                callback.onFailure(status);
                            } catch (RemoteException e) {
                                FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                            }
                        }
                    }
                },"");
            } else {
                if (callback != null) {
                    try {
                        callback.onFailure(IRongCoreEnum.CoreErrorCode.ROAMING_SERVICE_UNAVAILABLE_CHATROOM.getValue());
                    } catch (RemoteException e) {
                        FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                    }
                }
            }
        } catch (RuntimeException e) {
            FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
        }
    }

    /**
     * Installs an adapter that translates the internal KVStatusListener calls into batched calls
     * on the remote listener. Each call replaces the previous adapter. A null argument still
     * installs an adapter whose methods do nothing.
     */
    public void setKvStatusListener(final KVStatusDataByBatchListener kVStatusListener) {
        mKVStatusListener = new KVStatusListener() {
            @Override
            public void onChatRoomKVStatusSync(String roomId) {
                if (kVStatusListener != null) {
                    try {
                        kVStatusListener.onDataSync(roomId);
                    } catch (RemoteException e) {
                        // A failed sync notification is only printed, not routed through the log
                        // handler like the other two paths.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onChatRoomKVStatusChange(String roomId, Map<String, String> chatRoomKvMap) {
                if (kVStatusListener != null) {
                    try {
                        // Changed entries are sent in batches of 50 through onProgressDataChange,
                        // then onCompleteDataChange always follows. Example: 75 entries give
                        // batches of 50 and 25, then complete. An empty or null map gives only the
                        // completion call.
                        HashMap<String, String> flagMap=new HashMap<>();
                        if (chatRoomKvMap != null && chatRoomKvMap.size() > 0) {
                            for (Map.Entry<String, String> entry : chatRoomKvMap.entrySet()) {
                                flagMap.put(entry.getKey(), entry.getValue());
                                if (flagMap.size() % 50 == 0) {
                                    kVStatusListener.onProgressDataChange(flagMap);
                                    flagMap.clear();
                                }
                            }
                            if (flagMap.size() > 0) {
                                kVStatusListener.onProgressDataChange(flagMap);
                                flagMap.clear();
                            }
                        }
                        kVStatusListener.onCompleteDataChange(roomId);
                    } catch (RemoteException e) {
                        RLog.e(TAG, "setKvStatusListener StatusDidChange Exception ", e);
                        FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                    }
                }
            }

            @Override
            public void onChatRoomKVStatusRemove(String roomId, Map<String, String> chatRoomKvMap) {
                if (kVStatusListener != null) {
                    try {
                        // Removals follow the same batching of 50, ending with
                        // onCompleteDataRemove.
                        HashMap<String, String> flagMap=new HashMap<>();
                        if (chatRoomKvMap != null && chatRoomKvMap.size() > 0) {
                            for (Map.Entry<String, String> entry : chatRoomKvMap.entrySet()) {
                                String value = entry.getValue();
                                // Removal values longer than 4096 characters are cut to their
                                // first 4096. A 5000-character value is sent as characters 0 to
                                // 4095. The change path sends values unchanged.
                                if (value != null && value.length() > 4096) {
                                    value = entry.getValue().substring(0, 4096);
                                }
                                flagMap.put(entry.getKey(), value);
                                if (flagMap.size() % 50 == 0) {
                                    kVStatusListener.onProgressDataRemove(flagMap);
                                    flagMap.clear();
                                }
                            }
                            if (flagMap.size() > 0) {
                                kVStatusListener.onProgressDataRemove(flagMap);
                                flagMap.clear();
                            }
                        }
                        kVStatusListener.onCompleteDataRemove(roomId);
                    } catch (RemoteException e) {
                        RLog.e(TAG, "setKvStatusListener StatusDidRemove Exception ", e);
                        FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                    }
                }
            }
        };
    }

    /**
     * Clears the local messages of one conversation. A null type or empty id throws
     * IllegalArgumentException; otherwise the native result is returned.
     */
    private boolean clearMessages(Conversation.ConversationType conversationType, String targetId, NativeObject nativeObject) {
        if (conversationType == null || TextUtils.isEmpty(targetId)) {
            throw new IllegalArgumentException("Abnormal conversationType or targetId parameter。");
        }
        boolean res = nativeObject.ClearMessages(conversationType.getValue(), targetId, false, "");
        return res;
    }

    /**
     * Registered by init. On a room-destroyed event the flag is removed and the event is
     * forwarded, but both steps happen only while mChatRoomEventListener is set.
     */
    public void initChatRoomEventListener(NativeObject nativeObject) {
        if (nativeObject == null) {
            throw new RuntimeException("NativeClient has not been initialized yet!");
        }
        nativeObject.SetChatroomEventListener(new NativeObject.ChatroomEventListener() {
            @Override
            public void OnChatroomDestroyed(String chatroomId, int temp) {
                if (mChatRoomEventListener != null) {
                    try {
                        if(chatRoomStatusMap!=null){
                            // Dropping the flag makes later KV reads for the destroyed room fail
                            // with NOT_IN_CHATROOM.
                            chatRoomStatusMap.remove(chatroomId);
                        }
                        mChatRoomEventListener.onDestroyed(chatroomId, temp);
                    } catch (RemoteException e) {
                        RLog.e(TAG, "setChatRoomEventListener", e);
                    }
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; null turns forwarding off, and with it the flag removal on
     * destroy.
     */
    public void setChatRoomEventListener(IChatRoomEventListener chatRoomEventListener) {
        mChatRoomEventListener = chatRoomEventListener;
    }

    /**
     * Starts navigation detection for any join failure except the five codes checked here (kicked,
     * room missing, room full, illegal room argument, parameter error). The nested ifs behave like
     * one combined not-equal test.
     */
    private void detectNaviIfNeedByChatroom(final int errorCode) {
        if (IRongCoreEnum.CoreErrorCode.KICKED_FROM_CHATROOM.getValue() != errorCode) { //被踢出聊天室
            if (IRongCoreEnum.CoreErrorCode.RC_CHATROOM_NOT_EXIST.getValue() != errorCode) { //聊天室不存在
                if (IRongCoreEnum.CoreErrorCode.RC_CHATROOM_IS_FULL.getValue() != errorCode) { //聊天室已满
                    if (IRongCoreEnum.CoreErrorCode.RC_CHATROOM_ILLEGAL_ARGUMENT.getValue() != errorCode) { //聊天室参数错误
                        if (IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.getValue() != errorCode) { //参数错误
                            NetDetection.detectNavi(this.mContext, true, new NetDetection.DetectionCallback() {
                                @Override
                                public void onSuccess(String naviIps, String commIps, String httpIps) {
                                    // A successful detection is only logged, together with the
                                    // failing code and the IPs it returned; a failed detection is
                                    // ignored.
                                    FwLog.write(1, 1, FwLog.LogTag.L_DETECT_CHATROOM_S.getTag(), "code|navi|ip|net", errorCode, naviIps, commIps, httpIps);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes several keys in one native call. A null callback returns without doing anything.
     * Disabled KV storage gives KV_STORE_NOT_AVAILABLE, and a null or empty map gives
     * RC_CHATROOM_ILLEGAL_ARGUMENT. Each error path passes an empty map.
     */
    public void setChatRoomEntries(String chatRoomId, Map<String, String> chatRoomEntryMap, boolean autoDelete, boolean isOverWrite, final ISetChatRoomKVCallbackListener callback, NativeObject nativeObject) {
        if (callback == null) {
            return;
        }
        boolean isKvStorageEnabled = NavigationCacheHelper.isKvStorageEnabled(NativeClient.getApplicationContext());
        if (!isKvStorageEnabled) {
            try {
                callback.onError(IRongCoreEnum.CoreErrorCode.KV_STORE_NOT_AVAILABLE.getValue(), new HashMap<String, String>());
            } catch (RemoteException e) {
                FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
            }
            return;
        }
        if (chatRoomEntryMap != null && !chatRoomEntryMap.isEmpty()) {
            try {
                int size = chatRoomEntryMap.size();
                List<NativeObject.StatusData> dataList = new ArrayList<>(size);
                // Every key shares the same autoDelete and overwrite flags; there is no per-key
                // setting.
                for (Map.Entry<String, String> entry : chatRoomEntryMap.entrySet()) {
                    NativeObject.StatusData chatRoomStatusData = new NativeObject.StatusData();
                    chatRoomStatusData.setKey(entry.getKey());
                    chatRoomStatusData.setValue(entry.getValue());
                    chatRoomStatusData.setAutoDelete(autoDelete);
                    chatRoomStatusData.setOverwrite(isOverWrite);
                    dataList.add(chatRoomStatusData);
                }
                // The list is turned into an array of the exact size, so no padding slots are
                // left.
                NativeObject.StatusData[] chatroomKVData = dataList.toArray(new NativeObject.StatusData[size]);
                NativeObject.StatusNotification chatRoomSNoti = new NativeObject.StatusNotification();
                // Batch writes never broadcast a notification, unlike setChatRoomEntry.
                chatRoomSNoti.setNotifyAll(false);
                nativeObject.SetChatRoomKV(chatRoomId, chatroomKVData, chatRoomSNoti, new NativeObject.SetChatroomKVCallback() {

                    @Override
                    public void OnKVComplete(int error, HashMap<String, String> statusListMap) {
                        try {
                            if (error == 0) {
                                callback.onSuccess();
                            } else {
                                // A failure forwards the native error together with the map the
                                // native layer returned.
                                callback.onError(error, statusListMap);
                            }
                        } catch (RemoteException e) {
                            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                        }
                    }
                });
            } catch (RuntimeException e) {
                RLog.e(TAG, "SetChatRoomKV - " + e.toString());
                FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
            }
        } else {
            try {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_CHATROOM_ILLEGAL_ARGUMENT.getValue(), new HashMap<String, String>());
            } catch (RemoteException e) {
                FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
            }
        }
    }

    /**
     * Deletes several keys in one native call, with the same callback, feature and empty-input
     * checks as setChatRoomEntries. Each StatusData carries only a key plus force as its overwrite
     * flag, and no value.
     */
    public void deleteChatRoomEntries(String chatRoomId, List<String> keyList, boolean force, final ISetChatRoomKVCallbackListener callback,NativeObject nativeObject) {
        if (callback == null) {
            return;
        }
        boolean isKvStorageEnabled = NavigationCacheHelper.isKvStorageEnabled(NativeClient.getApplicationContext());
        if (!isKvStorageEnabled) {
            try {
                callback.onError(IRongCoreEnum.CoreErrorCode.KV_STORE_NOT_AVAILABLE.getValue(), new HashMap<String, String>());
            } catch (RemoteException e) {
                FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
            }
            return;
        }
        if (keyList != null && !keyList.isEmpty()) {
            try {
                int size = keyList.size();
                List<NativeObject.StatusData> dataList = new ArrayList<>(size);
                for (String key : keyList) {
                    NativeObject.StatusData chatRoomStatusData = new NativeObject.StatusData();
                    chatRoomStatusData.setKey(key);
                    chatRoomStatusData.setOverwrite(force);
                    dataList.add(chatRoomStatusData);
                }
                NativeObject.StatusData[] chatRoomKVWithDelete = dataList.toArray(new NativeObject.StatusData[size]);
                NativeObject.StatusNotification chatRoomSNoti = new NativeObject.StatusNotification();
                // Batch deletes also never broadcast a notification.
                chatRoomSNoti.setNotifyAll(false);
                nativeObject.DeleteChatRoomKV(chatRoomId, chatRoomKVWithDelete, chatRoomSNoti, new NativeObject.SetChatroomKVCallback() {

                    @Override
                    public void OnKVComplete(int error, HashMap<String, String> statusListMap) {
                        try {
                            if (error == 0) {
                                callback.onSuccess();
                            } else {
                                callback.onError(error, statusListMap);
                            }
                        } catch (RemoteException e) {
                            FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
                        }
                    }
                });
            } catch (RuntimeException e) {
                RLog.e(TAG, "deleteChatRoomEntries - " + e.toString());
                FwLogUtil.handleRuntimeException(e, NativeClient.getApplicationContext());
            }
        } else {
            try {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_CHATROOM_ILLEGAL_ARGUMENT.getValue(), new HashMap<String, String>());
            } catch (RemoteException e) {
                FwLogUtil.handleRemoteException(e, NativeClient.getApplicationContext());
            }
        }
    }

    /**
     * Clears both local messages and KV data of a room through one native call. An empty id
     * returns false without touching the native layer.
     */
    public boolean clearChatRoomMessagesAndKV(String chatRoomId,NativeObject nativeObject) {
        if (TextUtils.isEmpty(chatRoomId)) {
            return false;
        }
        boolean result = nativeObject.ClearChatroomMessageAndKV(chatRoomId,true,true);
        RLog.d(TAG, "clearChatRoomMessagesAndKV. result:" + result);
        return result;
    }

    /**
     * Internal sink fed by the native KV listeners. For a sync, OnStatusChanged calls
     * onChatRoomKVStatusSync first, and onChatRoomKVStatusChange follows once the snapshot fetch
     * succeeds. Incremental updates call change before remove.
     */
    public interface KVStatusListener {
        void onChatRoomKVStatusSync(String chatRoomId);

        void onChatRoomKVStatusChange(String chatRoomId, Map<String, String> kvStoreMap);

        void onChatRoomKVStatusRemove(String chatRoomId, Map<String, String> kvStoreRemoveMap);
    }
}
