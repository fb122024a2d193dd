package io.rong.imlib;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import cn.rongcloud.wrapper.RongCloudCrash;

import io.rong.common.rlog.RLogReporter;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.ConnectOption;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.ConversationTagInfo;
import io.rong.imlib.model.DownloadInfo;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.RCIMProxy;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.RemoteHistoryMsgOption;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.SendMessageOption;
import io.rong.imlib.model.TagInfo;
import io.rong.imlib.model.TranslationInfo;
import io.rong.imlib.typingmessage.TypingMessageManager;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.RecallNotificationMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Rong Cloud im core client class.
 */
public abstract class RongCoreClient {

    /**
     * 获取 RongCoreClient 实例
     */
    public static RongCoreClient getInstance() {
        // No init check happens in this class before the instance is returned; whatever
        // RongCoreClientImpl holds is handed out as is.
        return RongCoreClientImpl.getInstanceForInterior();
    }

    /**
     * 初始化SDK
     *
     * @param context Android 上下文对象，建议使用 Application Context。
     */
    public static void init(Context context) {
        // Shortest form. It passes an empty appKey, push enabled and a null main-process flag.
        // Every init overload ends in init(Context, String, InitOption), so crash setup and option
        // defaulting happen in one place.
        init(context, "", true, null);
    }

    /**
     * 初始化SDK
     *
     * @param context Android 上下文对象，建议使用 Application Context。
     * @param appKey  融云云平台申请的 appKey。
     */
    public static void init(Context context, String appKey) {
        // Same defaults as init(Context): push enabled and main-process flag null.
        init(context, appKey, true, null);
    }

    /**
     * 初始化SDK
     *
     * @param context     Android 上下文对象，建议使用 Application Context。
     * @param appKey      融云云平台申请的 appKey。
     * @param isEnablePush 是否开启推送。
     */
    public static void init(Context context, String appKey, boolean isEnablePush) {
        // The main-process flag stays null here, as in every overload that does not take it
        // explicitly.
        init(context, appKey, isEnablePush, null);
    }

    /**
     * 初始化SDK
     *
     * @param context     Android 上下文对象，建议使用 Application Context。
     * @param appKey      融云云平台申请的 appKey。
     * @param isEnablePush  是否开启推送。
     * @param isMainProcess 是否为主进程。
     */
    public static void init(Context context, String appKey, boolean isEnablePush, Boolean isMainProcess) {
        // isMainProcess is a boxed Boolean and is passed to setMainProcess as given, including
        // null. The shorter overloads always pass null, so they leave the main-process setting to
        // InitOption rather than fixing it to true or false.
        init(context, appKey, new InitOption.Builder()
                .enablePush(isEnablePush)
                .setMainProcess(isMainProcess)
                .build());
    }

    /**
     * 初始化SDK
     *
     * @param context Android 上下文对象，建议使用 Application Context。
     * @param appKey  融云云平台申请的 appKey。
     * @param option  初始化参数对象，为 null 时使用默认配置。
     */
    public static void init(Context context, String appKey, InitOption option) {
        // Crash capture is initialized on every init call, before initSDK runs, so it is already
        // in place during SDK initialization; keep it first if these two calls are reordered.
        // Every init overload funnels into this method, so each of them repeats this step.
        RongCloudCrash.getInstance().init(context);
        // A null option is replaced with a freshly built default InitOption, so initSDK never
        // receives null from this method. The shorter overloads always build a non-null option
        // themselves, so only direct callers of this three-argument form reach the null branch.
        RongCoreClientImpl.getInstanceForInterior().initSDK(context, appKey,
                option == null ? new InitOption.Builder().build() : option);
    }

    /**
     * 连接服务器。
     *
     * @param token            用户的身份令牌（Token）。
     * @param connectCallback  连接的回调。
     * @return 当前的 RongCoreClient 实例。
     */
    public static RongCoreClient connect(final String token, final IRongCoreCallback.ConnectCallback connectCallback) {
        // Passes -1 as the time limit. That value is the only difference from the three-argument
        // overload, so changing it changes connect behaviour for every caller of this form.
        return connect(token, -1, connectCallback);
    }

    /**
     * 连接服务器。
     *
     * @param token            用户的身份令牌（Token）。
     * @param timeLimit        超时时间。
     * @param connectCallback  连接的回调。
     * @return 当前的 RongCoreClient 实例。
     */
    public static RongCoreClient connect(final String token, final int timeLimit, final IRongCoreCallback.ConnectCallback connectCallback) {
        // ConnectOption.obtain packs the token and time limit into one object. The instance
        // returned to the caller comes straight from RongCoreClientImpl.connect, so chaining calls
        // on it relies on that result.
        return RongCoreClientImpl.connect(ConnectOption.obtain(token, timeLimit), connectCallback);
    }

    /**
     * 添加连接状态监听者，用于获取连接状态的变化
     *
     * @param connectionStatusListener 连接状态的监听器。
     * @return 返回是否成功
     */
    public static boolean addConnectionStatusListener(final IRongCoreListener.ConnectionStatusListener connectionStatusListener) {
        // The success flag from RongCoreClientImpl is returned unchanged.
        return RongCoreClientImpl.addConnectionStatusListenerForInterior(connectionStatusListener);
    }

    /**
     * 设置连接状态监听器，用于获取当前的连接状态。
     *
     * @deprecated use {@link #addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener)}
     */
    @Deprecated
    public static void setConnectionStatusListener(final IRongCoreListener.ConnectionStatusListener connectionStatusListener) {
        // Forwards to addConnectionStatusListener, so despite the name, listeners added earlier
        // stay registered. The success flag from the add is dropped.
        addConnectionStatusListener(connectionStatusListener);
    }

    /**
     * 移除连接状态监听器。
     *
     * @param connectionStatusListener 连接状态的监听器。
     * @return 返回是否成功
     */
    public static boolean removeConnectionStatusListener(final IRongCoreListener.ConnectionStatusListener connectionStatusListener) {
        // The success flag from RongCoreClientImpl is returned unchanged.
        return RongCoreClientImpl.removeConnectionStatusListenerForInterior(connectionStatusListener);
    }

    /**
     * 添加接收消息的监听器
     *
     * @param listener  接收消息的监听器
     */
    public static boolean addOnReceiveMessageListener(final OnReceiveMessageWrapperListener listener) {
        // The registration result from RongCoreClientImpl is returned unchanged.
        return RongCoreClientImpl.addOnReceiveMessageListenerForInterior(listener);
    }

    /**
     * 设置接收消息的监听器之后，SDK 收到消息，会通过此监听器回调通知到上层。
     *
     * @param listener 接收消息的监听器。
     *
     * @deprecated use {@link #addOnReceiveMessageListener(OnReceiveMessageWrapperListener)}
     */
    @Deprecated
    public static void setOnReceiveMessageListener(final IRongCoreListener.OnReceiveMessageListener listener) {
        // Despite its name, this deprecated setter adds a listener instead of replacing one. It
        // wraps the old-style listener in a new OnReceiveMessageWrapperListener and registers that
        // wrapper through addOnReceiveMessageListener. The wrapper is neither stored nor returned,
        // so the caller has nothing to pass to removeOnReceiveMessageListener later. Each call
        // creates a distinct anonymous wrapper, and two wrappers never compare equal, so calling
        // this twice with the same listener registers two wrappers. The boolean result of the add
        // is discarded.
        RongCoreClient.addOnReceiveMessageListener(new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile profile) {
                // The listener is captured when registered and only dereferenced here. A null
                // listener is therefore accepted at registration and fails with a
                // NullPointerException only when the first message is delivered. The message and
                // ReceivedProfile are handed to the old interface unchanged.
                listener.onReceived(message, profile);
            }
        });
    }

    /**
     * 移除接受消息的监听器
     *
     * @param listener  接收消息的监听器
     */
    public static boolean removeOnReceiveMessageListener(final OnReceiveMessageWrapperListener listener) {
        // The result is returned unchanged. Listeners registered through the deprecated
        // setOnReceiveMessageListener were wrapped in objects the caller never received, so they
        // cannot be passed here.
        return RongCoreClientImpl.removeOnReceiveMessageListenerForInterior(listener);
    }

    /**
     * 设置导航服务器地址与文件服务器地址。
     *
     * @param navi 导航服务器地址。
     * @param file 文件服务器地址。
     */
    public static void setServerInfo(final String navi, final String file) {
        // Both addresses are passed together in one call; neither is checked or normalized here.
        RongCoreClientImpl.setServerInfoForInterior(navi, file);
    }

    /**
     * 设置统计服务器地址。
     *
     * @param statistic 统计服务器地址。
     */
    public static void setStatisticDomain(final String statistic) {
        // The address is passed on as given, without checks here.
        RongCoreClientImpl.setStatisticDomainForInterior(statistic);
    }

    /**
     * 注册自定义消息类型，需要继承自 MessageContent。
     *
     * @param messageContentClass 自定义消息类型。
     * @deprecated use {@link #registerMessageType(List)}
     */
    @Deprecated
    public static void registerMessageType(final Class<? extends MessageContent> messageContentClass) {
        // Wraps the single class in a one-element list, so both registration paths end in
        // registerMessageTypeForInterior. A null class is added to the list as is; nothing here
        // filters it out.
        List<Class<? extends MessageContent>> list = new ArrayList<>();
        list.add(messageContentClass);
        registerMessageType(list);
    }

    /**
     * 注册自定义消息类型，需要继承自 MessageContent。
     *
     * @param messageContentClassList 自定义消息类型列表。
     */
    public static void registerMessageType(final List<Class<? extends MessageContent>> messageContentClassList) {
        // The list is handed over as given; it is not copied or checked here.
        RongCoreClientImpl.registerMessageTypeForInterior(messageContentClassList);
    }

    /**
     * 设置消息撤回的监听器。
     *
     * @param listener 消息撤回事件的监听器。
     */
    public static void setOnRecallMessageListener(final IRongCoreListener.OnRecallMessageListener listener) {
        // Forwarded as a static call; nothing here keeps a reference to the listener.
        RongCoreClientImpl.setOnRecallMessageListenerForInterior(listener);
    }

    /**
     * 设置输入状态的监听器。
     *
     * @param listener 接收对方输入状态的监听器。
     */
    public static void setTypingStatusListener(final IRongCoreListener.TypingStatusListener listener) {
        // Unlike the neighbouring listener setters, this one registers with TypingMessageManager's
        // singleton, not with RongCoreClientImpl.
        TypingMessageManager.getInstance().setTypingMessageStatusListener(listener);
    }

    /**
     * 设置消息的已读回执监听器。
     *
     * @param receiptListener 消息已读回执监听器。
     */
    public static void setReadReceiptListener(final IRongCoreListener.ReadReceiptListener receiptListener) {
        // Goes through the singleton instance, not a static method of RongCoreClientImpl as the
        // other setters here do.
        RongCoreClientImpl.getInstanceForInterior().setReadReceiptListenerForInterior(receiptListener);
    }

    /**
     * 设置 rlog 日志回调接口。
     *
     * @param listener 日志的监听器。
     */
    public static void setRCLogInfoListener(final IRongCoreListener.RCLogInfoListener listener) {
        // Forwarded as a static call; nothing here keeps a reference to the listener.
        RongCoreClientImpl.setRCLogInfoListenerForInterior(listener);
    }

    /**
     * 获取融云 SDK 的 Commit ID。
     *
     * @return 融云 SDK 的 Commit ID。
     */
    public static String getCommitId() {
        // Returns a fixed literal; nothing here computes it at runtime.
        return "commid_id";
    }

    /**
     * 获取融云 SDK 的版本号。
     *
     * @return 融云 SDK 的版本号。
     */
    public static String getVersion() {
        // Returns a literal held in this class, so the value only changes when this line is
        // edited.
        return "5.6.1";
    }

    /**
     * 获取当前用户的用户 Id。
     *
     * @return 当前用户的用户 Id。
     */
    public abstract String getCurrentUserId();

    /**
     * 退出登录。
     */
    public abstract void logout();

    /**
     * 断开与服务器的连接。
     */
    public abstract void disconnect();

    /**
     * 断开与服务器的连接。
     *
     * @param isReceivePush 断开后是否接收push。
     */
    public abstract void disconnect(final boolean isReceivePush);

    /**
     * 开启/关闭单进程模式。
     *
     * @param enable 是否单进程：true 开启单进程，false 关闭单进程。
     */
    public abstract void enableSingleProcess(boolean enable);

    /**
     * 获取当前连接状态。
     *
     * @return 当前的连接状态
     */
    public abstract IRongCoreListener.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus();

    /**
     * 设置是否把重连和踢人事件回调给客户。
     */
    public abstract void setReconnectKickEnable(final boolean enable);

    /**
     * 切换 appKey。
     *
     * @param appKey 新的 appKey。
     */
    public abstract void switchAppKey(final String appKey);

    /**
     * 获取当前的配置。
     */
    public abstract RCConfiguration getRCConfiguration();

    /**
     * 更新配置。
     *
     * @param configuration 配置对象。
     */
    public abstract void updateRcConfiguration(RCConfiguration configuration);

    /**
     * 调用内部方法。
     *
     * @param target 调用目标。
     * @param method 方法名。
     * @param params 参数。
     * @return 调用结果。
     */
    public abstract Map doMethod(final String target, final String method, final Map params) throws RemoteException;

    /**
     * 获取本地历史消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param dateTime         起始位置。
     * @param count            要获取的消息数量。
     */
    @Deprecated
    public abstract List<Message> getHistoryMessages(Conversation.ConversationType conversationType,
                                                     String targetId,
                                                     int dateTime,
                                                     int count);

    /**
     * 获取当前推送接收状态。
     *
     * @param callback 结果回调。
     */
    public abstract void getPushReceiveStatus(final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 设置是否接收服务器推送。
     *
     * @param pushStatus 是否接收服务器推送：true 接收，false 不接收。
     * @param resultCallback         设置回调，用于判断操作是否成功。
     */
    public abstract void setPushReceiveStatus(boolean pushStatus,
                                              final IRongCoreCallback.OperationCallback resultCallback);

    /**
     * 获取推送内容的展示状态。
     *
     * @param resultCallback 结果回调。
     */
    public abstract void getPushContentShowStatus(final IRongCoreCallback.ResultCallback<Boolean> resultCallback);

    /**
     * 设置服务器推送是否显示消息内容。
     *
     * @param isShowPushContent 是否显示服务器推送内容：true 显示，false 不显示。
     * @param callback            设置回调，用于判断操作是否成功。
     */
    public abstract void setPushContentShowStatus(boolean isShowPushContent,
                                  final IRongCoreCallback.OperationCallback callback);

    /**
     * 获取推送服务商的 token。
     *
     * @param callback 结果回调。
     */
    public abstract void getVendorToken(final IRongCoreCallback.ResultCallback<String> callback);

    /**
     * 设置推送通知的监听器。
     *
     * @param listener 推送通知的监听器。
     */
    public abstract void setPushNotificationListener(final IRongCoreListener.PushNotificationListener listener);

    /**
     * 获取当前会话的消息提醒状态。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param callback         获取消息提醒状态的回调。
     */
    public abstract void getConversationNotificationStatus(final Conversation.ConversationType conversationType, final String targetId, final IRongCoreCallback.ResultCallback<Conversation.ConversationNotificationStatus> callback);

    /**
     * 设置某一会话的消息提醒状态。
     *
     * @param conversationType             会话类型。
     * @param targetId                     会话 id。
     * @param conversationNotificationStatus 会话设置的状态码。
     * @param callback                       设置消息提醒状态的回调。
     */
    public abstract void setConversationNotificationStatus(final Conversation.ConversationType conversationType,
                                                           final String targetId,
                                                           final Conversation.ConversationNotificationStatus conversationNotificationStatus,
                                                           final IRongCoreCallback.ResultCallback<Conversation.ConversationNotificationStatus> callback);

    /**
     * 清除会话内草稿信息。
     *
     * @param conversationType 会话类型：单聊，群组，系统等。
     * @param targetId         会话 id。
     * @param callback         清除会话的回调。
     */
    public abstract void clearTextMessageDraft(Conversation.ConversationType conversationType, String targetId,
                                               final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 保存会话内草稿信息。
     *
     * @param conversationType 会话类型：单聊，群组，系统等。
     * @param targetId         会话 id。
     * @param content          草稿信息。
     * @param callback         保存会话内草稿信息的回调。
     */
    public abstract void saveTextMessageDraft(Conversation.ConversationType conversationType, String targetId, final String content, final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 获取会话的草稿信息。
     *
     * @param conversationType 会话类型：单聊，群组，系统等。
     * @param targetId         会话 id。
     * @param callback         获取草稿信息的回调。
     */
    public abstract void getTextMessageDraft(final Conversation.ConversationType conversationType, final String targetId, final IRongCoreCallback.ResultCallback<String> callback);

    /**
    * 下载多媒体文件。
    *
    * @param conversationType 单聊/群组/聊天室/系统等
    * @param targetId         会话 id。
    * @param mediaType        多媒体文件类型。
    * @param fileName         文件名称。
    * @param callback         下载的回调。
    */
    public abstract void downloadMedia(Conversation.ConversationType conversationType, String targetId, IRongCoreEnum.MediaType mediaType, String fileName, final IRongCoreCallback.DownloadMediaCallback callback);

    /**
     * 应用启动时调用。
     */
    public abstract void appOnStart();

    /**
     * 发送 Ping。
     */
    public abstract void sendPing();

    /**
     * 设置 Ping 超时时间。
     *
     * @param timeOut 超时时间。
     */
    public abstract void setPingTimeOut(int timeOut);

    /**
     * 用于停止 SDK 内部的 Ping 请求消息。
     */
    public abstract void cancelSDKHeartBeat();

    /**
     * 获取会话消息的未读数。
     *
     * @param conversationTypes 会话类型数组。
     * @param callback 获取会话消息的未读数的回调。
     */
    public abstract void getUnreadCount(final Conversation.ConversationType[] conversationTypes, final IRongCoreCallback.ResultCallback<Integer> callback);

    /**
     * 获取会话消息的未读数。此方法可以选择是否统计免打扰的会话。
     *
     * @param conversationTypes 会话类型数组。
     * @param isIncludeMuted 是否需要计算免打扰的会话。
     * @param callback      获取会话消息的未读数的回调。
     */
    public abstract void getUnreadCount(final Conversation.ConversationType[] conversationTypes, boolean isIncludeMuted, final IRongCoreCallback.ResultCallback<Integer> callback);

    /**
     * 获取会话的未读消息数。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param callback         获取未读消息数的回调。
     */
    public abstract void getUnreadCount(final Conversation.ConversationType conversationType, final String targetId, final IRongCoreCallback.ResultCallback<Integer> callback);

    /**
     * 获取会话中指定消息类型的未读消息数。
     *
     * @param targetId         会话 id。
     * @param conversationType 会话类型。
     * @param objectNames      消息类型名数组。
     * @param callback         获取未读消息数的回调。
     */
    public abstract void getUnreadCount(String targetId, Conversation.ConversationType conversationType, String[] objectNames,
                                        IRongCoreCallback.ResultCallback<Integer> callback);

    /**
     * 获取会话列表中，会话的未读数目。
     *
     * @param callback 获取会话列表中，会话未读数目的回调。
     * @param conversationTypes 会话类型数组
     */
    public abstract void getUnreadCount(final IRongCoreCallback.ResultCallback<Integer> callback, final Conversation.ConversationType... conversationTypes);

    /**
     * 获取会话的未读 @ 消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 Id。
     * @param count            需要获取的未读@消息数量。
     * @param isFromLocal      是否只获取本地消息。
     * @param callback         获取未读 @ 消息的回调。
     */
    public abstract void getUnreadMentionedMessages(final Conversation.ConversationType conversationType, final String targetId, final int count, final boolean isFromLocal, final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 获取会话的未读 @ 消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 Id。
     * @param callback         获取未读 @ 消息的回调。
     */
    public abstract void getUnreadMentionedMessages(final Conversation.ConversationType conversationType, final String targetId, final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 获取会话中第一条未读消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param callback         获取消息的回调。
     */
    public abstract void getTheFirstUnreadMessage(final Conversation.ConversationType conversationType, final String targetId,
                                                  final IRongCoreCallback.ResultCallback<Message> callback);

    /**
     * 获取指定会话的所有未读消息总数。
     *
     * @param callback       获取未读消息总数的回调。
     * @param conversations  会话的对象数组。
     */
    public abstract void getTotalUnreadCount(final IRongCoreCallback.ResultCallback<Integer> callback, final Conversation... conversations);

    /**
     * 获取所有未读消息总数。
     *
     * @param callback 获取所有未读消息总数的回调。
     */
    public abstract void getTotalUnreadCount(final IRongCoreCallback.ResultCallback<Integer> callback);

    /**
     * 获取最新的消息记录。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param count            想要获取的消息数。
     * @param callback         获取最新的消息回调。
     */
    public abstract void getLatestMessages(final Conversation.ConversationType conversationType, final String targetId, final int count, final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 获取本地会话的历史消息记录。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param sentTime  拉取消息的起始时间。
     * @param count     指定拉取消息的数量。
     * @param limit     限制数量。
     * @param callback  操作的回调。
     */
    public abstract void getHistoryMessages(final Conversation.ConversationType conversationType, final String targetId, final long sentTime, final int count, final int limit, final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 获取本地会话的历史消息记录。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param oldestMessageId  最旧消息的 id。
     * @param count            要获取的消息数量。
     * @param callback         获取历史消息的回调。
     */
    public abstract void getHistoryMessages(final Conversation.ConversationType conversationType, final String targetId, final int oldestMessageId, final int count, final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 获取本地会话中指定消息类型的历史消息记录。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param objectName       消息内容的类型名。
     * @param oldestMessageId  起始的消息 id。
     * @param count            要获取的消息数量。
     * @param callback         获取历史消息的回调。
     */
    public abstract void getHistoryMessages(final Conversation.ConversationType conversationType, final String targetId, final String objectName,
                                            final int oldestMessageId, final int count, final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 获取本地会话的历史消息记录，起始消息按照 sendTime 或者 receivedTime 由 option 指定。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param option           本地获取历史消息配置。
     * @param callback         获取消息的回调。
     */
    public abstract void getMessages(final Conversation.ConversationType conversationType, final String targetId, final HistoryMessageOption option, final IRongCoreCallback.IGetMessageCallback callback);

    /**
     * 获取本地会话中指定消息类型的历史消息记录。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param objectName       消息内容的类型名。
     * @param oldestMessageId  起始的消息 id。
     * @param count            要获取的消息数量。
     * @return 本地历史消息列表的集合。
     */
    @Deprecated
    public abstract List<Message> getHistoryMessages(Conversation.ConversationType conversationType, String targetId, String objectName,
                                                     int oldestMessageId, int count);

    /**
     * 根据会话类型，会话 ID，时间戳，查询指定消息类型的消息，集合形式返回。
     *
     * @param conversationType 会话类型。
     * @param targetId   会话 id。
     * @param objectName 消息内容的类型名。
     * @param timestamp  时间戳。
     * @param count      要获取的消息数量。
     * @param direction  获取消息的方向：向前，向后。
     * @param callback   获取消息的异步回调。
     */
    public abstract void getHistoryMessages(final Conversation.ConversationType conversationType,
                                            final String targetId,
                                            final List<String> objectName,
                                            final long timestamp,
                                            final int count,
                                            final RongCommonDefine.GetMessageDirection direction,
                                            final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 获取本地会话中指定消息类型的历史消息记录。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param objectName       消息内容的类型名。
     * @param oldestMessageId  起始的消息 id。
     * @param count            要获取的消息数量。
     * @param direction        查询的方向。
     * @param callback         获取历史消息的回调。
     */
    public abstract void getHistoryMessages(final Conversation.ConversationType conversationType,
                                            final String targetId,
                                            final String objectName,
                                            final int oldestMessageId,
                                            final int count,
                                            final RongCommonDefine.GetMessageDirection direction,
                                            final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 获取远端会话的历史消息记录。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param dateTime         起始时间戳。
     * @param count            要获取的消息数量。
     * @param callback         获取历史消息的回调。
     */
    public abstract void getRemoteHistoryMessages(final Conversation.ConversationType conversationType, final String targetId,
                                                  final long dateTime, final int count,
                                                  final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 获取远端会话的历史消息记录。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param option           获取远端历史消息的配置。
     * @param callback         获取历史消息的回调。
     */
    public abstract void getRemoteHistoryMessages(final Conversation.ConversationType conversationType, final String targetId,
                                                  final RemoteHistoryMsgOption option,
                                                  final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 获取会话中的消息数量。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param callback         获取消息数量的回调。
     */
    public abstract void getMessageCount(final Conversation.ConversationType conversationType, final String targetId,
                                         final IRongCoreCallback.ResultCallback<Integer> callback);

    /**
     * 清除会话中的所有消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param callback         清除会话内所有消息的回调。
     */
    public abstract void clearMessages(final Conversation.ConversationType conversationType, final String targetId, final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 清除会话中指定时间之前的历史消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param recordTime       清除的时间点。
     * @param cleanRemote      是否同时清除远端消息。
     * @param callback         操作结果的回调。
     */
    public abstract void cleanHistoryMessages(final Conversation.ConversationType conversationType, final String targetId,
                                              final long recordTime, final boolean cleanRemote,
                                              final IRongCoreCallback.OperationCallback callback);

    /**
     * 清除远端会话中指定时间之前的历史消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param recordTime       清除的时间点。
     * @param callback         操作结果的回调。
     */
    public abstract void cleanRemoteHistoryMessages(final Conversation.ConversationType conversationType, final String targetId,
                                                    final long recordTime, final IRongCoreCallback.OperationCallback callback);

    /**
     * 清除会话中的未读状态。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param callback         操作结果的回调。
     */
    public abstract void clearMessagesUnreadStatus(final Conversation.ConversationType conversationType, final String targetId, final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 清除某个会话中指定时间前的未读状态。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param timestamp        消息发送的时间戳。
     * @param callback         操作结果的回调。
     */
    public abstract void clearMessagesUnreadStatus(final Conversation.ConversationType conversationType,
                                                   final String targetId,
                                                   final long timestamp,
                                                   final IRongCoreCallback.OperationCallback callback);

    /**
     * 获取本地的消息记录。
     *
     * @param uId      消息的 uId。
     * @param callback 获取消息的回调。
     */
    public abstract void getMessageByUid(final String uId, final IRongCoreCallback.ResultCallback<Message> callback);

    /**
     * 获取本地的消息记录。
     *
     * @param messageId 消息 id。
     * @param callback  获取消息的回调。
     */
    public abstract void getMessage(final int messageId, final IRongCoreCallback.ResultCallback<Message> callback);

    /**
     * 获取消息的发送时间。
     *
     * @param messageId 消息 id。
     * @return 消息的发送时间。
     */
    public abstract long getSendTimeByMessageId(int messageId);

    /**
     * 插入一条发送的消息。
     *
     * @param messageContent 消息内容。
     * @param conversationType   会话类型。
     * @param targetId           会话 id。
     * @param sentStatus         消息的发送状态。
     * @param sentTime           消息发送的时间戳。
     * @param callback           操作结果的回调。
     */
    public abstract void insertOutgoingMessage(final Conversation.ConversationType conversationType,
                                               final String targetId,
                                               final Message.SentStatus sentStatus,
                                               final MessageContent messageContent,
                                               final long sentTime,
                                               final IRongCoreCallback.ResultCallback<Message> callback);
    /**
     * Same as the overload above but without sentTime; which send time is stored is left to the
     * implementation.
     */
    public abstract void insertOutgoingMessage(final Conversation.ConversationType conversationType,
                                               final String targetId,
                                               final Message.SentStatus sentStatus,
                                               final MessageContent messageContent,
                                               final IRongCoreCallback.ResultCallback<Message> callback);

    /**
     * 插入一条接收的消息。
     *
     * @param messageContent 消息内容。
     * @param conversationType   会话类型。
     * @param targetId           会话 id。
     * @param senderUserId       发送消息的用户 id。
     * @param receivedStatus     接收的状态。
     * @param sentTime           消息发送的时间戳。
     * @param callback           操作结果的回调。
     */
    public abstract void insertIncomingMessage(final Conversation.ConversationType conversationType,
                                               final String targetId,
                                               final String senderUserId,
                                               final Message.ReceivedStatus receivedStatus,
                                               final MessageContent messageContent,
                                               final long sentTime,
                                               final IRongCoreCallback.ResultCallback<Message> callback);
    /**
     * Same as the overload above but without sentTime; which send time is stored is left to the
     * implementation.
     */
    public abstract void insertIncomingMessage(final Conversation.ConversationType conversationType,
                                               final String targetId,
                                               final String senderUserId,
                                               final Message.ReceivedStatus receivedStatus,
                                               final MessageContent messageContent,
                                               final IRongCoreCallback.ResultCallback<Message> callback);

    /**
     * 批量插入消息。
     *
     * @param messages 待插入的消息列表。
     * @param callback 操作结果的回调。
     */
    public abstract void batchInsertMessage(final List<Message> messages, final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 批量插入消息。
     *
     * @param messages       待插入的消息列表。
     * @param checkDuplicate 是否检查重复消息。
     * @param callback       操作结果的回调。
     */
    public abstract void batchInsertMessage(final List<Message> messages, boolean checkDuplicate,
                                            final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 设置消息的附加信息。
     *
     * @param messageId 消息的 Id。
     * @param value     消息附加信息。
     * @param callback  操作结果的回调。
     */
    public abstract void setMessageExtra(final int messageId, final String value,
                                         final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 设置接收消息的状态。
     *
     * @param messageId         消息的 Id。
     * @param receivedStatus    状态改变之后的接收消息的状态。
     * @param callback          操作回调。
     */
    public abstract void setMessageReceivedStatus(final int messageId,
                                                  final Message.ReceivedStatus receivedStatus,
                                                  final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 设置消息的发送状态。
     *
     * @param message  要更改状态的消息。
     * @param callback 操作结果的回调。
     */
    public abstract void setMessageSentStatus(final Message message, final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 设置消息已读时间。
     *
     * @param messageId        消息 id。
     * @param readTime         消息已读时间
     * @param callback         动作执行完毕的回调。
     */
    public abstract void setMessageReadTime(final long messageId, final long readTime, final IRongCoreCallback.OperationCallback callback);

    /**
     * 根据消息 id 数组，删除指定的消息。
     *
     * @param ids      消息 id 的数组。
     * @param callback 删除消息结果的回调。
     */
    public abstract void deleteMessages(final int[] ids, final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 删除指定会话的全部消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param callback         删除消息结果的回调。
     */
    public abstract void deleteMessages(final Conversation.ConversationType conversationType, final String targetId, final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 获取多媒体文件的下载信息。
     *
     * @param mediaId 多媒体文件的 id。
     * @param callback 操作结果的回调，返回内容为下载信息 DownloadInfo。
     */
    public abstract void getDownloadInfo(final String mediaId, final IRongCoreCallback.ResultCallback<DownloadInfo> callback);

    /**
     * 判断文件是否正在下载。
     *
     * @param object 消息对象或文件标识。
     * @return 是否正在下载。
     */
    public abstract boolean isFileDownloading(Object object);

    /**
     * 下载消息中的多媒体文件到本地。
     *
     * @param message 待下载的多媒体消息。
     * @param callback 操作结果的回调。
     */
    public abstract void downloadMediaMessage(final Message message, final IRongCoreCallback.IDownloadMediaMessageCallback callback);

    /**
     * 根据消息对象，暂停正在下载的多媒体文件。
     *
     * @param message 当前的消息体。
     * @param callback 操作结果的回调。
     */
    public abstract void pauseDownloadMediaMessage(final Message message, final IRongCoreCallback.OperationCallback callback);

    /**
     * 根据 mediaId，暂停正在下载的多媒体文件。
     *
     * @param mediaId 多媒体文件的 Id。
     * @param callback 操作结果的回调。
     */
    public abstract void pauseDownloadMediaFile(final String mediaId, final IRongCoreCallback.OperationCallback callback);

    /**
     * 下载指定的多媒体文件。
     *
     * @param fileUrl 文件的 url 地址。
     * @param fileType 文件的后缀名称。
     * @param callback 操作结果的回调。
     */
    public abstract void downloadMediaFile(final String fileUrl, final String mediaId, final String pushTypeId, final String fileType, final IRongCoreCallback.IDownloadMediaFileCallback callback);

    /**
     * 取消下载指定的多媒体消息。
     *
     * @param message  要下载的多媒体信息。
     * @param callback 取消下载消息的回调。
     */
    public abstract void cancelDownloadMediaMessage(final Message message, final IRongCoreCallback.OperationCallback callback);

    /**
     * 取消发送指定的多媒体消息。
     *
     * @param message  要取消发送的消息。
     * @param callback 操作结果的回调。
     */
    public abstract void cancelSendMediaMessage(final Message message, final IRongCoreCallback.OperationCallback callback);

    /**
     * 删除本地和服务器端的消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param messages         要删除的消息。
     * @param callback         删除消息的回调。
     */
    public abstract void deleteRemoteMessages(final Conversation.ConversationType conversationType,
                                              final String targetId,
                                              final Message[] messages,
                                              final IRongCoreCallback.OperationCallback callback);

    /**
     * 发送已读回执消息。
     *
     * @param type              会话类型。
     * @param targetId          会话 id。
     * @param timestamp         发送已读回执的时间戳。
     */
    @Deprecated
    public abstract void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp);

    /**
     * 发送已读回执消息。
     *
     * @param conversationType    会话类型。
     * @param targetId          会话 id。
     * @param timestamp         发送已读回执的时间戳。
     * @param callback          发送消息的回调。
     */
    public abstract void sendReadReceiptMessage(Conversation.ConversationType conversationType, String targetId, long timestamp, final IRongCoreCallback.ISendMessageCallback callback);

    /**
     * 发送已读回执请求。
     *
     * @param message 需要请求已读回执的消息。
     * @param callback      操作回调。
     */
    public abstract void sendReadReceiptRequest(final Message message, final IRongCoreCallback.OperationCallback callback);

    /**
     * 发送已读回执响应。
     *
     * @param conversationType  会话类型。
     * @param targetId          会话 id。
     * @param list              需要响应已读回执的消息列表。
     * @param callback          操作回调。
     */
    public abstract void sendReadReceiptResponse(Conversation.ConversationType conversationType, String targetId, final List<Message> list, final IRongCoreCallback.OperationCallback callback);

    /**
     * 同步会话的阅读状态。
     *
     * @param conversationType  会话类型。
     * @param targetId          会话 id。
     * @param timestamp         时间戳。
     * @param callback          操作回调。
     */
    public abstract void syncConversationReadStatus(Conversation.ConversationType conversationType, String targetId, long timestamp, final IRongCoreCallback.OperationCallback callback);

    /**
     * 设置会话阅读状态同步的监听器。
     *
     * @param listener 同步阅读状态的监听器。
     */
    public abstract void setSyncConversationReadStatusListener(IRongCoreListener.SyncConversationReadStatusListener listener);

    /**
     * 发送输入状态。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param contentType 正在输入的消息类型。
     */
    public abstract void sendTypingStatus(Conversation.ConversationType conversationType, String targetId, String contentType);

    /**
     * 获取会话中正在输入的用户列表。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @return 正在输入的用户状态集合。
     */
    public abstract Collection<TypingStatus> getTypingUserListFromConversation(Conversation.ConversationType conversationType,
                                                                              String targetId);

    /**
     * 发送消息。
     *
     * @param message  待发送的消息实体。
     * @param pushContent  推送消息内容。
     * @param pushData     推送附加信息。
     * @param callback     发送消息的回调。
     */
    public abstract void sendMessage(final Message message, final String pushContent, final String pushData, final IRongCoreCallback.ISendMessageCallback callback);

    /**
     * 发送消息。
     *
     * @param message  待发送的消息实体。
     * @param pushContent  推送消息内容。
     * @param pushData     推送附加信息。
     * @param options      发送消息的选项。
     * @param callback     发送消息的回调。
     */
    public abstract void sendMessage(final Message message,
                                     final String pushContent,
                                     final String pushData,
                                     final SendMessageOption options,
                                     final IRongCoreCallback.ISendMessageCallback callback);

    /**
     * 发送多媒体消息，并监听上传过程。
     *
     * @param message  发送的消息实体。
     * @param pushContent  推送消息内容。
     * @param pushData     推送附加信息。
     * @param callback     发送媒体消息的回调。
     */
    public abstract void sendMediaMessage(final Message message,
                                          final String pushContent,
                                          final String pushData,
                                          final IRongCoreCallback.ISendMediaMessageCallbackWithUploader callback);

    /**
     * 发送多媒体消息，并监听上传过程。
     *
     * @param message  发送的消息实体。
     * @param pushContent  推送消息内容。
     * @param pushData     推送附加信息。
     * @param options      发送消息的选项。
     * @param callback     发送媒体消息的回调。
     */
    public abstract void sendMediaMessage(final Message message,
                                          final String pushContent,
                                          final String pushData,
                                          final SendMessageOption options,
                                          final IRongCoreCallback.ISendMediaMessageCallbackWithUploader callback);

    /**
     * 发送多媒体消息，并监听上传进度。
     *
     * @param message  发送的消息实体。
     * @param pushContent  推送消息内容。
     * @param pushData     推送附加信息。
     * @param callback     发送媒体消息的回调。
     */
    public abstract void sendMediaMessage(final Message message,
                                          final String pushContent,
                                          final String pushData,
                                          final IRongCoreCallback.ISendMediaMessageCallback callback);

    /**
     * 发送多媒体消息，并监听上传进度。
     *
     * @param message      发送的消息实体。
     * @param pushContent  推送消息内容。
     * @param pushData     推送附加信息。
     * @param options      发送消息的选项。
     * @param callback     发送媒体消息的回调。
     */
    public abstract void sendMediaMessage(final Message message,
                                          final String pushContent,
                                          final String pushData,
                                          final SendMessageOption options,
                                          final IRongCoreCallback.ISendMediaMessageCallback callback);

    /**
     * 发送图片消息，并监听上传过程。
     *
     * @param message           发送的消息实体。
     * @param pushContent       推送消息内容。
     * @param pushData          推送附加信息。
     * @param callback          发送图片消息的回调。
     */
    public abstract void sendImageMessage(final Message message,
                                          final String pushContent,
                                          final String pushData,
                                          final IRongCoreCallback.SendImageMessageWithUploadListenerCallback callback);

    /**
     * 发送图片消息。
     *
     * @param message       发送的消息实体。
     * @param pushContent   推送消息内容。
     * @param pushData      推送附加信息。
     * @param callback      发送图片消息的回调。
     */
    public abstract void sendImageMessage(Message message,
                                          final String pushContent,
                                          final String pushData,
                                          final IRongCoreCallback.SendImageMessageCallback callback);

    /**
     * 发送图片消息。
     *
     * @param type          会话类型。
     * @param targetId      会话目标 id。
     * @param message       消息内容。
     * @param pushContent   推送消息内容。
     * @param pushData      推送消息的附加信息。
     * @param callback      发送图片消息的回调。
     */
    public abstract void sendImageMessage(Conversation.ConversationType type,
                                          String targetId,
                                          MessageContent message,
                                          String pushContent,
                                          String pushData,
                                          final IRongCoreCallback.SendImageMessageCallback callback);

    /**
     * 发送消息。
     *
     * @param type         会话类型。
     * @param targetId     会话 id。
     * @param messageContent      消息内容。
     * @param pushContent  消息推送的显示内容。
     * @param pushData     消息推送的附加信息。
     * @param callback     发送消息的回调。
     */
    public abstract void sendMessage(final Conversation.ConversationType type,
                                     final String targetId,
                                     final MessageContent messageContent,
                                     final String pushContent,
                                     final String pushData,
                                     IRongCoreCallback.ISendMessageCallback callback);

    /**
     * 发送定向消息。
     *
     * @param type         会话类型。
     * @param targetId     会话 id。
     * @param messageContent      消息内容。
     * @param userIds      接收消息的用户 ID 列表。
     * @param pushContent  消息推送的显示内容。
     * @param pushData     消息推送附加信息。
     * @param callback     发送消息的回调。
     */
    public abstract void sendDirectionalMessage(Conversation.ConversationType type,
                                                String targetId,
                                                MessageContent messageContent,
                                                final String[] userIds,
                                                final String pushContent,
                                                final String pushData,
                                                final IRongCoreCallback.ISendMessageCallback callback);

    /**
     * 发送定向消息。
     *
     * @param type         会话类型。
     * @param targetId     会话 id。
     * @param messageContent      消息内容。
     * @param userIds      接收消息的用户 ID 列表。
     * @param pushContent  消息推送的显示内容。
     * @param pushData     消息推送附加信息。
     * @param options      发送消息的选项。
     * @param callback     发送消息的回调。
     */
    public abstract void sendDirectionalMessage(Conversation.ConversationType type,
                                                String targetId,
                                                MessageContent messageContent,
                                                final String[] userIds,
                                                final String pushContent,
                                                final String pushData,
                                                final SendMessageOption options,
                                                final IRongCoreCallback.ISendMessageCallback callback);

    /**
     * 发送定向消息。
     *
     * @param message      消息体。
     * @param userIds      接收消息的用户 ID 列表。
     * @param pushContent  消息推送的显示内容。
     * @param pushData     消息推送附加信息。
     * @param callback     发送消息的回调。
     */
    public abstract void sendDirectionalMessage(final Message message,
                                                final String[] userIds,
                                                final String pushContent,
                                                final String pushData,
                                                final IRongCoreCallback.ISendMessageCallback callback);

    /**
     * 发送定向消息。
     *
     * @param message      消息体。
     * @param userIds      接收消息的用户 ID 列表。
     * @param pushContent  消息推送的显示内容。
     * @param pushData     消息推送附加信息。
     * @param options      发送消息的选项。
     * @param callback     发送消息的回调。
     */
    public abstract void sendDirectionalMessage(final Message message,
                                                final String[] userIds,
                                                final String pushContent,
                                                final String pushData,
                                                final SendMessageOption options,
                                                final IRongCoreCallback.ISendMessageCallback callback);

    /**
     * 发送定向多媒体消息。
     *
     * @param message      消息体。
     * @param userIds      接收消息的用户 ID 列表。
     * @param pushContent  消息推送的显示内容。
     * @param pushData     消息推送附加信息。
     * @param callback     发送媒体消息的回调。
     */
    public abstract void sendDirectionalMediaMessage(final Message message,
                                                     final String[] userIds,
                                                     final String pushContent,
                                                     final String pushData,
                                                     final IRongCoreCallback.ISendMediaMessageCallback callback);

    /**
     * 开始阅后即焚消息的销毁倒计时。
     *
     * @param message  将要开启倒计时的消息。
     * @param listener 销毁倒计时的回调。
     */
    public abstract void beginDestructMessage(Message message, IRongCoreListener.DestructCountDownTimerListener listener);

    /**
     * 停止消息的销毁倒计时。
     *
     * @param message 将要停止的消息。
     */
    public abstract void stopDestructMessage(Message message);

    /**
     * 设置接收阅后即焚消息的监听器。
     *
     * @param listener 阅后即焚消息的监听器。
     */
    public abstract void setOnReceiveDestructionMessageListener(IRongCoreListener.OnReceiveDestructionMessageListener listener);

    /**
     * 获取所有的会话列表。
     *
     * @param callback 获取会话列表结果的回调。
     */
    public abstract void getConversationList(final IRongCoreCallback.ResultCallback<List<Conversation>> callback);

    /**
     * 获取所有的置顶会话列表。
     *
     * @param callback          获取会话列表结果的回调。
     * @param conversationTypes    要获取的会话类型
     */
    public abstract void getTopConversationList(final IRongCoreCallback.ResultCallback<List<Conversation>> callback, final Conversation.ConversationType... conversationTypes);

    /**
     * 获取指定类型的会话列表。
     *
     * @param callback          获取会话列表结果的回调
     * @param conversationTypes    要获取的会话类型
     */
    public abstract void getConversationList(final IRongCoreCallback.ResultCallback<List<Conversation>> callback, final Conversation.ConversationType... conversationTypes);

    /**
     * 分页获取指定类型的会话列表。
     *
     * @param callback          获取会话列表结果的回调
     * @param time              获取会话之前的时间戳
     * @param count             要获取的会话个数
     * @param conversationTypes    要获取的会话类型
     */
    public abstract void getConversationListByPage(final IRongCoreCallback.ResultCallback<List<Conversation>> callback, final long time, final int count, final Conversation.ConversationType... conversationTypes);

    /**
     * 获取有未读消息的会话列表。
     *
     * @param callback 获取会话列表结果的回调。
     * @param conversationTypes    要获取的会话类型
     */
    public abstract void getUnreadConversationList(final IRongCoreCallback.ResultCallback<List<Conversation>> callback, final Conversation.ConversationType... conversationTypes);

    /**
     * 获取免打扰的会话。
     *
     * @param callback           获取免打扰的会话列表回调。
     * @param conversationTypes     会话类型的列表。
     */
    public abstract void getBlockedConversationList(final IRongCoreCallback.ResultCallback<List<Conversation>> callback, final Conversation.ConversationType... conversationTypes);

    /**
     * 根据会话类型和会话 id，获取会话相关信息。
     *
     * @param type       会话类型。
     * @param targetId   会话 id。
     * @param callback   获取会话信息的回调。
     */
    public abstract void getConversation(final Conversation.ConversationType type, final String targetId, final IRongCoreCallback.ResultCallback<Conversation> callback);

    /**
     * 更新会话信息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param title            会话标题。
     * @param portrait         会话头像。
     * @param callback         操作结果的回调。
     */
    public abstract void updateConversationInfo(final Conversation.ConversationType conversationType, final String targetId,
                                                final String title, final String portrait,
                                                final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 删除会话。
     *
     * @param type     会话类型。
     * @param targetId 会话 id。
     * @param callback 回调，用于判断操作是否成功。
     */
    public abstract void removeConversation(final Conversation.ConversationType type, final String targetId,
                                            final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 清除指定类型的会话。
     *
     * @param callback          回调，用于判断操作是否成功。
     * @param conversationTypes 会话类型。
     */
    public abstract void clearConversations(final IRongCoreCallback.ResultCallback callback,
                                            final Conversation.ConversationType... conversationTypes);

    /**
     * 设置会话状态变化的监听器。
     *
     * @param listener 会话状态的监听器。
     */
    public abstract void setConversationStatusListener(final IRongCoreListener.ConversationStatusListener listener);

    /**
     * 设置会话是否置顶。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param isTop            是否置顶：true 表示置顶，false 表示不置顶。
     * @param callback         回调，用于判断操作是否成功。
     */
    public abstract void setConversationToTop(Conversation.ConversationType conversationType, String targetId, boolean isTop, IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 设置会话是否置顶。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 id。
     * @param isTop            是否置顶：true 表示置顶，false 表示不置顶。
     * @param isCreate         会话不存在时是否创建。
     * @param callback         回调，用于判断操作是否成功。
     */
    public abstract void setConversationToTop(final Conversation.ConversationType conversationType,
                                              final String targetId,
                                              final boolean isTop,
                                              final boolean isCreate,
                                              final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 获取会话的置顶状态。
     *
     * @param targetId         会话 id。
     * @param conversationType 会话类型。
     * @param callback         获取置顶状态的回调。
     */
    public abstract void getConversationTopStatus(final String targetId, final Conversation.ConversationType conversationType,
                                                  final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 撤回消息。
     *
     * @param message     待撤回的消息。
     * @param pushContent 推送内容。
     * @param callback    异步回调（包含撤回消息 RecallNotificationMessage 的实体）。
     */
    public abstract void recallMessage(final Message message, final String pushContent, final IRongCoreCallback.ResultCallback<RecallNotificationMessage> callback);

    /**
     * 添加用户到黑名单中。
     *
     * @param userId   被加到黑名单的用户 id。
     * @param callback 加入到黑名单的回调。
     */
    public abstract void addToBlacklist(final String userId, final IRongCoreCallback.OperationCallback callback);

    /**
     * 获取黑名单中的用户。
     *
     * @param callback 获取黑名单列表的回调。
     */
    public abstract void getBlacklist(final IRongCoreCallback.GetBlacklistCallback callback);

    /**
     * 判断用户是否存在黑名单中。
     *
     * @param userId   被判断的用户 id。
     * @param callback 判断用户是否存在黑名单的回调。
     */
    public abstract void getBlacklistStatus(final String userId, final IRongCoreCallback.ResultCallback<IRongCoreEnum.BlacklistStatus> callback);

    /**
     * 把用户从黑名单中移除。
     *
     * @param userId   待移除黑名单的用户 id。
     * @param callback 把用户从黑名单中移除的回调。
     */
    public abstract void removeFromBlacklist(final String userId, final IRongCoreCallback.OperationCallback callback);

    /**
     * 设置消息的扩展信息。
     *
     * @param values     消息扩展内容。
     * @param messageUid 消息的 Uid。
     * @param callback   回调。
     */
    public abstract void updateMessageExpansion(final Map<String, String> values, final String messageUid, final IRongCoreCallback.OperationCallback callback);

    /**
     * 删除消息的扩展信息。
     *
     * @param keyList        要删除的扩展信息的 key 列表。
     * @param messageUid    消息的 Uid。
     * @param callback       回调。
     */
    public abstract void removeMessageExpansion(final List<String> keyList, final String messageUid, final IRongCoreCallback.OperationCallback callback);

    /**
     * 设置消息扩展信息变化的监听器。
     *
     * @param listener 消息扩展信息的监听器。
     */
    public abstract void setMessageExpansionListener(IRongCoreListener.MessageExpansionListener listener);

    /**
     * 获取私有下载 token。
     *
     * @param object 文件标识。
     * @param callback 结果回调
     */
    public abstract void getPrivateDownloadToken(final String object, final IRongCoreCallback.ResultCallback<String> callback);

    /**
     * 设置应用版本号。
     *
     * @param appVer 当前的版本号。
     */
    public abstract void setAppVer(String appVer);

    /**
     * 获取当前 App 中最上层的 Activity。
     *
     * @return 当前最上层的 Activity。
     */
    @Deprecated
    public abstract Activity getTopForegroundActivity();

    /**
     * 获取 GIF 图片的大小限制。
     *
     * @return GIF 图片的大小限制。
     */
    public abstract int getGIFLimitSize();

    /**
     * 获取视频的时长限制。
     *
     * @return 视频的时长限制。
     */
    public abstract int getVideoLimitTime();

    /**
     * 获取本地和服务器的时间差。
     */
    public abstract long getDeltaTime();

    /**
     * 获取当前代理。
     *
     * @return 当前代理。
     * @see #setProxy(RCIMProxy)
     */
    public abstract RCIMProxy getCurrentProxy();

    /**
     * 设置连接代理。
     *
     * @param proxy 连接代理。
     * @see #getCurrentProxy()
     *
     * @return 设置是否成功。
     */
    public abstract boolean setProxy(RCIMProxy proxy);

    /**
     * 设置日志文件的最大大小。
     *
     * @param size 最大的日志大小。
     */
    public abstract void setRLogFileMaxSize(long size);

    /**
     * 设置rlog的级别。
     *
     * @param level 日志级别。
     */
    public abstract void setRLogLevel(int level);

    /**
     * 获取消息的翻译信息
     *
     * @param messageId messageId
     * @param language  目标语言
     * @return 翻译信息
     */
    public abstract TranslationInfo getTranslationInfo(int messageId, String language);

    /**
     * 保存翻译信息
     *
     * @param messageId       messageId
     * @param language        目标语言
     * @param translatedText  翻译后的文本
     */
    public abstract void saveMessageTranslation(int messageId, String language, String translatedText);

    /**
     * 是否支持文本翻译
     *
     * @return 是否支持文本翻译
     */
    public abstract boolean isTextTranslationSupported();

    /**
     * 获取推送的语言
     *
     * @param callback 执行动作回调
     */
    public abstract void getPushLanguage(final IRongCoreCallback.ResultCallback<IRongCoreEnum.PushLanguage> callback);

    /**
     * 设置推送的语言
     *
     * @param language language
     * @param callback 执行动作回调
     */
    public abstract void setPushLanguage(IRongCoreEnum.PushLanguage language, IRongCoreCallback.OperationCallback callback);

    /**
     * 设置推送的语言
     *
     * @param code     对应 Language 的 code 值
     * @param callback 执行动作回调
     */
    public abstract void setPushLanguageCode(String code, IRongCoreCallback.OperationCallback callback);

    /**
     * 设置消息被拦截的监听器。
     *
     * @param listener 消息拦截的监听器。
     */
    public abstract void setMessageBlockListener(IRongCoreListener.MessageBlockListener listener);

    /**
     * 设置是否检查重复消息。
     *
     * @param isCheckDuplicateMessage 是否检查重复消息。
     */
    public abstract void setCheckDuplicateMessage(boolean isCheckDuplicateMessage);

    /**
     * 获取文件下载服务器是否支持断点续传。
     *
     * @param mediaId 文件标识。
     * @param callback 是否支持断点续传的回调。
     */
    public abstract void supportResumeBrokenTransfer(final String mediaId, final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 获取 AI 服务的地址。
     *
     * @return AI 服务的地址。
     */
    public abstract String getAIAddress();

    /**
     * 设置离线消息的保存时长。
     *
     * @param saveTime     消息可保存的时长。
     * @param resultBack  设置回调，用于判断操作是否成功。
     */
    public abstract void setOfflineMessageDuration(final int saveTime,
                                                   IRongCoreCallback.ResultCallback<Long> resultBack);

    /**
     * 获取离线消息的保存时长。
     *
     * @param callback 设置回调
     */
    public abstract void getOfflineMessageDuration(final IRongCoreCallback.ResultCallback<String> callback);

    /**
     * 设置免打扰时间。
     *
     * @param startTime 免打扰开始时间。
     * @param spanMins  免打扰时间的分钟间隔。
     * @param callback  设置回调，用于判断操作是否成功。
     */
    public abstract void setNotificationQuietHours(final String startTime, final int spanMins,
                                                   final IRongCoreCallback.OperationCallback callback);

    /**
     * 获取已设置的免打扰时间。
     *
     * @param callback 获取免打扰时间的回调。
     */
    public abstract void getNotificationQuietHours(final IRongCoreCallback.GetNotificationQuietHoursCallback callback);

    /**
     * 移除已设置的免打扰时间。
     *
     * @param callback 移除免打扰时间的回调。
     */
    public abstract void removeNotificationQuietHours(final IRongCoreCallback.OperationCallback callback);

    /**
     * 设置日志上报回调。
     *
     * @param callback 回调。
     */
    @Deprecated
    public abstract void setUploadCallback(RLogReporter.UploadCallback callback);

    /**
     * 添加标签。
     *
     * @param tagInfo  标签信息。
     * @param callback 操作结果的回调。
     */
    public abstract void addTag(final TagInfo tagInfo, final IRongCoreCallback.OperationCallback callback);

    /**
     * 移除标签。
     *
     * @param tagId    标签 id。
     * @param callback 操作结果的回调。
     */
    public abstract void removeTag(final String tagId, final IRongCoreCallback.OperationCallback callback);

    /**
     * 更新标签。
     *
     * @param tagInfo  标签信息。
     * @param callback 操作结果的回调。
     */
    public abstract void updateTag(final TagInfo tagInfo, final IRongCoreCallback.OperationCallback callback);

    /**
     * 获取所有标签。
     *
     * @param callback 获取标签列表的回调。
     */
    public abstract void getTags(final IRongCoreCallback.ResultCallback<List<TagInfo>> callback);

    /**
     * 设置标签变化的监听器。
     *
     * @param listener 标签的监听器。
     */
    public abstract void setTagListener(final IRongCoreListener.TagListener listener);

    /**
     * 添加会话到标签。
     *
     * @param tagId                   标签 id。
     * @param conversationIdentifiers 会话标识列表。
     * @param callback                操作结果的回调。
     */
    public abstract void addConversationsToTag(final String tagId, final List<ConversationIdentifier> conversationIdentifiers,
                                               final IRongCoreCallback.OperationCallback callback);

    /**
     * 从标签中移除会话。
     *
     * @param tagId                   标签 id。
     * @param conversationIdentifiers 会话标识列表。
     * @param callback                操作结果的回调。
     */
    public abstract void removeConversationsFromTag(final String tagId, final List<ConversationIdentifier> conversationIdentifiers,
                                                    final IRongCoreCallback.OperationCallback callback);

    /**
     * 从会话中移除标签。
     *
     * @param conversationIdentifier 会话标识。
     * @param tagIds                 标签 id 列表。
     * @param callback               操作结果的回调。
     */
    public abstract void removeTagsFromConversation(final ConversationIdentifier conversationIdentifier, final List<String> tagIds,
                                                    final IRongCoreCallback.OperationCallback callback);

    /**
     * 获取会话所属的标签。
     *
     * @param conversationIdentifier 会话标识。
     * @param callback               获取标签的回调。
     */
    public abstract void getTagsFromConversation(final ConversationIdentifier conversationIdentifier,
                                                 final IRongCoreCallback.ResultCallback<List<ConversationTagInfo>> callback);

    /**
     * 分页获取标签下的会话。
     *
     * @param tagId     标签 id。
     * @param timestamp 时间戳。
     * @param count     要获取的会话数量。
     * @param callback  获取会话列表的回调。
     */
    public abstract void getConversationsFromTagByPage(final String tagId, final long timestamp, int count,
                                                       final IRongCoreCallback.ResultCallback<List<Conversation>> callback);

    /**
     * 获取标签下会话的未读消息数。
     *
     * @param tagId          标签 id。
     * @param containBlocked 是否包含免打扰的会话。
     * @param callback       获取未读数的回调。
     */
    public abstract void getUnreadCountByTag(final String tagId, final boolean containBlocked,
                                             final IRongCoreCallback.ResultCallback<Integer> callback);

    /**
     * 设置标签中会话的置顶状态。
     *
     * @param tagId                  标签 id。
     * @param conversationIdentifier 会话标识。
     * @param top                    是否置顶。
     * @param callback               操作结果的回调。
     */
    public abstract void setConversationToTopInTag(final String tagId, final ConversationIdentifier conversationIdentifier,
                                                   final boolean top, final IRongCoreCallback.OperationCallback callback);

    /**
     * 获取标签中会话的置顶状态。
     *
     * @param conversationIdentifier 会话标识。
     * @param tagId                  标签 id。
     * @param callback               获取置顶状态的回调。
     */
    public abstract void getConversationTopStatusInTag(final ConversationIdentifier conversationIdentifier, final String tagId,
                                                       final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 清除标签下会话的未读状态。
     *
     * @param tagId    标签 id。
     * @param callback 操作结果的回调。
     */
    public abstract void clearMessagesUnreadStatusByTag(final String tagId,
                                                        final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 清除标签下的会话。
     *
     * @param tagId         标签 id。
     * @param deleteMessage 是否同时删除消息。
     * @param callback      操作结果的回调。
     */
    public abstract void clearConversationsByTag(final String tagId, final boolean deleteMessage,
                                                 final IRongCoreCallback.ResultCallback<Boolean> callback);

    /**
     * 设置会话标签变化的监听器。
     *
     * @param listener 会话标签的监听器。
     */
    public abstract void setConversationTagListener(final IRongCoreListener.ConversationTagListener listener);

    /**
     * 根据关键字搜索本地会话。
     *
     * @param keyword                          搜索关键字。
     * @param conversationTypes 会话类型的数组。
     * @param messageTypes 消息类型数组，objectName 的数组。
     * @param callback                 搜索会话的回调。
     */
    public abstract void searchConversations(final String keyword,
                                             final Conversation.ConversationType[] conversationTypes,
                                             final String[] messageTypes,
                                             final IRongCoreCallback.ResultCallback<List<SearchConversationResult>> callback);

    /**
     * 根据会话类型、会话 Id 和搜索内容查找本地历史消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 Id。
     * @param keyword          搜索关键字。
     * @param count            每页大小。
     * @param beginTime        起始时间。
     * @param callback         查找本地历史消息的回调。
     */
    public abstract void searchMessages(final Conversation.ConversationType conversationType,
                                        final String targetId, final String keyword,
                                        final int count, final long beginTime,
                                        final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 根据会话类型、会话 Id 和搜索内容查找本地历史消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 Id。
     * @param keyword          搜索关键字。
     * @param startTime        起始时间。
     * @param endTime          结束时间。
     * @param offset           偏移值。
     * @param limit            每页的数量。
     * @param callback         查找本地历史消息的回调。
     */
    public abstract void searchMessages(final Conversation.ConversationType conversationType,
                                        final String targetId, final String keyword,
                                        final long startTime, final long endTime,
                                        final int offset, final int limit,
                                        final IRongCoreCallback.ResultCallback<List<Message>> callback);

    /**
     * 获取会话中指定用户的历史消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 Id。
     * @param userId           用户 Id。
     * @param count            消息数量。
     * @param timestamp        起始时间。
     * @param callback         获取对应会话中此用户的历史消息的回调。
     */
    public abstract void searchMessagesByUser(final Conversation.ConversationType conversationType,
                                              final String targetId, final String userId,
                                              final int count, final long timestamp,
                                              final IRongCoreCallback.ResultCallback<List<Message>> callback);
}
