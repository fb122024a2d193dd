/*
 * Routes and stores version-2 group read receipts through one shared manager. init saves the lib
 * handler and registers a message router. The router catches incoming ReadReceiptMessage and
 * GroupReadReceiptV2Message content, updates stored receipt info through mLibHandler, and passes
 * events to one static GroupReadReceiptV2Listener. The two public operations, sending read receipt
 * responses and fetching a message's reader list, check their inputs on the calling thread, run
 * the IPC work on the work executor, and post results to the main thread. Each of these paths
 * reads the cached receipt version and refuses the request, or leaves it to other handling, when
 * that version is V1.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import io.rong.common.SystemUtils;
import io.rong.common.rlog.RLog;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupMessageReader;
import io.rong.imlib.model.GroupReadReceiptInfoV2;
import io.rong.imlib.model.Message;
import io.rong.message.GroupReadReceiptV2Message;
import io.rong.message.ReadReceiptMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Get the single instance through getInstance; nothing works until init has supplied a handler.
 */
public class ReadReceiptV2Manager {
    private static final String TAG = ReadReceiptV2Manager.class.getCanonicalName();
    /**
     * Kept so a later init can unregister the earlier router before adding a new one, so each
     * message is handled by one router from this class.
     */
    private ModuleManager.MessageRouter messageRouter;
    /**
     * Null until init runs. The router, handleReadReceiptMessage and both public operations check
     * it, and report IPC_DISCONNECT or skip work when it is null.
     */
    private IHandler mLibHandler;
    /**
     * Static, so one listener serves the whole process and each set call replaces the last. It is
     * read through the getter when each event arrives, so setting null stops delivery from then
     * on.
     */
    private static GroupReadReceiptV2Listener groupReadReceiptV2Listener;

    public static GroupReadReceiptV2Listener getGroupReadReceiptV2Listener() {
        return groupReadReceiptV2Listener;
    }

    /**
     * Private so the holder class below is the only place an instance is created.
     */
    private ReadReceiptV2Manager() {}

    public static void setGroupReadReceiptV2Listener(
            GroupReadReceiptV2Listener groupReadReceiptV2Listener) {
        ReadReceiptV2Manager.groupReadReceiptV2Listener = groupReadReceiptV2Listener;
    }

    /** 群消息已读回执版本 */
    public enum GroupReadReceiptVersion {
        /**
         * Its version field is not final and is overwritten by valueOf(int) whenever no constant
         * matches.
         */
        UNKNOWN(-1), // 未知，异常情况
        GROUP_READ_RECEIPT_V1(0),
        GROUP_READ_RECEIPT_V2(1);

        private int version;

        GroupReadReceiptVersion(int version) {
            this.version = version;
        }

        public int getVersion() {
            return version;
        }

        /**
         * Overloads the built-in valueOf(String) with a lookup by number, scanning the constants
         * in order. For example, 1 returns GROUP_READ_RECEIPT_V2, while 7 matches nothing and
         * returns UNKNOWN with its version set to 7.
         */
        public static GroupReadReceiptVersion valueOf(int v) {
            for (GroupReadReceiptVersion version : GroupReadReceiptVersion.values()) {
                if (v == version.getVersion()) {
                    return version;
                }
            }
            // UNKNOWN is one shared constant, so this assignment is seen by every holder of
            // UNKNOWN, and getVersion reports the most recent unmatched value.
            UNKNOWN.version = v;
            return UNKNOWN;
        }
    }

    /**
     * The context and listener parameters are not used in this body. Calling init again swaps the
     * handler and replaces the router, and the new router reads mLibHandler when each message
     * arrives.
     */
    public void init(
            final Context context,
            final IRongCoreListener.OnReceiveMessageListener listener,
            IHandler libHandler) {
        mLibHandler = libHandler;
        // Without this removal, a second init would leave two routers registered, and each receipt
        // would be processed twice.
        if (this.messageRouter != null) {
            ModuleManager.removeMessageRouter(messageRouter);
        }
        this.messageRouter =
                new ModuleManager.MessageRouter() {
                    @Override
                    public boolean onReceived(
                            final Message message, int left, boolean offline, int flag) {
                        // The boolean goes back to ModuleManager. ReadReceiptMessage takes its
                        // result from handleReadReceiptMessage, each GroupReadReceiptV2Message
                        // returns true whatever happens inside, and any other content returns
                        // false.
                        if (message.getContent() instanceof ReadReceiptMessage) {
                            return handleReadReceiptMessage(message);
                        } else if (message.getContent() instanceof GroupReadReceiptV2Message) {
                            // A V2 receipt outside a group conversation is answered with true and
                            // causes no update or listener call.
                            if (!message.getConversationType()
                                    .equals(Conversation.ConversationType.GROUP)) {
                                return true;
                            }
                            // With no handler the message still reaches the final return true, but
                            // nothing is stored and the listener is not told.
                            if (mLibHandler != null) {
                                try {
                                    // Under V1 the push is logged with its error code and dropped.
                                    // If reading the version throws, the exception is logged and
                                    // processing goes on as if the version were not V1.
                                    if (GroupReadReceiptVersion.valueOf(
                                                    mLibHandler.getCachedReadReceiptVersion())
                                            == GroupReadReceiptVersion.GROUP_READ_RECEIPT_V1) {
                                        RLog.i(
                                                TAG,
                                                "GroupReadReceiptV2Message:errorCode="
                                                        + IRongCoreEnum.CoreErrorCode
                                                                .RC_GROUP_READ_RECEIPT_VERSION_NOT_SUPPORT
                                                                .getValue());
                                        return true;
                                    }
                                } catch (Exception e) {
                                    RLog.e(TAG, "handleCmdMessages GroupReadReceiptV2Message ", e);
                                }
                                GroupReadReceiptV2Message groupReadReceiptV2Message =
                                        (GroupReadReceiptV2Message) message.getContent();
                                String messageUId = groupReadReceiptV2Message.getMessageUId();
                                int readCount = groupReadReceiptV2Message.getReadCount();
                                int totalCount = groupReadReceiptV2Message.getTotalCount();
                                // A receipt without a UID cannot be matched to a stored message,
                                // so it is skipped.
                                if (!TextUtils.isEmpty(messageUId)) {
                                    try {
                                        // The stored message is looked up by UID. If it is not
                                        // found, nothing is persisted and the listener is not
                                        // called.
                                        Message msg = mLibHandler.getMessageByUid(messageUId);
                                        if (msg != null) {
                                            GroupReadReceiptInfoV2 groupReadReceiptInfoV2 =
                                                    msg.getGroupReadReceiptInfoV2();
                                            // A missing info object is created fresh here, but it
                                            // is not attached to msg; the pushed counts only reach
                                            // the store through the JSON written below.
                                            if (groupReadReceiptInfoV2 == null) {
                                                groupReadReceiptInfoV2 =
                                                        new GroupReadReceiptInfoV2();
                                            }
                                            // The pushed counts replace the stored ones outright.
                                            // For example, stored 2 of 10 followed by a push of 3
                                            // of 10 leaves 3 of 10, while any existing reader list
                                            // is kept as it was.
                                            groupReadReceiptInfoV2.setReadCount(readCount);
                                            groupReadReceiptInfoV2.setTotalCount(totalCount);
                                            // Ensures the persisted info always carries a reader
                                            // list, empty when none was recorded before.
                                            if (groupReadReceiptInfoV2.getRespondUserIdList()
                                                    == null) {
                                                groupReadReceiptInfoV2.setRespondUserIdList(
                                                        new ArrayList<GroupMessageReader>());
                                            }
                                            // Persists the merged info as JSON under the message
                                            // UID, before the listener is told, so a listener that
                                            // reads the store sees the new counts.
                                            mLibHandler.updateReadReceiptRequestInfo(
                                                    messageUId,
                                                    groupReadReceiptInfoV2.toJSON().toString());

                                            // The listener gets the counts from the push itself,
                                            // not values read back from the store.
                                            if (getGroupReadReceiptV2Listener() != null) {
                                                getGroupReadReceiptV2Listener()
                                                        .onMessageReceiptResponse(
                                                                message.getConversationType(),
                                                                message.getTargetId(),
                                                                message.getChannelId(),
                                                                messageUId,
                                                                readCount,
                                                                totalCount);
                                            }
                                        }
                                    } catch (Exception e) {
                                        RLog.e(TAG, "#handleCmdMessages", e);
                                    }
                                }
                            }
                            return true;
                        }
                        return false;
                    }
                };
        // Registration happens last, after the router object is fully built.
        RLog.i(TAG, "ReadReceiptV2Manager init.");
        ModuleManager.addMessageRouter(this.messageRouter);
    }

    /**
     * Returns false to leave the receipt to other handling when there is no handler, the version
     * cannot be read, the version is V1, or the receipt was sent by this client. Otherwise it
     * starts the receipt status update and returns true at once, without waiting for that update
     * to finish.
     */
    private boolean handleReadReceiptMessage(final Message message) {
        if (mLibHandler == null) {
            RLog.i(TAG, "mLibHandler is null");
            return false;
        }
        GroupReadReceiptVersion version;
        try {
            // A RemoteException here means false, unlike sendReadReceiptResponse, which carries on
            // with UNKNOWN.
            version = GroupReadReceiptVersion.valueOf(mLibHandler.getCachedReadReceiptVersion());
        } catch (RemoteException e) {
            RLog.e(TAG, "handleReadReceiptMessage", e);
            return false;
        }

        // 走旧逻辑
        if (version == GroupReadReceiptVersion.GROUP_READ_RECEIPT_V1) {
            // Returning false lets the V1 handling elsewhere process this receipt.
            return false;
        }

        // 发送方不处理
        if (message.getMessageDirection().equals(Message.MessageDirection.SEND)) {
            // A receipt in the SEND direction is the local user's own, so it has no status to
            // update here.
            return false;
        }

        // 更改数据库已读回执状态
        ((ChannelClientImpl) ChannelClient.getInstance())
                .updateMessageReceiptStatus(
                        message.getConversationType(),
                        message.getTargetId(),
                        message.getChannelId(),
                        ((ReadReceiptMessage) message.getContent()).getLastMessageSendTime(),
                        new IRongCoreCallback.OperationCallback() {
                            // The listener hears of the receipt only after the stored status has
                            // been updated, so it can read the new state.
                            @Override
                            public void onSuccess() {
                                if (getGroupReadReceiptV2Listener() != null) {
                                    getGroupReadReceiptV2Listener().onReadReceiptReceived(message);
                                }
                            }

                            // A failed update is only logged. The listener is not called, and the
                            // true already returned by the outer method is unchanged.
                            @Override
                            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                                RLog.e(
                                        TAG,
                                        "ReadReceiptV2Manager : updateMessageReceiptStatus fail");
                            }
                        });
        // True even though the update above may still fail later.
        return true;
    }

    /**
     * Holder-class idiom: sInstance is built on the first getInstance call, and JVM class
     * initialization ensures exactly one instance even when that first call happens on several
     * threads at once.
     */
    private static final class SingletonHolder {
        private static final ReadReceiptV2Manager sInstance = new ReadReceiptV2Manager();
    }

    public static ReadReceiptV2Manager getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Always posts, even when already on the main thread, so callbacks passed through here never
     * run inside the caller's own call stack.
     */
    private void runOnUiThread(Runnable runnable) {
        ExecutorFactory.getInstance().getMainHandler().post(runnable);
    }

    /**
     * Checks run in this order: parameter validity, then group type with a non-empty list, then
     * handler presence, then version. Failures at these checks call onError right away on the
     * caller's thread. Everything after them reports through runOnUiThread.
     */
    public void sendReadReceiptResponse(
            final Conversation.ConversationType type,
            final String targetId,
            final String channelId,
            final List<Message> messageList,
            final IRongCoreCallback.OperationCallback callback) {
        if (!SystemUtils.isParameterValid(type, targetId, channelId)) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        // A null or empty list is rejected here, but a list holding only nulls passes and is
        // cleaned up on the worker thread.
        if (!Conversation.ConversationType.GROUP.equals(type)
                || messageList == null
                || messageList.isEmpty()) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        if (mLibHandler == null) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
            }
            return;
        }
        // Starts as UNKNOWN so that a failed version read does not block the request; only a
        // confirmed V1 stops it.
        GroupReadReceiptVersion version = GroupReadReceiptVersion.UNKNOWN;
        try {
            version = GroupReadReceiptVersion.valueOf(mLibHandler.getCachedReadReceiptVersion());
        } catch (RemoteException e) {
            RLog.e(TAG, "sendReadReceiptResponse", e);
        }

        // Refused with a distinct code so callers can tell a V1 setup apart from a bad argument.
        if (version == GroupReadReceiptVersion.GROUP_READ_RECEIPT_V1) {
            if (callback != null) {
                callback.onError(
                        IRongCoreEnum.CoreErrorCode.RC_GROUP_READ_RECEIPT_VERSION_NOT_SUPPORT);
            }
            return;
        }
        ExecutorFactory.getInstance()
                .getWorkExecutor()
                .execute(
                        new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Copying first leaves the caller's list untouched. removeAll
                                    // with a one-element null list strips every null entry, not
                                    // just the first.
                                    List<Message> msgList = new CopyOnWriteArrayList<>();
                                    msgList.addAll(messageList);
                                    msgList.removeAll(Collections.<Message>singletonList(null));
                                    List<String> messageUIdList = new CopyOnWriteArrayList<>();

                                    // Messages without a UID are left out of the request. For
                                    // example, [m1 with a UID, null, m3 with an empty UID] sends
                                    // one UID.
                                    for (Message message : msgList) {
                                        if (!TextUtils.isEmpty(message.getUId())) {
                                            messageUIdList.add(message.getUId());
                                        }
                                    }
                                    // The request is sent even when the UID array is empty, for
                                    // example when no message had a UID.
                                    mLibHandler.sendReadReceiptMessage(
                                            targetId,
                                            channelId,
                                            messageUIdList.toArray(
                                                    new String[messageUIdList.size()]),
                                            new ISendReadReceiptMessageCallback.Stub() {
                                                // Iterates the caller's original list, not the
                                                // filtered copy, skipping nulls. Messages with empty
                                                // UIDs are therefore marked too, and their info is
                                                // persisted under that empty UID.
                                                @Override
                                                public void onSuccess(String s, long timestamp)
                                                        throws RemoteException {
                                                    try {
                                                        for (Message msg : messageList) {
                                                            if (msg == null) {
                                                                continue;
                                                            }
                                                            GroupReadReceiptInfoV2 groupReadReceiptInfoV2 =
                                                                    msg
                                                                            .getGroupReadReceiptInfoV2();
                                                            // The new info is attached to the caller's Message
                                                            // object, so the caller sees hasRespond set without
                                                            // reloading the message.
                                                            if (groupReadReceiptInfoV2 == null) {
                                                                groupReadReceiptInfoV2 =
                                                                        new GroupReadReceiptInfoV2();
                                                                msg
                                                                        .setGroupReadReceiptInfoV2(
                                                                                groupReadReceiptInfoV2);
                                                            }
                                                            groupReadReceiptInfoV2.setHasRespond(
                                                                    true);
                                                            // Persists one message at a time. If a later message
                                                            // throws, the earlier ones stay marked and stored.
                                                            mLibHandler
                                                                    .updateReadReceiptRequestInfo(
                                                                            msg.getUId(),
                                                                            groupReadReceiptInfoV2
                                                                                    .toJSON()
                                                                                    .toString());
                                                        }
                                                    } catch (RemoteException e) {
                                                        RLog.e(
                                                                TAG,
                                                                "sendReadReceiptResponse for new"
                                                                        + " strategy",
                                                                e);
                                                        if (callback != null) {
                                                            runOnUiThread(
                                                                    new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            callback.onFail(
                                                                                    IRongCoreEnum
                                                                                            .CoreErrorCode
                                                                                            .IPC_DISCONNECT);
                                                                        }
                                                                    });
                                                        }
                                                        return;
                                                    }

                                                    // Success goes through onCallback once every message
                                                    // has been marked and persisted.
                                                    if (callback != null) {
                                                        runOnUiThread(
                                                                new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        callback.onCallback();
                                                                    }
                                                                });
                                                    }
                                                }

                                                // Converts the raw IPC error number with
                                                // CoreErrorCode.valueOf(int) before passing it to
                                                // the caller.
                                                @Override
                                                public void onError(final int errorCode)
                                                        throws RemoteException {
                                                    if (callback != null) {
                                                        runOnUiThread(
                                                                new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        callback.onError(
                                                                                IRongCoreEnum
                                                                                        .CoreErrorCode
                                                                                        .valueOf(
                                                                                                errorCode));
                                                                    }
                                                                });
                                                    }
                                                }
                                            });
                                } catch (Exception e) {
                                    RLog.e(
                                            TAG,
                                            "sendReadReceiptResponse for new strategy, exception"
                                                    + " : ",
                                            e);
                                    if (callback != null) {
                                        runOnUiThread(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        callback.onFail(
                                                                IRongCoreEnum.CoreErrorCode
                                                                        .IPC_DISCONNECT);
                                                    }
                                                });
                                    }
                                }
                            }
                        });
    }

    /**
     * Result of a reader-list query: totalCount and the readers. Both may come from the server or
     * from the locally stored info, depending on which branch answers.
     */
    public interface IGetMessageReadUserListCallback {
        void onSuccess(int totalCount, List<GroupMessageReader> readers);

        void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    /**
     * Checks, in order: null message, group type, the ultra-group check, target and channel
     * validity, then version. Failures before the worker task call onError on the caller's thread;
     * later results arrive on the main thread.
     */
    public void getGroupMessageReaderList(
            final Message message, final IGetMessageReadUserListCallback callback) {
        if (message == null) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        final Conversation.ConversationType type = message.getConversationType();
        if (!Conversation.ConversationType.GROUP.equals(type)) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        // Reports RC_ULTRA_GROUP_NOT_SUPPORT whenever SystemUtils.nonSupportSuperGroup returns
        // true for this type.
        if (SystemUtils.nonSupportSuperGroup(type)) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_ULTRA_GROUP_NOT_SUPPORT);
            }
            return;
        }
        final String targetId = message.getTargetId();
        final String channelId = message.getChannelId();
        if (!SystemUtils.isParameterValid(type, targetId, channelId)) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        // Stays UNKNOWN when there is no handler or the read throws, so the request goes ahead. A
        // missing handler is caught again on the worker thread.
        GroupReadReceiptVersion version = GroupReadReceiptVersion.UNKNOWN;
        if (mLibHandler != null) {
            try {
                version =
                        GroupReadReceiptVersion.valueOf(mLibHandler.getCachedReadReceiptVersion());
            } catch (RemoteException e) {
                RLog.e(TAG, "getGroupMessageReaderList", e);
            }
        }
        if (version == GroupReadReceiptVersion.GROUP_READ_RECEIPT_V1) {
            if (callback != null) {
                callback.onError(
                        IRongCoreEnum.CoreErrorCode.RC_GROUP_READ_RECEIPT_VERSION_NOT_SUPPORT);
            }
            return;
        }
        ExecutorFactory.getInstance()
                .getWorkExecutor()
                .execute(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Checked again here because the handler field may have changed
                                // between the first check and this task running, and the code
                                // below calls it without further null checks.
                                if (mLibHandler == null) {
                                    if (callback != null) {
                                        runOnUiThread(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        callback.onError(
                                                                IRongCoreEnum.CoreErrorCode
                                                                        .IPC_DISCONNECT);
                                                    }
                                                });
                                    }
                                    return;
                                }
                                try {
                                    // Queries by the UID of the passed message. The message's
                                    // target and channel are used too, not values supplied
                                    // separately by the caller.
                                    mLibHandler.getMessageReadUserList(
                                            targetId,
                                            channelId,
                                            message.getUId(),
                                            new IGetMessageReaderCallback.Stub() {
                                                @Override
                                                public void onSuccess(
                                                        final int totalCount,
                                                        final List<GroupMessageReader> users) {
                                                    try {
                                                        GroupReadReceiptInfoV2
                                                                groupReadReceiptInfoV2 =
                                                                        new GroupReadReceiptInfoV2();
                                                        // A non-empty server list wins. readCount is set to
                                                        // the list size, for example 4 readers of 20 gives
                                                        // readCount 4 and totalCount 20, and the info is
                                                        // attached to the passed message and persisted
                                                        // before the server values are returned.
                                                        if (users != null && !users.isEmpty()) {
                                                            groupReadReceiptInfoV2.setTotalCount(
                                                                    totalCount);
                                                            groupReadReceiptInfoV2.setReadCount(
                                                                    users.size());
                                                            groupReadReceiptInfoV2
                                                                    .setRespondUserIdList(users);

                                                            message.setGroupReadReceiptInfoV2(
                                                                    groupReadReceiptInfoV2);
                                                            mLibHandler
                                                                    .updateReadReceiptRequestInfo(
                                                                            message.getUId(),
                                                                            groupReadReceiptInfoV2
                                                                                    .toJSON()
                                                                                    .toString());

                                                            if (callback != null) {
                                                                runOnUiThread(
                                                                        new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                callback
                                                                                        .onSuccess(
                                                                                                totalCount,
                                                                                                users);
                                                                            }
                                                                        });
                                                            }
                                                            return;
                                                        } else {
                                                            // For a null or empty server list, the answer falls
                                                            // back to the locally stored copy of the message. If
                                                            // there is no stored copy, the server's totalCount
                                                            // and list are returned unchanged.
                                                            Message msg =
                                                                    mLibHandler.getMessageByUid(
                                                                            message.getUId());
                                                            if (msg == null) {
                                                                if (callback != null) {
                                                                    runOnUiThread(
                                                                            new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    callback
                                                                                            .onSuccess(
                                                                                                    totalCount,
                                                                                                    users);
                                                                                }
                                                                            });
                                                                }
                                                                return;
                                                            }
                                                            GroupReadReceiptInfoV2
                                                                    groupReadReceiptInfoV2Temp =
                                                                            msg
                                                                                    .getGroupReadReceiptInfoV2();
                                                            // No stored info means a fresh object's default
                                                            // total and reader list are returned.
                                                            if (groupReadReceiptInfoV2Temp
                                                                    == null) {
                                                                groupReadReceiptInfoV2Temp =
                                                                        new GroupReadReceiptInfoV2();
                                                            }
                                                            // In this branch the server's totalCount is replaced
                                                            // by the stored total.
                                                            final int resultTotalCount =
                                                                    groupReadReceiptInfoV2Temp
                                                                            .getTotalCount();
                                                            final List<GroupMessageReader>
                                                                    resultReaderList =
                                                                            groupReadReceiptInfoV2Temp
                                                                                    .getRespondUserIdList();

                                                            if (callback != null) {
                                                                runOnUiThread(
                                                                        new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                callback
                                                                                        .onSuccess(
                                                                                                resultTotalCount,
                                                                                                resultReaderList);
                                                                            }
                                                                        });
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        RLog.e(TAG, "#handleCmdMessages", e);
                                                        if (callback != null) {
                                                            runOnUiThread(
                                                                    new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            callback.onError(
                                                                                    IRongCoreEnum
                                                                                            .CoreErrorCode
                                                                                            .IPC_DISCONNECT);
                                                                        }
                                                                    });
                                                        }
                                                    }
                                                }

                                                // Server errors are converted from their number to a
                                                // CoreErrorCode on the main thread.
                                                @Override
                                                public void onError(final int errorCode) {
                                                    if (callback != null) {
                                                        runOnUiThread(
                                                                new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        callback.onError(
                                                                                IRongCoreEnum
                                                                                        .CoreErrorCode
                                                                                        .valueOf(
                                                                                                errorCode));
                                                                    }
                                                                });
                                                    }
                                                }
                                            });
                                } catch (RemoteException e) {
                                    RLog.e(
                                            TAG,
                                            "getGroupMessageReaderList, exception : ",
                                            e);
                                    if (callback != null) {
                                        runOnUiThread(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        callback.onError(
                                                                IRongCoreEnum.CoreErrorCode
                                                                        .IPC_DISCONNECT);
                                                    }
                                                });
                                    }
                                }
                            }
                        });
    }

    /**
     * Subclasses must implement both methods. onMessageReceiptResponse follows a stored
     * GroupReadReceiptV2Message update with the pushed counts. onReadReceiptReceived follows a
     * successful receipt status update for a received ReadReceiptMessage.
     */
    public abstract static class GroupReadReceiptV2Listener {
        public abstract void onMessageReceiptResponse(
                Conversation.ConversationType conversationType,
                String targetId,
                String channelId,
                String messageUId,
                int readCount,
                int totalCount);

        /**
         * Gets the original incoming receipt message, whose content is a ReadReceiptMessage.
         */
        public abstract void onReadReceiptReceived(Message message);
    }
}
