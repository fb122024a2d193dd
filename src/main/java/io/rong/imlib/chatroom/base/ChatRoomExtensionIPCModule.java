/*
 * Forwards chat-room requests that arrive on the IPC side of the SDK to ChatRoomNativeClient.
 * onIPCProcessInit passes the context and NativeObject to that client's init. onMethodCall picks a
 * branch by the string key and reads each argument from the params map by a fixed name. It wraps
 * any IBinder found under "callback" in the matching AIDL proxy and calls the native client,
 * passing the NativeObject through where the call takes one. Results go back through those
 * callbacks rather than the return value; getJoinMultiChatRoomEnable is the one exception.
 */
package io.rong.imlib.chatroom.base;

import android.content.Context;
import android.os.IBinder;

import io.rong.imlib.IChatRoomEventListener;
import io.rong.imlib.IChatRoomHistoryMessageCallback;
import io.rong.imlib.IChatRoomOperationCallback;
import io.rong.imlib.IDataByBatchListener;
import io.rong.imlib.IMLibExtensionModuleIPC;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IResultCallback;
import io.rong.imlib.ISetChatRoomKVCallbackListener;
import io.rong.imlib.IStringCallback;
import io.rong.imlib.KVStatusDataByBatchListener;
import io.rong.imlib.NativeObject;

import java.util.List;
import java.util.Map;

public class ChatRoomExtensionIPCModule implements IMLibExtensionModuleIPC {

    private static final String TAG = "ChatRoomExtensionModuleIPCManager";

    /**
     * Returns the one shared instance. The holder class is loaded only on the first call, so the
     * instance is created lazily, and JVM class initialisation guarantees it is created once even
     * when several threads call at the same time.
     */
    public static ChatRoomExtensionIPCModule getInstance() {
        return SingletonHolder.sInstance;
    }

    private static class SingletonHolder {
        static ChatRoomExtensionIPCModule sInstance = new ChatRoomExtensionIPCModule();
    }


    /**
     * Private, so getInstance is the only way to obtain the module.
     */
    private ChatRoomExtensionIPCModule() {
    }

    @Override
    public void onIPCProcessInit(Context context, NativeObject obj) {
        // Only forwards. The module has no state of its own, so all chat-room state lives in
        // ChatRoomNativeClient.
        ChatRoomNativeClient.getInstance().init(context, obj);
    }

    /**
     * Dispatches on key alone; method_name is never read. Each argument is fetched by name and
     * cast, so every entry a branch reads must be present. A missing entry makes an unboxing cast
     * such as (int) throw NullPointerException. A value boxed as the wrong type, such as an
     * Integer where a Long is expected, throws ClassCastException. An unknown key does nothing and
     * returns null.
     */
    @Override
    public Map onMethodCall(String method_name, String key, Map params, NativeObject obj) {
        if (key.equals("joinExistChatRoom")) {
            String id = (String) params.get("id");
            int msgCount = (int) params.get("defMessageCount");
            // Stub.asInterface returns a proxy when the binder lives in another process and the
            // local object when it lives in the same one. The callback therefore reaches its owner
            // either way, and a null binder gives a null callback.
            IChatRoomOperationCallback callback = IChatRoomOperationCallback.Stub.asInterface((IBinder) params.get("callback"));
            // keepMsg is read only in this branch; reJoinChatRoom and joinChatRoom pass no such
            // flag.
            boolean keep = (boolean) params.get("keepMsg");
            int joinMode = (int) params.get("joinMode");
            ChatRoomNativeClient.getInstance().joinExistChatRoom(id, msgCount, callback, keep, obj, joinMode);
        } else if (key.equals("getJoinMultiChatRoomEnable")) {
            // The only branch whose Map is returned to the caller; every other branch reports
            // through its callback, if it has one, and returns null.
            return ChatRoomNativeClient.getInstance().getJoinMultiChatRoomEnable();
        } else if (key.equals("reJoinChatRoom")) {
            String id = (String) params.get("id");
            int msgCount = (int) params.get("defMessageCount");
            IChatRoomOperationCallback callback = IChatRoomOperationCallback.Stub.asInterface((IBinder) params.get("callback"));
            int joinMode = (int) params.get("joinMode");
            ChatRoomNativeClient.getInstance().reJoinChatRoom(id, msgCount, callback, obj, joinMode);
        } else if (key.equals("joinChatRoom")) {
            String id = (String) params.get("id");
            int msgCount = (int) params.get("defMessageCount");
            IChatRoomOperationCallback callback = IChatRoomOperationCallback.Stub.asInterface((IBinder) params.get("callback"));
            int joinMode = (int) params.get("joinMode");
            ChatRoomNativeClient.getInstance().joinChatRoom(id, msgCount, callback, obj, joinMode);
        } else if (key.equals("bindChatRoom4RTCRoom")) {
            String chatRoomId = (String) params.get("chatRoomId");
            String rtcRoomId = (String) params.get("rtcRoomId");
            IChatRoomOperationCallback callback = IChatRoomOperationCallback.Stub.asInterface((IBinder) params.get("callback"));
            ChatRoomNativeClient.getInstance().bindChatRoom4RTCRoom(chatRoomId, rtcRoomId, callback, obj);
        } else if (key.equals("quitChatRoom")) {
            String id = (String) params.get("id");
            IOperationCallback callback = IOperationCallback.Stub.asInterface((IBinder) params.get("callback"));
            ChatRoomNativeClient.getInstance().quitChatRoom(id, callback, obj);
        } else if (key.equals("deleteChatRoomEntry")) {
            // The "value" entry is passed as the second argument under the local name id, and
            // "notificationExtra" is passed as objectName.
            String key1 = (String) params.get("key");
            String id = (String) params.get("value");
            String chatroomId = (String) params.get("chatRoomId");
            boolean isSendLocalNoti = (boolean) params.get("sendNotification");
            String objectName = (String) params.get("notificationExtra");
            boolean deleteOnKVReconnect = (boolean) params.get("autoDelete");
            // The single-entry calls read the overwrite flag from "isOverWrite", but
            // setChatRoomEntries and deleteChatRoomEntries read it from "overWrite". The caller
            // must use the name that matches the key, or the unboxing cast fails on null.
            boolean forcible = (boolean) params.get("isOverWrite");
            IOperationCallback callback = IOperationCallback.Stub.asInterface((IBinder) params.get("callback"));
            ChatRoomNativeClient.getInstance().deleteChatRoomEntry(key1, id, chatroomId, isSendLocalNoti, objectName, deleteOnKVReconnect, forcible, callback, obj);
        } else if (key.equals("setChatRoomEntry")) {
            String key1 = (String) params.get("key");
            String value = (String) params.get("value");
            String chatroomId = (String) params.get("chatRoomId");
            boolean isSendLocalNoti = (boolean) params.get("sendNotification");
            String objectName = (String) params.get("notificationExtra");
            boolean deleteOnKVReconnect = (boolean) params.get("autoDelete");
            boolean forcible = (boolean) params.get("isOverWrite");
            IOperationCallback callback = IOperationCallback.Stub.asInterface((IBinder) params.get("callback"));
            ChatRoomNativeClient.getInstance().setChatRoomEntry(key1, value, chatroomId, isSendLocalNoti, objectName, deleteOnKVReconnect, forcible, callback, obj);
        } else if (key.equals("getChatRoomEntry")) {
            String key1 = (String) params.get("key");
            String chatroomId = (String) params.get("chatRoomId");
            IStringCallback callback = IStringCallback.Stub.asInterface((IBinder) params.get("callback"));
            // The argument order flips here: the chat room id comes first, then the entry key.
            ChatRoomNativeClient.getInstance().getChatRoomEntry(chatroomId, key1, callback, obj);
        } else if (key.equals("getAllChatRoomEntries")) {
            String chatroomId = (String) params.get("chatRoomId");
            IDataByBatchListener callback = IDataByBatchListener.Stub.asInterface((IBinder) params.get("callback"));
            ChatRoomNativeClient.getInstance().getAllChatRoomEntries(chatroomId, callback, obj);
        } else if (key.equals("setKvStatusListener")) {
            // Listener setters take no NativeObject; the proxy is simply handed to the native
            // client.
            KVStatusDataByBatchListener callback = KVStatusDataByBatchListener.Stub.asInterface((IBinder) params.get("callback"));
            ChatRoomNativeClient.getInstance().setKvStatusListener(callback);
        } else if (key.equals("getChatRoomInfo")) {
            String id = (String) params.get("id");
            int memberCount = (int) params.get("count");
            int orderType = (int) params.get("order");
            IResultCallback callback = IResultCallback.Stub.asInterface((IBinder) params.get("callback"));
            ChatRoomNativeClient.getInstance().getChatRoomInfo(id, memberCount, orderType, callback, obj);
        } else if (key.equals("getChatroomHistoryMessages")) {
            String targetId = (String) params.get("targetId");
            // recordTime must arrive boxed as a Long. Casting an Integer-boxed value to long
            // throws ClassCastException, even for a value as small as 0.
            long time = (long) params.get("recordTime");
            int count = (int) params.get("count");
            int order = (int) params.get("order");
            IChatRoomHistoryMessageCallback callback = IChatRoomHistoryMessageCallback.Stub.asInterface((IBinder) params.get("callback"));
            ChatRoomNativeClient.getInstance().getChatRoomHistoryMessages(targetId, time, count, order, callback, obj);
        } else if (key.equals("setChatRoomEventListener")) {
            IChatRoomEventListener callback = IChatRoomEventListener.Stub.asInterface((IBinder) params.get("callback"));
            ChatRoomNativeClient.getInstance().setChatRoomEventListener(callback);
        } else if(key.equals("setChatRoomEntries")){
            String chatroomId = (String) params.get("chatRoomId");
            // The entries map, and the entries list in the next branch, are passed on as raw
            // types; their element types are not checked here.
            Map entries = (Map) params.get("chatRoomEntries");
            boolean deleteOnKVReconnect = (boolean) params.get("autoDelete");
            boolean forcible = (boolean) params.get("overWrite");
            ISetChatRoomKVCallbackListener callback = ISetChatRoomKVCallbackListener.Stub.asInterface((IBinder) params.get("callback"));
            ChatRoomNativeClient.getInstance().setChatRoomEntries(chatroomId,entries,deleteOnKVReconnect,forcible,callback,obj);
        } else if(key.equals("deleteChatRoomEntries")){
            String chatroomId = (String) params.get("chatRoomId");
            boolean overWrite = (boolean) params.get("overWrite");
            List entries = (List) params.get("chatRoomEntries");
            ISetChatRoomKVCallbackListener callback = ISetChatRoomKVCallbackListener.Stub.asInterface((IBinder) params.get("callback"));
            ChatRoomNativeClient.getInstance().deleteChatRoomEntries(chatroomId,entries,overWrite,callback,obj);
        } else if(key.equals("clearChatRoomMessagesAndKV")){
            String chatroomId = (String) params.get("chatRoomId");
            // No callback is read for this key, so this branch gives the caller no completion
            // signal.
            ChatRoomNativeClient.getInstance().clearChatRoomMessagesAndKV(chatroomId,obj);
        }
        return null;
    }
}
