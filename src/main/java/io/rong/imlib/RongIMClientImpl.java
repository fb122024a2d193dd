/*
 * Adapts the RongIMClient API onto the core client layer. Nearly every method hands its arguments
 * to RongCoreClient, RongChatRoomClient, RongPublicServiceClient, RongDiscussionClient,
 * RongLocationClient, RongCustomServiceClient or IMProxyManager and does no work of its own.
 * Results come back through an anonymous core callback. That callback skips a null caller callback
 * and turns each core error code into this layer's ErrorCode by numeric value. Enum arguments such
 * as push language, media type, search type and invite status are converted before the call. The
 * only state kept here is the lazily created singleton and the two chat-room KV listener fields.
 */
package io.rong.imlib;

import android.app.Activity;

import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLogReporter;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.cs.CustomServiceConfig;
import io.rong.imlib.cs.CustomServiceManager;
import io.rong.imlib.cs.ICustomServiceListener;
import io.rong.imlib.cs.base.RongCustomServiceClient;
import io.rong.imlib.cs.model.CSCustomServiceInfo;
import io.rong.imlib.discussion.base.RongDiscussionClient;
import io.rong.imlib.discussion.model.Discussion;
import io.rong.imlib.location.RealTimeLocationConstant;
import io.rong.imlib.location.RealTimeLocationType;
import io.rong.imlib.location.base.RongLocationClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.ConnectOption;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationStatus;
import io.rong.imlib.model.DownloadInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.RCIMProxy;
import io.rong.imlib.model.RemoteHistoryMsgOption;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.SendMessageOption;
import io.rong.imlib.proxy.IMProxyManager;
import io.rong.imlib.publicservice.base.RongPublicServiceClient;
import io.rong.imlib.publicservice.model.PublicServiceProfile;
import io.rong.imlib.publicservice.model.PublicServiceProfileList;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.RecallNotificationMessage;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Each public operation is a translation step that keeps no conversation or message data of its
 * own. Any behaviour beyond argument and enum conversion belongs to the client objects it calls,
 * so changes to results or timing must be made there, not here.
 */
public class RongIMClientImpl extends RongIMClient {
    private final static String TAG = "RongIMClient";
    /**
     * Current forwarding target for chat-room KV events. It is replaced on every
     * setKVStatusListener call and read by the internal listener only when an event arrives.
     * Swapping it therefore takes effect for the next event without touching the registration held
     * by RongChatRoomClient.
     */
    private KVStatusListener mKVStatusListener;
    /**
     * Wrapper registered with RongChatRoomClient at most once per call path that finds it null.
     * Null here means no wrapper has been registered yet, which is what setKVStatusListener tests
     * to decide whether to build and register one.
     */
    private RongChatRoomClient.KVStatusListener internalKVStatusListener = null;

    /**
     * Holder-class idiom: sInstance is built when SingletonHolder is first touched. That happens
     * only inside getInstanceForInterior or connectForInterior, so construction is deferred until
     * first use and made thread-safe by the JVM's class initialisation guarantees, with no
     * explicit locking.
     */
    private static class SingletonHolder {
        static RongIMClientImpl sInstance = new RongIMClientImpl();
    }

    /**
     * Private so the holder's field stays the only instance. Every caller in this layer reaches
     * the adapter through the two package-private static accessors below.
     */
    private RongIMClientImpl() {
    }

    static RongIMClientImpl getInstanceForInterior() {
        // Returns the same object on every call. The object is not tied to any connection state,
        // so obtaining it does not imply the client is connected.
        return SingletonHolder.sInstance;
    }

    static RongIMClientImpl connectForInterior(final ConnectOption option, final ConnectCallback connectCallback) {
        // Starts the connection by passing only the token and the time limit taken from the
        // option, so option must be non-null. Other fields of ConnectOption are not read here. The
        // core callback is created before the call and survives until the core reports.
        RongCoreClient.connect(option.getToken(), option.getTimeLimit(), new IRongCoreCallback.ConnectCallback() {
            @Override
            public void onSuccess(String t) {
                // The null check lets a caller connect without listening for the outcome. In that
                // case success, error and database-open events are all dropped silently rather
                // than raising a NullPointerException.
                if (connectCallback != null) {
                    connectCallback.onSuccess(t);
                }
            }

            @Override
            public void onError(IRongCoreEnum.ConnectionErrorCode e) {
                if (connectCallback != null) {
                    // Converts by numeric value, not by name. A core ConnectionErrorCode with
                    // value N becomes this layer's ConnectionErrorCode.valueOf(N), so the two
                    // enums must keep matching codes for errors to arrive intact.
                    connectCallback.onError(ConnectionErrorCode.valueOf(e.getValue()));
                }
            }

            @Override
            public void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus code) {
                if (connectCallback != null) {
                    // Database-open status is translated the same way. This event is forwarded
                    // separately from success and error, so a caller may see it in addition to one
                    // of those two.
                    connectCallback.onDatabaseOpened(DatabaseOpenStatus.valueOf(code.getValue()));
                }
            }
        });

        // Returned as soon as the connect request is handed off, before any callback has fired.
        // The returned instance says nothing about whether the connection will succeed.
        return SingletonHolder.sInstance;
    }

    public void setEncryptedSessionConnectionListener(final EncryptedSessionConnectionListener encryptedSessionConnectionListener) {
        // Registers on RongCoreClientImpl's internal instance rather than
        // RongCoreClient.getInstance(). A non-null wrapper is installed even when the argument is
        // null. Passing null therefore drops every encrypted-session event while leaving a
        // listener in place, instead of removing the registration.
        RongCoreClientImpl.getInstanceForInterior().setEncryptedSessionConnectionListener(new IRongCoreListener.EncryptedSessionConnectionListener() {
            @Override
            public void onEncryptedSessionRequest(String targetId, boolean sendReceipt) {
                if (encryptedSessionConnectionListener != null) {
                    // Both the target id and the sendReceipt flag pass through unchanged. Each of
                    // the five session events below follows the same pattern: null check on the
                    // captured listener, then a direct call.
                    encryptedSessionConnectionListener.onEncryptedSessionRequest(targetId, sendReceipt);
                }
            }

            @Override
            public void onEncryptedSessionResponse(String targetId) {
                if (encryptedSessionConnectionListener != null) {
                    encryptedSessionConnectionListener.onEncryptedSessionResponse(targetId);
                }
            }

            @Override
            public void onEncryptedSessionEstablished(String targetId) {
                if (encryptedSessionConnectionListener != null) {
                    encryptedSessionConnectionListener.onEncryptedSessionEstablished(targetId);
                }
            }

            @Override
            public void onEncryptedSessionCanceled(String targetId) {
                if (encryptedSessionConnectionListener != null) {
                    encryptedSessionConnectionListener.onEncryptedSessionCanceled(targetId);
                }
            }

            @Override
            public void onEncryptedSessionTerminated(String targetId) {
                if (encryptedSessionConnectionListener != null) {
                    encryptedSessionConnectionListener.onEncryptedSessionTerminated(targetId);
                }
            }
        });
    }

    public String getToken() {
        // Reads the token from the internal RongCoreClientImpl instance, the same object the
        // encrypted-session listener is attached to, rather than from
        // RongCoreClient.getInstance().
        return RongCoreClientImpl.getInstanceForInterior().getToken();
    }

    @Override
    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        // Maps the core status to this layer's ConnectionStatus by numeric value. Adding a status
        // in the core without a matching value here would break this conversion.
        return ConnectionStatusListener.ConnectionStatus.valueOf(RongCoreClient.getInstance().getCurrentConnectionStatus().getValue());
    }

    @Override
    public Activity getTopForegroundActivity() {
        // Returned as the core reports it; this layer neither caches nor checks the activity.
        return RongCoreClient.getInstance().getTopForegroundActivity();
    }

    @Override
    public void logout() {
        // Only the core is told to log out. The KV listener fields in this class are left as they
        // are, so a later setKVStatusListener still sees the old wrapper as registered.
        RongCoreClient.getInstance().logout();

    }

    @Override
    public void disconnect() {
        // The no-argument form fixes isReceivePush to true, so it behaves exactly like
        // disconnect(true).
        RongCoreClient.getInstance().disconnect(true);
    }

    @Override
    public void disconnect(final boolean isReceivePush) {
        // The flag is forwarded unchanged; this layer does not remember which value was used.
        RongCoreClient.getInstance().disconnect(isReceivePush);
    }

    /**
     * <strong>注意：</strong>
     * <p>
     * 该方法不会获取到公共号消息和被屏蔽的消息
     * 若要获取所有类型的会话列表，请调用
     * {@link #getConversationList(ResultCallback, Conversation.ConversationType...)} 并
     * 将第二个参数设为空即可
     *
     * @param callback 获取会话列表结果的回调。
     * @see #getConversationList(ResultCallback, Conversation.ConversationType...)
     * @see #getBlockedConversationList(ResultCallback, Conversation.ConversationType...)
     */
    @Override
    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        // Calls the core overload that takes no type array. This is a different core call from the
        // varargs overload below invoked with no types, which would pass a zero-length array.
        RongCoreClient.getInstance().getConversationList(new IRongCoreCallback.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback != null) {
                    callback.onSuccess(conversations);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    // The same numeric conversion used throughout turns the core CoreErrorCode
                    // into ErrorCode. For example, a core code with value 7 becomes
                    // ErrorCode.valueOf(7).
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    @Override
    public void getConversationList(final ResultCallback<List<Conversation>> callback, final Conversation.ConversationType... conversationTypes) {
        // The varargs array is handed on as the same array object. A call with no types gives the
        // core a zero-length array, while an explicit null argument reaches the core as null.
        RongCoreClient.getInstance().getConversationList(new IRongCoreCallback.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback != null) {
                    callback.onSuccess(conversations);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        }, conversationTypes);
    }

    /**
     * 获取会话列表中指定会话类型的置顶会话列表。
     * <p>
     * 获取置顶会话列表结果的回调。
     *
     * @param callback            获取置顶会话列表结果的回调。
     * @param conversationTypes 会话类型数组。不设置则返回所有聊天类型的置顶会话列表。 如果只想获取对应会话类型的置顶会话列表
     *                          （比如单聊和群聊类型）则
     *                          将对应的会话类型作为参数传入（比如{@link Conversation.ConversationType#PRIVATE}和
     *                          {@link Conversation.ConversationType#GROUP}）
     */
    @Override
    public void getTopConversationList(final ResultCallback<List<Conversation>> callback, final Conversation.ConversationType... conversationTypes) {
        // The type array is forwarded after the callback, matching the core's parameter order.
        // Filtering by type is done entirely by the core.
        RongCoreClient.getInstance().getTopConversationList(new IRongCoreCallback.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback != null) {
                    callback.onSuccess(conversations);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        }, conversationTypes);
    }

    /**
     * 异步获取完整的本地会话列表。
     * <p>
     * 此方法分页获取会话列表，每次获取一页完整的会话列表。
     * 通过传入 startTime 翻页获取，每页按时间戳降序排列。例：每页设置 20 条, startTime 传 0 代表首次从数据库获取，则会返回数据库中最新的 20 条返回，例如这 20 条最晚时间为 14：10，下次翻页传入 14：10 的时间戳，则会获取 14：10 以前的 20 条会话信息，依次类推。
     *
     * @param callback            获取会话列表结果的回调，会话列表按最新消息的接收时间 （receivedTime）降序排列。
     * @param startTime           起始的时间戳（单位：毫秒）。如需查询最新的会话传 0。如需下一页传上一页最后一条会话的 sentTime。
     * @param count                   要获取的会话数目。
     * @param conversationTypes 会话类型数组。不设置则返回所有聊天类型的会话列表。
     *                          （比如单聊和群聊类型）则将对应的会话类型作为参数传入（比如
     *                          {@link Conversation.ConversationType#PRIVATE}和
     *                          {@link Conversation.ConversationType#GROUP}）
     *                          您可以调用此方法分页获取会话列表，下面是翻页获取的示例：
     *                          <pre>
     *                                                                                 {@code
     *                                                                                 // 首次调用传 0，并指定 count 为 10。
     *                                                                                 RongIMClient.getInstance().getConversationListByPage(new ResultCallback<List<Conversation>>() {
     *                                                                                 ...
     *                                                                                 // 收到会话列表后，取最后一条会话的 sentTime 作为 startTime，翻页获取。
     *                                                                                 RongIMClient.getInstance().getConversationListByPage(
     *                                                                                          new ResultCallback<List<Conversation>>() {
     *                                                                                                 @Override
     *                                                                                                 public void onSuccess(List<Conversation>conversations) {
     *                                                                                                 ...
     *                                                                                                 }
     *                                                                                                 @Override
     *                                                                                                 public void onError(ErrorCode e) {
     *                                                                                                 }
     *                                                                                                 },conversations.get(conversations.size()-1).getSentTime(),10);
     *                                                                                 }
     *                                                                                 @Override
     *                                                                                 public void onError(ErrorCode e) {
     *                                                                                 }
     *                                                                                 },0,10);
     *                                                                                 }
     *                          </pre>
     */
    @Override
    public void getConversationListByPage(final ResultCallback<List<Conversation>> callback,
                                          final long startTime,
                                          final int count,
                                          final Conversation.ConversationType... conversationTypes) {
        // Paging parameters are forwarded untouched. startTime, count and the type array keep
        // their values, and the callback moves to the first position the core expects.
        RongCoreClient.getInstance().getConversationListByPage(new IRongCoreCallback.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback != null) {
                    callback.onSuccess(conversations);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        }, startTime, count, conversationTypes);
    }

    /**
     * 获取被屏蔽群消息的会话列表。
     * <p>
     * 默认每个群会话的通知状态都是开启的（即接收该会话的消息提醒），您可以通过
     * {@link #setConversationNotificationStatus(Conversation.ConversationType, String, Conversation.ConversationNotificationStatus, ResultCallback)}屏蔽群消息提醒。
     *
     * @param callback            获取屏蔽群消息的会话列表结果的回调。
     * @param conversationTypes 会话类型数组。不设置则返回所有聊天类型的被屏蔽的会话列表。如果只想获取对应会话类型中被屏蔽会话列表
     *                          （比如单聊和群聊类型）则
     *                          将对应的会话类型作为参数传入（比如{@link Conversation.ConversationType#PRIVATE}和
     *                          {@link Conversation.ConversationType#GROUP}）
     * @see #setConversationNotificationStatus(Conversation.ConversationType, String,
     * Conversation.ConversationNotificationStatus, ResultCallback)
     */
    @Override
    public void getBlockedConversationList(final ResultCallback<List<Conversation>> callback, final Conversation.ConversationType... conversationTypes) {
        // Same wrapper shape as the other list queries. Only the core method differs, so which
        // conversations count as blocked is decided there.
        RongCoreClient.getInstance().getBlockedConversationList(new IRongCoreCallback.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback != null) {
                    callback.onSuccess(conversations);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        }, conversationTypes);
    }

    /**
     * 获取指定会话。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param callback         获取会话结果的回调。
     */
    @Override
    public void getConversation(final Conversation.ConversationType conversationType,
                                final String targetId,
                                final ResultCallback<Conversation> callback) {
        // Conversation objects are shared model types, so the result is passed through without
        // conversion. Only the error path needs translating.
        RongCoreClient.getInstance().getConversation(conversationType, targetId, new IRongCoreCallback.ResultCallback<Conversation>() {

            @Override
            public void onSuccess(Conversation conversation) {
                if (callback != null) {
                    callback.onSuccess(conversation);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    @Override
    public void updateConversationInfo(final Conversation.ConversationType conversationType,
                                       final String targetId,
                                       final String title,
                                       final String portrait,
                                       final ResultCallback callback) {
        // Uses the raw ResultCallback type, so onSuccess receives a plain Object. Whatever the
        // core reports is forwarded without a cast.
        RongCoreClient.getInstance().updateConversationInfo(conversationType, targetId, title, portrait, new IRongCoreCallback.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.onSuccess(o);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    @Override
    public void removeConversation(final Conversation.ConversationType conversationType,
                                   final String targetId,
                                   final ResultCallback<Boolean> callback) {
        // The Boolean result from the core is forwarded as is, including a null if the core
        // supplies one.
        RongCoreClient.getInstance().removeConversation(conversationType, targetId, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 设置消息会话的置顶状态。
     *
     * @param conversationType 会话类型。
     * @param id               目标会话 ID。
     * @param isTop            是否置顶。
     * @param callback         设置消息会话的置顶状态的回调。
     */
    @Override
    public void setConversationToTop(final Conversation.ConversationType conversationType,
                                     final String id, final boolean isTop,
                                     final ResultCallback<Boolean> callback) {
        // Delegates to the five-argument overload with needCreate fixed to true. Calling this form
        // on a conversation that does not exist lets the core create it.
        setConversationToTop(conversationType, id, isTop, true, callback);
    }

    /**
     * 设置消息会话的置顶状态。
     *
     * @param conversationType 会话类型。
     * @param id               目标会话 ID。
     * @param isTop            是否置顶。
     * @param needCreate       设置的会话不存在时，是否需要创建会话。
     *                         &nbsp;&nbsp;
     *                         <ul>
     *                         <li><code>true</code>：需要创建。
     *                         <li><code>false</code>：不创建。
     *                         </ul>
     * @param callback         设置消息会话的置顶状态的回调。
     */
    @Override
    public void setConversationToTop(final Conversation.ConversationType conversationType,
                                     final String id, final boolean isTop, final boolean needCreate, final ResultCallback<Boolean> callback) {
        // All four arguments reach the core unchanged. The Boolean reported on success comes
        // straight from the core.
        RongCoreClient.getInstance().setConversationToTop(conversationType, id, isTop, needCreate, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 获取指定会话的未读消息数之和。
     *
     * @param callback      获取指定会话的未读消息数之和的回调。
     * @param conversations 要统计未读消息数的会话。
     * @see #getUnreadCount(Conversation.ConversationType, String, ResultCallback)
     * @see #getUnreadCount(Conversation.ConversationType[], boolean, ResultCallback)
     */
    @Override
    public void getTotalUnreadCount(final ResultCallback<Integer> callback, final Conversation... conversations) {
        // The Conversation varargs are forwarded as one array. An empty call gives the core a
        // zero-length array, which is a different core overload call from the no-argument form
        // below.
        RongCoreClient.getInstance().getTotalUnreadCount(new IRongCoreCallback.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onSuccess(integer);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        }, conversations);
    }

    /**
     * 获取全部会话类型的未读消息数。
     * <p>当您退出聊天列表或从聊天列表中跳出时，可以刷新未读消息数量。
     * 但是在您接收消息和发送消息每次改变未读消息数之后，默认的未读消息数不会马上更改。
     * 您可以在接收 {@link ReceiveMessageListener} 或发送消息
     * {@link #sendMessage(Conversation.ConversationType, String, MessageContent, String,
     * String, IRongCallback.ISendMessageCallback)} 或查看图片、加载更多消息
     * {@link #getHistoryMessages(Conversation.ConversationType, String, int, int, ResultCallback)}
     * 后，调用此方法更新未读消息数。获取未读消息结果的回调示例：
     * <pre>
     * {@code
     * ClientManager.getInstance().getTotalUnreadCount(new ResultCallback<Integer>() {
     * @Override public void onSuccess(Integer count) {
     * ...
     * }
     * @Override public void onError(ErrorCode errorCode) {
     * ...
     * }
     * });
     * }
     * </pre>
     *
     * @param callback 获取全部会话类型的未读消息数的回调。
     * @see #getUnreadCount(Conversation.ConversationType, String, ResultCallback)
     */
    @Override
    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        // Uses the core's no-argument total, which is a separate core method from the varargs form
        // above.
        RongCoreClient.getInstance().getTotalUnreadCount(new IRongCoreCallback.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onSuccess(integer);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 获取指定会话的未读消息数。
     * <p>当您退出聊天界面时，可以刷新未读消息数量。但是在您接收和发送消息每次改变未读消息数之后，默认的未读消息数不会马上更改。您可以接收
     * {@link ReceiveMessageListener}
     * 后调用此方法更新未读消息数，获取未读消息结果的回调示例：
     * <pre>
     * {@code
     * ClientManager.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE,
     * targetId, new ResultCallback<Integer>() {
     * @Override
     * public void onSuccess(Integer count) {
     * ...
     * }
     * @Override
     * public void onError(ErrorCode errorCode) {
     * ...
     * }
     * });
     * }
     * </pre>
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param callback         获取指定会话的未读消息数的回调。
     * @see #getTotalUnreadCount(ResultCallback)
     * @see #getUnreadCount(Conversation.ConversationType[], boolean, ResultCallback)
     * @see ReceiveMessageListener
     */
    @Override
    public void getUnreadCount(final Conversation.ConversationType conversationType,
                               final String targetId,
                               final ResultCallback<Integer> callback) {
        // Returns a single Integer per conversation. The count is computed by the core, not summed
        // here.
        RongCoreClient.getInstance().getUnreadCount(conversationType, targetId, new IRongCoreCallback.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onSuccess(integer);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 获取会话类型中指定数组会话类型组成的未读消息数。
     * <p>
     * <p><strong>Note: </strong>若在此方法传入会话类型参数，将只返回该类型中排除免打扰和被屏蔽会话的未读消息数之和。
     * <p>当您退出聊天列表或从聊天列表中跳出时，可以刷新未读消息数量。
     * 但是在您接收消息和发送消息每次改变未读消息数之后，默认的未读消息数不会马上更改。
     * 您可以在接收 {@link ReceiveMessageListener} 或发送消息
     * {@link #sendMessage(Conversation.ConversationType, String, MessageContent, String,
     * String, IRongCallback.ISendMessageCallback)} 或查看图片、加载更多消息
     * {@link #getHistoryMessages(Conversation.ConversationType, String, int, int, ResultCallback)}
     * 后，调用此方法更新未读消息数。获取未读消息结果的回调示例：
     * <pre>
     * {@code
     * ClientManager.getInstance().getUnreadCount(new ResultCallback<Integer>() {
     * @Override public void onSuccess(Integer count) {
     * ...
     * }
     * @Override public void onError(ErrorCode errorCode) {
     * ...
     * }
     * });
     * }
     * </pre>
     *
     * @param conversationTypes 会话类型数组。如果不传入则获取所有聊天类型的未读消息数，如果只想获取
     *                          对应会话类型的未读数（比如单聊和群聊类型）则将会话类型作为参数
     *                          传入（{@link Conversation.ConversationType#PRIVATE}和
     *                          {@link Conversation.ConversationType#GROUP}）
     * @param callback          获取会话类型中指定数组会话类型组成的未读消息数的回调。
     * @see #getUnreadCount(Conversation.ConversationType, String, ResultCallback)
     * @see #getUnreadCount(Conversation.ConversationType[], boolean, ResultCallback)
     */
    @Override
    public void getUnreadCount(final ResultCallback<Integer> callback,
                               final Conversation.ConversationType... conversationTypes) {
        // Type array forwarded after the callback. This is the overload the array-first form
        // further down delegates to.
        RongCoreClient.getInstance().getUnreadCount(new IRongCoreCallback.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onSuccess(integer);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        }, conversationTypes);
    }

    /**
     * 获取会话类型中指定数组会话类型组成的未读消息数。
     * <p>
     * <p><strong>Note: </strong>若在此方法传入会话类型参数，将只返回该类型中排除免打扰和被屏蔽会话的未读消息数之和。
     * <p>当您退出聊天列表或从聊天列表中跳出时，可以刷新未读消息数量。
     * 但是在您接收消息和发送消息每次改变未读消息数之后，默认的未读消息数不会马上更改。
     * 您可以在接收 {@link ReceiveMessageListener} 或发送消息
     * {@link #sendMessage(Conversation.ConversationType, String, MessageContent, String,
     * String, IRongCallback.ISendMessageCallback)} 或查看图片、加载更多消息
     * {@link #getHistoryMessages(Conversation.ConversationType, String, int, int, ResultCallback)}
     * 后，调用此方法更新未读消息数。获取未读消息结果的回调示例：
     * <pre>
     * {@code
     * ClientManager.getInstance().getUnreadCount(new ResultCallback<Integer>() {
     * @Override public void onSuccess(Integer count) {
     * ...
     * }
     * @Override public void onError(ErrorCode errorCode) {
     * ...
     * }
     * });
     * }
     * </pre>
     *
     * @param conversationTypes 会话类型数组。如果不传入则获取所有聊天类型的未读消息数，如果只想获取
     *                          对应会话类型的未读数（比如单聊和群聊类型）则将会话类型作为参数
     *                          传入（{@link Conversation.ConversationType#PRIVATE}和
     *                          {@link Conversation.ConversationType#GROUP}）
     * @param containBlocked    包含被屏蔽用户消息的未读数。
     * @param callback          获取会话类型中指定数组会话类型组成的未读消息数的回调。
     * @see #getUnreadCount(Conversation.ConversationType, String, ResultCallback)
     * @see #getUnreadCount(Conversation.ConversationType[], ResultCallback)
     */
    @Override
    public void getUnreadCount(final Conversation.ConversationType[] conversationTypes,
                               final boolean containBlocked,
                               final ResultCallback<Integer> callback) {
        // Passes containBlocked through, so this is the only unread-count form here that lets the
        // caller choose whether blocked conversations count.
        RongCoreClient.getInstance().getUnreadCount(conversationTypes, containBlocked, new IRongCoreCallback.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onSuccess(integer);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 获取会话类型中指定数组会话类型组成的未读消息数。
     * <p>
     * <p>当您退出聊天列表或从聊天列表中跳出时，可以刷新未读消息数量。
     * 但是在您接收消息和发送消息每次改变未读消息数之后，默认的未读消息数不会马上更改。
     * 您可以在接收 {@link ReceiveMessageListener} 或发送消息
     * {@link #sendMessage(Conversation.ConversationType, String, MessageContent, String,
     * String, IRongCallback.ISendMessageCallback)} 或查看图片、加载更多消息
     * {@link #getHistoryMessages(Conversation.ConversationType, String, int, int, ResultCallback)}
     * 后，调用此方法更新未读消息数。获取未读消息结果的回调示例：
     * <pre>
     * {@code
     * ClientManager.getInstance().getUnreadCount(new ResultCallback<Integer>() {
     * @Override public void onSuccess(Integer count) {
     * ...
     * }
     * @Override public void onError(ErrorCode errorCode) {
     * ...
     * }
     * });
     * }
     * </pre>
     *
     * @param conversationTypes 会话类型数组。如果不传入则获取所有聊天类型的未读消息数，如果只想获取
     *                          对应会话类型的未读数（比如单聊和群聊类型）则将会话类型作为参数
     *                          传入（{@link Conversation.ConversationType#PRIVATE}和
     *                          {@link Conversation.ConversationType#GROUP}）
     * @param callback          获取会话类型中指定数组会话类型组成的未读消息数的回调。
     * @see #getUnreadCount(Conversation.ConversationType, String, ResultCallback)
     * @see #getUnreadCount(Conversation.ConversationType[], boolean, ResultCallback)
     */
    @Override
    public void getUnreadCount(final Conversation.ConversationType[] conversationTypes,
                               final ResultCallback<Integer> callback) {
        // Swaps the argument order and calls the varargs overload, so containBlocked is never
        // passed. The array itself becomes the varargs array, and a null array stays null.
        getUnreadCount(callback, conversationTypes);
    }

    /**
     * 获取指定会话的消息总数。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param callback         获取指定会话的消息总数结果的回调。
     */
    @Override
    public void getMessageCount(final Conversation.ConversationType conversationType,
                                final String targetId,
                                final ResultCallback<Integer> callback) {
        // Counts come from the core. A zero result is reported through onSuccess like any other
        // value, not as an error.
        RongCoreClient.getInstance().getMessageCount(conversationType, targetId, new IRongCoreCallback.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onSuccess(integer);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    @Override
    public void getLatestMessages(final Conversation.ConversationType conversationType,
                                  final String targetId,
                                  final int count,
                                  final ResultCallback<List<Message>> callback) {
        // count is forwarded as given; bounds on it are left to the core.
        RongCoreClient.getInstance().getLatestMessages(conversationType, targetId, count, new IRongCoreCallback.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (callback != null) {
                    callback.onSuccess(messages);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param oldestMessageId  比最新消息还新或者比最老消息还旧的消息 ID。oldestMessageId 默认为
     *                         -1，获取消息从最新的一条开始。
     * @param count            获取消息数量。
     * @deprecated 请使用 getLatestMessages 分页获取或者使用 {@code getHistoryMessages} 根据 sentTime 获取指定
     * <p>
     * 获取特定会话中的历史消息。
     * <p>
     * 说明：获取指定会话类型及会话 ID 的所有消息内容，并指定每页获取的消息数，分页步长为 count。
     * <p>例如：<br>oldestMessageId 为 -1，count 为 10，结果：会取到 list 为最新的 10 条消息，按照时间顺序从新到旧排列，取出后 list.get(0) 为 10 条消息中最旧的一条消息。
     * <p>oldestMessageId 为 109，count 为 10，结果为 ID：99~108 的消息排序后存入 list，list.get(0) 为 ID:99 的消息内容，时间顺序最旧，list.get(9) 为 ID:108 的消息内容，时间顺序最新。
     * <p><strong>Note：</strong><br>此方法获取的是本地历史消息，如果需要获取服务器端历史消息请调用 {@code getRemoteHistoryMessages}。
     * @see #getLatestMessages(Conversation.ConversationType, String, int, ResultCallback)
     * @see #getRemoteHistoryMessages(Conversation.ConversationType, String, long, int, ResultCallback)
     */
    @Override
    @Deprecated
    public List<Message> getHistoryMessages(Conversation.ConversationType conversationType, String targetId, int oldestMessageId, int count) {
        // Synchronous deprecated form. It returns the core's list directly on the calling thread
        // and has no callback or error translation.
        return RongCoreClient.getInstance().getHistoryMessages(conversationType, targetId, oldestMessageId, count);
    }

    /**
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param objectName       消息的 ObjectName。你可以传入自定义消息的 ObjectName，根据该 ObjectName 过滤会话中的消息。如果传 null 则返回所有消息。
     * @param oldestMessageId  比最新消息还新或者比最老消息还旧的消息 ID。oldestMessageId 默认为 -1，获取消息从最新的一条开始。
     * @param count            获取消息数量。
     * @deprecated 请使用 getLatestMessages 分页获取或者使用 {@code getHistoryMessages} 根据 sentTime 获取指定
     * <p>获取特定会话中的历史消息。
     * <p>
     * 说明：获取指定会话类型及会话 ID 的所有消息内容，并根据传入的 objectName 指定要过滤的消息类型，并指定每页获取的消息数，分页步长为 count。
     * <p>例如：<br>当会话中除了文本消息 MessageTag (ISPERSISTED = 1) 还有命令消息 MessageTag (ISPERSISTED = 0)。ObjectName 为文本消息的 ObjectName，oldestMessageId 为 -1，count 为 10，结果：会取到 list 为最新的 10 条消息类型为文本消息的消息记录，按照时间顺序从新到旧排列，取出后 list.get(0) 为 10 条消息中最旧的一条消息。
     * <p><strong>Note：</strong><br>此方法获取的是本地历史消息，如果需要获取服务器端历史消息请调用 {@code getRemoteHistoryMessages}。
     * <p><strong>Tips：</strong>
     * <p><strong>SDK 内置消息的 ObjectName：</strong><br>文字消息："RC:TxtMsg"<br>语音消息："RC:VcMsg"<br>图片消息："RC:ImgMsg"<br>图文消息："RC:ImgTextMsg"<br>位置消息："RC:LBSMsg"<br>通知消息："RC:InfoNtf"
     * <p><strong>通知消息类型：</strong><br>创建群输入的群名称通知："RC:GrpNtf","operatorUserId":"userId","oper":"Create","target":"targetId","targetUserName":"群名称"<br>修改群输入的群名称通知："RC:GrpNtf","operatorUserId":"userId","oper":"Rename","target":"targetId","targetUserName":"群名称"<br>添加群成员通知："RC:GrpNtf","operatorUserId":"userId","oper": "Add","target":"targetId","targetUserId":["id1","id2"]<br>踢出群成员通知："RC:GrpNtf","operatorUserId":"userId","oper":"Kicked","target":"targetId","targetUserId":["id1","id2"]<br>群成员自己退群通知："RC:GrpNtf","operatorUserId":"userId","oper":"Quit","target":"targetId"<br>解散群通知："RC:GrpNtf","operatorUserId":"userId","oper":"Dismiss","target":"targetId"<br>群主转让提醒："RC:GrpNtf","operatorUserId":"userId","oper":"TransferOwner","target":"targetId"<br>设置、取消管理员："RC:GrpNtf","operatorUserId":"userId","oper":"SetManager"、"RemoveManager","target":"targetId","targetUserId":["userId", "userId"],"content":"aaaa"<br>修改群名变更性质的通知：("RC:GrpNtf","operatorUserId":"userId","oper":"Rename","target":"targetId","targetUserName":"modifyAfter","content":"modifyBefore")<br>添加群成员通知：("RC:GrpNtf","operatorUserId":"userId","oper":"Add","target":"targetId","targetUserName":"memberA,memberB","content":"id1,id2")<br>被踢出群组通知：("RC:GrpNtf","operatorUserId":"userId","oper":"Kicked","target":"targetId","targetUserName":"memberA,memberB","content":"id1,id2")<br>群成员退群通知：("RC:GrpNtf","operatorUserId":"id","oper":"Quit","target":"targetId","targetUserName":"Name")<br>群主转让通知：("RC:GrpNtf","operatorUserId":"authorId","oper":"TransferOwner","target":"ownerId","targetUserName":"modifyOwnerName","content":"newOwnerName")<br>设置、取消管理员通知：("RC:GrpNtf","operatorUserId":"authorId","oper":"SetManager","target":"managerId","targetUserName":"managerName","content":"managerName")
     * @see #getLatestMessages(Conversation.ConversationType, String, int, ResultCallback)
     * @see #getRemoteHistoryMessages(Conversation.ConversationType, String, long, int, ResultCallback)
     */
    @Override
    @Deprecated
    public List<Message> getHistoryMessages(Conversation.ConversationType conversationType, String targetId, String objectName, int oldestMessageId, int count) {
        // Same as the previous synchronous form plus the objectName filter, which is forwarded
        // unchanged, null included.
        return RongCoreClient.getInstance().getHistoryMessages(conversationType, targetId, objectName, oldestMessageId, count);

    }

    /**
     * 获取特定会话中的历史消息。
     * <p>
     * 说明：获取指定会话类型及会话 ID 的所有消息内容，并根据传入的 objectName 指定要过滤的消息类型，并指定每页获取的消息数，分页步长为 count。
     * <p>例如：<br>当会话中除了文本消息 MessageTag (ISPERSISTED = 1) 还有命令消息 MessageTag (ISPERSISTED = 0)。ObjectName 为文本消息的 ObjectName，oldestMessageId 为 -1，count 为 10，结果：会取到 list 为最新的 10 条消息类型为文本消息的消息记录，按照时间顺序从新到旧排列，取出后 list.get(0) 为 10 条消息中最旧的一条消息。
     * <p><strong>Note：</strong><br>此方法获取的是本地历史消息，如果需要获取服务器端历史消息请调用 {@code getRemoteHistoryMessages}
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param objectName       消息的 ObjectName。你可以传入自定义消息的 ObjectName，根据该 ObjectName 过滤会话中的消息。如果传 null 则返回所有消 息。
     * @param oldestMessageId  比最新消息还新或者比最老消息还旧的消息 ID。oldestMessageId 默认为 -1，获取消息从最新的一条开始。
     * @param count            获取消息数量。
     * @param callback         获取历史消息结果的回调。
     */
    @Override
    public void getHistoryMessages(final Conversation.ConversationType conversationType,
                                   final String targetId,
                                   final String objectName,
                                   final int oldestMessageId,
                                   final int count,
                                   final ResultCallback<List<Message>> callback) {
        // Asynchronous counterpart of the synchronous objectName query. The results and the error
        // are routed through the usual wrapper.
        RongCoreClient.getInstance().getHistoryMessages(conversationType, targetId, objectName, oldestMessageId, count, new IRongCoreCallback.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (callback != null) {
                    callback.onSuccess(messages);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 根据消息的 ID 获取特定会话中的历史消息。
     * <p>记录为所有长度为 1 的消息，ObjectName 为文本消息的 ObjectName，oldestMessageId 为 -1，count 为 10，结果：获取最新的 count 条消息类型为文本消息的消息记录，并按照时间顺序从新到旧排列。</p>
     * <p><strong>Note：</strong></p>
     * <p>此方法获取的是本地历史消息，如果需要获取服务器端历史消息请调用 {@code getRemoteHistoryMessages}。</p>
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param objectName       消息的 ObjectName。你可以传入自定义消息的 ObjectName，根据该 ObjectName 过滤会话中的消息。如果传 null 则返回所有消 息。
     * @param oldestMessageId  比最新消息还新或者比最老消息还旧的消息 ID。oldestMessageId 默认为 -1，获取消息从最新的一条开始。
     * @param count            获取消息数量。
     * @param direction        枚举类型：GetMessageDirection.BEHIND：获取记录中比 oldestMessageId 中旧的消息记录，GetMessageDirection.FRONT：获取记录中比oldestMessageId 中新的消息记录。
     * @param callback         获取历史消息结果的回调。
     */
    @Override
    public void getHistoryMessages(final Conversation.ConversationType conversationType,
                                   final String targetId,
                                   final String objectName,
                                   final int oldestMessageId,
                                   final int count,
                                   final RongCommonDefine.GetMessageDirection direction,
                                   final ResultCallback<List<Message>> callback) {
        // The direction enum belongs to RongCommonDefine and is shared with the core, so it is
        // passed without conversion.
        RongCoreClient.getInstance().getHistoryMessages(conversationType, targetId, objectName, oldestMessageId, count, direction, new IRongCoreCallback.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (callback != null) {
                    callback.onSuccess(messages);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 根据消息的 ID 获取特定会话中的历史消息。
     * <p>记录为所有长度为 1 的消息，ObjectName 为文本消息的 ObjectName，oldestMessageId 为 -1，count 为 10，结果：获取最新的 count 条消息类型为文本消息的消息记录，并按照时间顺序从新到旧排列。</p>
     * <p><strong>Note：</strong></p>
     * <p>此方法获取的是本地历史消息，如果需要获取服务器端历史消息请调用 {@code getRemoteHistoryMessages}。</p>
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param objectNames      消息的 ObjectName 的数组。你可以传入自定义消息的 ObjectName 的数组，根据该 ObjectName 的数组过滤会话中的消息。如果传 null 则返回所有消息。
     * @param timestamp        比最新消息还新或者比最老消息还旧的消息时间戳，timestamp 默认为 0，获取消息从最新的一条开始。
     * @param count            获取消息数量。
     * @param direction        枚举类型：GetMessageDirection.BEHIND：获取记录中比 oldestMessageId 中旧的消息记录，GetMessageDirection.FRONT：获取记录中比oldestMessageId 中新的消息记录。
     * @param callback         获取历史消息结果的回调。
     */
    @Override
    public void getHistoryMessages(final Conversation.ConversationType conversationType,
                                   final String targetId,
                                   final List<String> objectNames,
                                   final long timestamp,
                                   final int count,
                                   final RongCommonDefine.GetMessageDirection direction,
                                   final ResultCallback<List<Message>> callback) {
        // Differs from the id-based form by taking a list of object names and a long timestamp
        // instead of a message id. Both are forwarded unchanged.
        RongCoreClient.getInstance().getHistoryMessages(conversationType, targetId, objectNames, timestamp, count, direction, new IRongCoreCallback.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (callback != null) {
                    callback.onSuccess(messages);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });

    }

    /**
     * 从服务器端获取消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param dateTime         截止的起始时间，单位毫秒。如果设为 0，则表示从服务端最新的一条消息开始获取。
     * @param count            本次获取的消息数量。
     * @param callback         获取历史消息结果的回调。
     */
    @Override
    public void getRemoteHistoryMessages(final Conversation.ConversationType conversationType,
                                         final String targetId,
                                         final long dateTime, int count,
                                         final ResultCallback<List<Message>> callback) {
        // Remote fetch: dateTime and count go to the core unmodified. The list arrives through the
        // same success wrapper as local queries.
        RongCoreClient.getInstance().getRemoteHistoryMessages(conversationType, targetId, dateTime, count, new IRongCoreCallback.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (callback != null) {
                    callback.onSuccess(messages);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 从服务器端获取历史消息（可选择时间段）。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param option           拉取消息配置
     * @param callback         获取历史消息结果的回调。
     */
    @Override
    public void getRemoteHistoryMessages(final io.rong.imlib.model.Conversation.ConversationType conversationType,
                                         final String targetId,
                                         final RemoteHistoryMsgOption option,
                                         final ResultCallback<List<Message>> callback) {
        // All remote-history settings travel inside the option object, which is forwarded by
        // reference without inspection.
        RongCoreClient.getInstance().getRemoteHistoryMessages(conversationType, targetId, option, new IRongCoreCallback.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (callback != null) {
                    callback.onSuccess(messages);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 清除用户在服务器端指定会话中某一时间戳之前的消息。
     * <p>
     * <p>通过该方法，服务器端会通知用户的其它在线设备也通过 SDK 提供的
     * {@link ClearHistoryMessageListener} 接口删除本地指定会话中该时间戳之前 的消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param recordTime       指定的时间戳。
     * @param callback         清除指定会话中消息的回调。
     */
    @Override
    public void cleanRemoteHistoryMessages(final Conversation.ConversationType conversationType, final String targetId, final long recordTime, final OperationCallback callback) {
        // OperationCallback carries no value, so success is a bare notification. Braces are
        // omitted around the forwarded calls, but each if still guards exactly one statement.
        RongCoreClient.getInstance().cleanRemoteHistoryMessages(conversationType, targetId, recordTime, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null)
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 清除指定会话中某一时间戳之前的消息。
     * <p>
     * <p>通过该方法，服务器端会根据 cleanRemote 的值来判断是否需要删除服务器端的消息。
     * 如果 cleanRemote 为 true，则 SDK 会刷新本地数据库并调用 API 删除服务器端消息，同时服务器端会通知用户的其它在线设备通过 SDK 提供的 {@link ClearHistoryMessageListener} 接口删除本地指定会话中该时间戳之前 的消息。
     * <p> 该方法会从本地数据库中删除该时间戳以前的消息，可以根据会话类型设置是否同时删除服务器端消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param recordTime       指定的时间戳。
     * @param cleanRemote      删除消息时是否同时清除服务器端的消息。传 false 时，只在本地删除消息；传 true 时，会同时清除本地消息和服务器端消息。
     * @param callback         清除指定会话中消息的回调。
     */
    @Override
    public void cleanHistoryMessages(Conversation.ConversationType conversationType, String targetId, long recordTime, boolean cleanRemote, OperationCallback callback) {
        // cleanRemote is forwarded unchanged; whether the server is contacted is decided by the
        // core from that flag.
        RongCoreClient.getInstance().cleanHistoryMessages(conversationType, targetId, recordTime, cleanRemote, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if(callback!=null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }

            }
        });

    }

    /**
     * 获取特定会话中的历史消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param oldestMessageId  比最新消息还新或者比最老消息还旧的消息 ID。oldestMessageId 默认为
     *                         -1，获取消息从最新的一条开始。
     * @param count            获取消息数量。
     * @param callback         获取历史消息结果的回调。
     */
    @Override
    public void getHistoryMessages(final Conversation.ConversationType conversationType, final String targetId, final int oldestMessageId, final int count, final ResultCallback<List<Message>> callback) {
        // Asynchronous id-based history. This is the non-deprecated counterpart of the
        // four-argument synchronous form above.
        RongCoreClient.getInstance().getHistoryMessages(conversationType, targetId, oldestMessageId, count, new IRongCoreCallback.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (callback != null) {
                    callback.onSuccess(messages);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });

    }

    /**
     * 删除消息。
     * <p>清除指定的一条或多条消息。</p>
     *
     * @param messageIds 消息 ID 的数组。
     * @param callback   删除消息的回调。
     */
    @Override
    public void deleteMessages(int[] messageIds, final ResultCallback<Boolean> callback) {
        // The id array is handed over as the same object, so changing it after the call may affect
        // the request.
        RongCoreClient.getInstance().deleteMessages(messageIds, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 删除指定会话中的所有消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param callback         删除指定会话中所有消息的回调。
     */
    @Override
    public void deleteMessages(Conversation.ConversationType conversationType, String targetId, final ResultCallback<Boolean> callback) {
        // Deletes by conversation rather than by id. The Boolean result is forwarded unchanged.
        RongCoreClient.getInstance().deleteMessages(conversationType, targetId, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 删除服务端消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param msgArr           消息数组。
     * @param callback         删除消息的回调。
     */
    @Override
    public void deleteRemoteMessages(final Conversation.ConversationType conversationType, final String targetId, final Message[] msgArr, final OperationCallback callback) {
        // The message array is forwarded unchanged, and the OperationCallback reports only success
        // or a translated error.
        RongCoreClient.getInstance().deleteRemoteMessages(conversationType, targetId, msgArr, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 清除指定会话中的消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param callback         清除指定会话中消息结果的回调。
     */
    @Override
    public void clearMessages(Conversation.ConversationType conversationType, String targetId, final ResultCallback<Boolean> callback) {
        // Same wrapper as deleteMessages by conversation, but it calls the core's clearMessages, a
        // separate operation.
        RongCoreClient.getInstance().clearMessages(conversationType, targetId, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    @Override
    public void clearMessagesUnreadStatus(Conversation.ConversationType conversationType, String targetId, final ResultCallback<Boolean> callback) {
        // This no-timestamp form reports a Boolean via ResultCallback. The timestamp form further
        // down uses OperationCallback and reports no value.
        RongCoreClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 设置消息内容中的额外信息。
     *
     * @param messageId 消息的 ID。
     * @param value     设置消息的额外信息。
     * @param callback  设置消息内容中的额外信息结果的回调。
     */
    @Override
    public void setMessageExtra(final int messageId, final String value, final ResultCallback<Boolean> callback) {
        // messageId and value are forwarded unchanged; a null value reaches the core as null.
        RongCoreClient.getInstance().setMessageExtra(messageId, value, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 设置消息的接收状态。
     *
     * @param messageId      消息的 ID。
     * @param receivedStatus 消息的接收状态。
     * @param callback       设置消息接收状态结果的回调。
     */
    @Override
    public void setMessageReceivedStatus(final int messageId, final Message.ReceivedStatus receivedStatus, final ResultCallback<Boolean> callback) {
        // ReceivedStatus is a shared model type, so no conversion is needed before the call.
        RongCoreClient.getInstance().setMessageReceivedStatus(messageId, receivedStatus, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 设置消息的发送状态。
     *
     * @param message  消息。
     * @param callback 设置消息发送状态结果的回调。
     */
    @Override
    public void setMessageSentStatus(final Message message, final ResultCallback<Boolean> callback) {
        // The whole Message is forwarded. The core reads the status to store from the object
        // itself.
        RongCoreClient.getInstance().setMessageSentStatus(message, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 获取指定会话中保存的消息草稿。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话目标 ID。
     * @param callback         获取消息草稿结果的回调。
     */
    @Override
    public void getTextMessageDraft(Conversation.ConversationType conversationType, String targetId, final ResultCallback<String> callback) {
        // The draft text is forwarded as the core reports it, including null or an empty string.
        RongCoreClient.getInstance().getTextMessageDraft(conversationType, targetId, new IRongCoreCallback.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (callback != null) {
                    callback.onSuccess(s);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 保存草稿消息，同一会话保存新的草稿将被覆盖。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话目标 ID。
     * @param content          草稿消息内容。
     * @param callback         保存消息草稿结果的回调。
     */
    @Override
    public void saveTextMessageDraft(Conversation.ConversationType conversationType, String targetId, final String content, final ResultCallback<Boolean> callback) {
        // content is passed through unchanged.
        RongCoreClient.getInstance().saveTextMessageDraft(conversationType, targetId, content, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 清除会话中的消息草稿
     *
     * @param conversationType 会话类型。
     * @param targetId         会话目标 ID。
     * @param callback         清除会话中消息草稿结果的回调。
     */
    @Override
    public void clearTextMessageDraft(Conversation.ConversationType conversationType, String targetId, final ResultCallback<Boolean> callback) {
        // Clearing is a separate core call, not a save with empty content.
        RongCoreClient.getInstance().clearTextMessageDraft(conversationType, targetId, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 获取本地保存的消息。
     *
     * @param messageId 消息的 ID。
     * @param callback  获取消息结果的回调。
     */
    @Override
    public void getMessage(final int messageId, final ResultCallback<Message> callback) {
        // Looks up by the integer local id. getMessageByUid further down looks up by the string
        // uid instead.
        RongCoreClient.getInstance().getMessage(messageId, new IRongCoreCallback.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * <p>此方法将在本地插入消息，该消息不会发给对方，发送时间为当前时间。</p>
     *
     * @param type           会话类型。
     * @param targetId       会话目标 ID。
     * @param sentStatus     消息的发送状态。
     * @param content        消息内容，例如：文本消息为 TextMessage。
     * @param resultCallback 插入消息结果的回调。
     */
    @Override
    public void insertOutgoingMessage(Conversation.ConversationType type,
                                      String targetId,
                                      Message.SentStatus sentStatus,
                                      MessageContent content,
                                      final ResultCallback<Message> resultCallback) {
        // Stamps System.currentTimeMillis() at call time as the sent time. The raw device clock is
        // used, not adjusted by getDeltaTime, then the six-argument overload is called.
        insertOutgoingMessage(type, targetId, sentStatus, content, System.currentTimeMillis(), resultCallback);
    }

    /**
     * <p>此方法将在本地插入消息，该消息不会发给对方。</p>
     *
     * @param type           会话类型。
     * @param targetId       会话目标 ID。
     * @param sentStatus     消息的发送状态。
     * @param content        消息内容，例如：文本消息为 TextMessage。
     * @param sentTime       消息的发送时间。
     * @param resultCallback 插入消息结果的回调。
     */
    @Override
    public void insertOutgoingMessage(final Conversation.ConversationType type,
                                      final String targetId,
                                      final Message.SentStatus sentStatus,
                                      final MessageContent content,
                                      final long sentTime,
                                      final ResultCallback<Message> resultCallback) {
        // sentTime is forwarded as given. The inserted Message returned by the core reaches the
        // caller's onSuccess.
        RongCoreClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, sentTime, new IRongCoreCallback.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(message);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null) {
                    resultCallback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * <p>此方法将在本地插入一条接收的消息，发送时间为当前时间。<br>此方法不上传消息内容到服务器。</p>
     *
     * @param type           会话类型。
     * @param targetId       会话目标 ID。
     * @param senderUserId   发送者的用户 ID。
     * @param receivedStatus 接收状态。
     * @param content        消息内容，例如：文本消息内容为 TextMessage。
     * @param resultCallback 插入消息结果的回调。
     */
    @Override
    public void insertIncomingMessage(final Conversation.ConversationType type,
                                      final String targetId,
                                      final String senderUserId,
                                      final Message.ReceivedStatus receivedStatus,
                                      final MessageContent content,
                                      final ResultCallback<Message> resultCallback) {
        // Same pattern as insertOutgoingMessage: the device clock at call time becomes sentTime
        // before delegating.
        insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, System.currentTimeMillis(), resultCallback);

    }

    /**
     * <p>此方法将在本地插入一条接收的消息。<br>此方法不上传消息内容到服务器。</p>
     *
     * @param type           会话类型。
     * @param targetId       会话目标 ID。
     * @param senderUserId   发送者的用户 ID。
     * @param receivedStatus 接收状态。
     * @param content        消息内容，例如：文本消息内容为 TextMessage。
     * @param sentTime       消息的发送时间。
     * @param resultCallback 插入消息结果的回调。
     */
    @Override
    public void insertIncomingMessage(final Conversation.ConversationType type,
                                      final String targetId,
                                      final String senderUserId,
                                      final Message.ReceivedStatus receivedStatus,
                                      final MessageContent content,
                                      final long sentTime,
                                      final ResultCallback<Message> resultCallback) {
        // senderUserId and receivedStatus pass through unchanged alongside the explicit sentTime.
        RongCoreClient.getInstance().insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, sentTime, new IRongCoreCallback.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(message);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null) {
                    resultCallback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    @Override
    public void sendLocationMessage(final Message message,
                                    final String pushContent,
                                    final String pushData,
                                    final IRongCallback.ISendMessageCallback sendMessageCallback) {
        // There is no separate location path. Location messages go through the core's
        // four-argument sendMessage and follow the same attached, success and error sequence as
        // any other message.
        RongCoreClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                // The inner parameter named message shadows the outer one. What is forwarded is
                // the Message the core reports, which may differ from the object passed in.
                if (sendMessageCallback != null) {
                    sendMessageCallback.onAttached(message);
                }

            }

            @Override
            public void onSuccess(Message message) {
                if (sendMessageCallback != null) {
                    sendMessageCallback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (sendMessageCallback != null) {
                    sendMessageCallback.onError(message, ErrorCode.valueOf(coreErrorCode.getValue()));
                }


            }
        });
    }

    /**
     * 发送消息。
     * <p>
     * 发送消息，在有 Rich Push 功能时，如果对方离线，会收到该条消息的远程推送，如果指定 push 内容，则会以 push 内容显示在通知栏。注意区别于
     * {@link #sendDirectionalMessage(Conversation.ConversationType, String, MessageContent, String[], String, String,
     * IRongCallback.ISendMessageCallback)} 中的 pushContent 参数。
     *
     * @param type     会话类型。
     * @param targetId 目标会话 ID。
     * @param content  消息内容，例如 {@link TextMessage}。
     * @param pushContent  push 信息。
     * @param pushData  Push 的附加信息。
     * @param callback 发送消息的回调，参考{@link IRongCallback.ISendMessageCallback}。
     */
    @Override
    public void sendMessage(
            final Conversation.ConversationType type,
            final String targetId,
            final MessageContent content,
            final String pushContent,
            final String pushData,
            IRongCallback.ISendMessageCallback callback) {
        // Builds the Message with Message.obtain, whose argument order is targetId, then type,
        // then content, unlike this method's signature. Getting that order wrong would swap the
        // two fields.
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * 发送消息。目标 id、会话类型，消息内容在 Message 对象中携带。
     * <p>
     * 发送消息，在有 Rich Push 功能时，如果对方离线，会收到该条消息的远程推送，如果指定 push 内容，则会以 push 内容显示在通知栏。注意区别于
     * {@link #sendDirectionalMessage(Conversation.ConversationType, String, MessageContent, String[], String, String,
     * IRongCallback.ISendMessageCallback)} 中的 pushContent 参数。
     *
     * @param message  待发送的消息。
     * @param pushContent push 信息。
     * @param pushData  Push 的附加信息。
     * @param callback 发送消息的回调，参考{@link IRongCallback.ISendMessageCallback}。
     */
    @Override
    public void sendMessage(final Message message,
                            final String pushContent,
                            final String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        // Passes a null SendMessageOption. The media-send forms below pass a new
        // SendMessageOption() instead, so the two default paths hand the core different values.
        sendMessage(message, pushContent, pushData, null, callback);
    }


    /**
     * 发送消息。目标 id、会话类型，消息内容在 Message 对象中携带。
     *
     * @param message  待发送的消息。
     * @param pushContent push 信息。
     * @param pushData  Push 的附加信息。
     * @param option     发送消息时所需参数。
     * @param callback 发送消息的回调，参考{@link IRongCallback.ISendMessageCallback}。
     */
    @Override
    public void sendMessage(final Message message,
                            final String pushContent,
                            final String pushData,
                            final SendMessageOption option,
                            final IRongCallback.ISendMessageCallback callback) {
        // option may be null here, coming from the four-argument overload. The core is expected to
        // accept that, since this layer does not replace it.
        RongCoreClient.getInstance().sendMessage(message, pushContent, pushData, option, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 发送定向消息。
     *
     * @param type      会话类型。
     * @param targetId  目标会话 ID。
     * @param content   消息内容，例如 {@link TextMessage}。
     * @param userIds   定向发送的成员列表。
     * @param callback  发送消息的后的回调。
     * @param pushData  push 附加信息，Android 客户端收到推送消息时对应字段名为 pushData。
     * @param pushContent push 信息。
     */
    @Override
    public void sendDirectionalMessage(Conversation.ConversationType type,
                                       String targetId,
                                       MessageContent content,
                                       final String[] userIds,
                                       final String pushContent,
                                       final String pushData,
                                       final IRongCallback.ISendMessageCallback callback) {

        // userIds is forwarded as the same array. The content and conversation are passed
        // separately, not as a prebuilt Message.
        RongCoreClient.getInstance().sendDirectionalMessage(type, targetId, content, userIds, pushContent, pushData, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 发送图片消息，其过程包含图片消息实体创建、入库、发送，以及可能涉及的上传。
     * <p>
     * 由于图片消息可能包含上传环节，因此，该方法为异步执行，SDK 在保存图片消息到本地数据库后，执行入参中的
     * {@link SendImageMessageCallback#onAttached(Message)}回调，在调用该方法处接收回调状态。
     * 在图片上传结束后会触发发送消息的回调，并携带回调状态。<br>
     * 在需要进行上传的情况下，会涉及到三种状态，分别为开始、进度更新（可能有多次）、结束。其中进度更新和结束可能因上传错误而终止。<br>
     * 该方法只适合发送本地的图片，如果要发送网络图片，请使用 {@link #sendImageMessage(
     * Message, String, String, SendImageMessageWithUploadListenerCallback)}方法。
     * <p><strong>Note:</strong>
     * 图片消息本身会被上传，如果希望以链接的方式发送图片，可以使用发送消息 {@link #sendMessage(
     * Conversation.ConversationType, String, MessageContent, String, String, IRongCallback.ISendMessageCallback)}方法，
     * 在 {@link MessageContent} 中携带网络图片 URL。
     *
     * @param type     会话类型。
     * @param targetId 目标会话 ID。
     * @param content  图片消息内容。
     * @param pushContent push 信息。
     * @param pushData  push 附加信息，Android 客户端收到推送消息时对应字段名为 pushData。
     * @param callback 发送图片消息及获取该图片消息状态的回调。
     * @see #sendImageMessage(Message, String, String, SendImageMessageWithUploadListenerCallback)
     */
    @Override
    public void sendImageMessage(Conversation.ConversationType type,
                                 String targetId,
                                 MessageContent content,
                                 String pushContent,
                                 String pushData,
                                 final SendImageMessageCallback callback) {
        // This type-and-target form leaves Message construction to the core. The Message variant
        // below forwards one built by the caller.
        RongCoreClient.getInstance().sendImageMessage(type, targetId, content, pushContent, pushData, new IRongCoreCallback.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode code) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.valueOf(code.getValue()));
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onProgress(Message message, int progress) {
                if (callback != null) {
                    // Progress values are forwarded unchanged and may arrive many times before
                    // success or error.
                    callback.onProgress(message, progress);
                }
            }
        });
    }

    /**
     * 发送图片消息，会话类型和目标 ID 在 Message 对象中携带。
     *
     * @param message     图片消息实体。
     * @param pushContent push 信息。
     * @param pushData    push 附加信息，Android 客户端收到推送消息时对应字段名为 pushData。
     * @param callback    发送图片消息及获取该图片消息状态的回调。
     */
    @Override
    public void sendImageMessage(Message message,
                                 final String pushContent,
                                 final String pushData,
                                 final SendImageMessageCallback callback) {
        // Same four events as the previous overload. Only the way the message is supplied differs.
        RongCoreClient.getInstance().sendImageMessage(message, pushContent, pushData, new IRongCoreCallback.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode code) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.valueOf(code.getValue()));
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onProgress(Message message, int progress) {
                if (callback != null) {
                    callback.onProgress(message, progress);
                }
            }
        });
    }

    /**
     * 发送图片消息，其过程包含图片消息实体创建、入库、发送，以及可能涉及的上传。
     * <p>
     * 由于图片消息可能包含上传环节，因此，该方法为异步执行，SDK 在保存图片消息到本地数据库后，执行入参中的
     * onAttached 回调，并提供上传状态监听器。
     * 在图片上传结束后会触发发送消息的回调，并携带回调状态。<br>
     * 在需要进行上传的情况下，会涉及到三种状态，分别为开始、进度更新（可能有多次）、结束。其中进度更新和结束可能因上传错误而终止。<br>
     *
     * @param message  本地的图片消息实体信息。需要注意 MessageContent中 mLocalPath属性必须是已经压缩好的图片，详见{@link ImageMessage}
     * @param pushContent push 信息。
     * @param pushData  push 附加信息，Android 客户端收到推送消息时对应字段名为 pushData。
     * @param callback 发送图片消息及获取该图片消息状态的回调。
     * @see #sendImageMessage(Conversation.ConversationType, String, MessageContent, String, String, SendImageMessageCallback)
     */
    @Override
    public void sendImageMessage(final Message message,
                                 final String pushContent,
                                 final String pushData,
                                 final SendImageMessageWithUploadListenerCallback callback) {
        // Wraps the core's upload listener in a new UploadImageStatusListener so the caller drives
        // the upload through this layer's type. Each attach produces a fresh wrapper around the
        // watcher it was given.
        RongCoreClient.getInstance().sendImageMessage(message, pushContent, pushData, new IRongCoreCallback.SendImageMessageWithUploadListenerCallback() {
            @Override
            public void onAttached(Message message, IRongCoreListener.UploadImageStatusListener watcher) {
                if (callback != null) {
                    // The wrapper is created only when a callback exists. With a null callback the
                    // watcher is never handed to anyone from this layer.
                    callback.onAttached(message, new UploadImageStatusListener(watcher));
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode code) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.valueOf(code.getValue()));
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onProgress(Message message, int progress) {
                if (callback != null) {
                    callback.onProgress(message, progress);
                }
            }
        });

    }

    /**
     * 下载多媒体文件，包括文件、图片和语音。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话目标 ID。
     * @param mediaType        类型：IMAGE，AUDIO。
     * @param imageUrl         资源对应的 URL。
     * @param callback         下载图片、文件结果的回调。
     */
    @Override
    public void downloadMedia(Conversation.ConversationType conversationType, String targetId, final MediaType mediaType, final String imageUrl, final DownloadMediaCallback callback) {
        // Converts MediaType by numeric value through IRongCoreEnum.MediaType.setValue before
        // reaching the core. mediaType must be non-null, because getValue() is called on the
        // caller's thread and a null would throw there.
        RongCoreClient.getInstance().downloadMedia(conversationType, targetId, IRongCoreEnum.MediaType.setValue(mediaType.getValue()), imageUrl, new IRongCoreCallback.DownloadMediaCallback() {
            @Override
            public void onProgress(int progress) {
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }

            @Override
            public void onSuccess(String localPath) {
                if (callback != null) {
                    // The local path of the downloaded file is passed through as a string.
                    callback.onSuccess(localPath);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 下载媒体消息中的文件。
     *
     * @param message  媒体消息。
     * @param callback 下载结果的回调。
     */
    @Override
    public void downloadMediaMessage(final Message message, final IRongCallback.IDownloadMediaMessageCallback callback) {
        // Forwards four events: success, progress, error and cancel. Cancel has its own callback,
        // so a cancelled download does not arrive as an error.
        RongCoreClient.getInstance().downloadMediaMessage(message, new IRongCoreCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onProgress(Message message, int progress) {
                if (callback != null) {
                    callback.onProgress(message, progress);
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode code) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.valueOf(code.getValue()));
                }
            }

            @Override
            public void onCanceled(Message message) {
                if (callback != null) {
                    callback.onCanceled(message);
                }
            }
        });
    }

    @Override
    public void downloadMediaFile(final String fileUniqueId, final String fileUrl, final String fileName, final String path, final IRongCallback.IDownloadMediaFileCallback callback) {
        // File downloads also report onFileNameChanged, forwarded so the caller learns the name
        // actually used on disk.
        RongCoreClient.getInstance().downloadMediaFile(fileUniqueId, fileUrl, fileName, path, new IRongCoreCallback.IDownloadMediaFileCallback() {
            @Override
            public void onFileNameChanged(String fileName) {
                if (callback != null) {
                    callback.onFileNameChanged(fileName);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onProgress(int progress) {
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }

            @Override
            public void onCanceled() {
                if (callback != null) {
                    callback.onCanceled();
                }
            }
        });
    }

    /**
     * 取消多媒体文件发送
     *
     * @param message  消息。
     * @param callback 取消多媒体文件发送结果的回调。
     */
    @Override
    public void cancelSendMediaMessage(final Message message, final OperationCallback callback) {
        // Cancels a send in progress; the result is only success or a translated error.
        RongCoreClient.getInstance().cancelSendMediaMessage(message, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 停止接收多媒体文件
     *
     * @param message  消息。
     * @param callback 取消多媒体文件接收结果的回调。
     */
    @Override
    public void cancelDownloadMediaMessage(final Message message, final OperationCallback callback) {
        // Cancels a download; separate from pauseDownloadMediaMessage further down, which uses its
        // own core call.
        RongCoreClient.getInstance().cancelDownloadMediaMessage(message, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    @Override
    public void getPrivateDownloadToken(String fileName, IRongCoreCallback.ResultCallback<String> callback) {
        // Takes the core callback type directly instead of this layer's ResultCallback, yet still
        // wraps it in a new core callback.
        RongCoreClient.getInstance().getPrivateDownloadToken(fileName, new IRongCoreCallback.ResultCallback<String>() {
            @Override
            public void onSuccess(String token) {
                if (callback != null) {
                    callback.onSuccess(token);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    // The error goes to onFail with the core code unchanged, not through
                    // ErrorCode.valueOf, because the caller's callback is itself a core callback.
                    callback.onFail(coreErrorCode);
                }

            }
        });
    }

    /**
     * 暂停接收多媒体文件的传输。
     *
     * @param message  要暂停下载的媒体消息。
     * @param callback 暂停接收多媒体文件结果的回调。
     */
    @Override
    public void pauseDownloadMediaMessage(final Message message, final OperationCallback callback) {
        // Pause is a distinct core operation from cancel; the message is forwarded as given.
        RongCoreClient.getInstance().pauseDownloadMediaMessage(message, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });

    }

    @Override
    public void pauseDownloadMediaFile(String fileUniqueId, final OperationCallback callback) {
        // Pauses by the file's unique id rather than by Message, matching the id given to
        // downloadMediaFile.
        RongCoreClient.getInstance().pauseDownloadMediaFile(fileUniqueId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 获取会话的通知选项。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标 ID。
     * @param callback         获取会话消息提醒状态结果的回调。
     */
    @Override
    public void getConversationNotificationStatus(final Conversation.ConversationType conversationType, final String targetId, final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        // The notification status is a shared Conversation enum, so the value is forwarded without
        // conversion.
        RongCoreClient.getInstance().getConversationNotificationStatus(conversationType, targetId, new IRongCoreCallback.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (callback != null) {
                    callback.onSuccess(conversationNotificationStatus);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 设置会话的消息提醒状态。
     *
     * @param conversationType     会话类型。
     * @param targetId             目标 ID。
     * @param notificationStatus 是否屏蔽。
     * @param callback             设置会话消息提醒状态结果的回调。
     */
    @Override
    public void setConversationNotificationStatus(final Conversation.ConversationType conversationType, final String targetId, final Conversation.ConversationNotificationStatus notificationStatus, final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        // The status the core reports back on success is forwarded, not the value that was
        // requested.
        RongCoreClient.getInstance().setConversationNotificationStatus(conversationType, targetId, notificationStatus, new IRongCoreCallback.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (callback != null) {
                    callback.onSuccess(conversationNotificationStatus);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 获取当前用户。
     *
     * @return 当前用户的 ID。
     */
    @Override
    public String getCurrentUserId() {
        // Read from the core on each call; nothing is cached here.
        return RongCoreClient.getInstance().getCurrentUserId();
    }

    @Override
    public long getDeltaTime() {
        // Returned as the core computes it. The insert methods above do not apply this offset to
        // their timestamps.
        return RongCoreClient.getInstance().getDeltaTime();
    }

    /**
     * 清除会话消息，该方法清除指定会话类型的会话中的消息。
     *
     * @param callback          清除指定会话列表的消息的回调。
     * @param conversationTypes 会话类型数组。
     * @see #clearMessages(Conversation.ConversationType, String, ResultCallback)
     */
    @Override
    public void clearConversations(final ResultCallback callback, final Conversation.ConversationType... conversationTypes) {
        // Raw ResultCallback again, so success delivers an untyped Object. The type varargs follow
        // the callback.
        RongCoreClient.getInstance().clearConversations(new IRongCoreCallback.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.onSuccess(o);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }

            }
        }, conversationTypes);

    }

    /**
     * 将用户加入黑名单。
     *
     * @param userId   用户 ID
     * @param callback 将用户加入黑名单的回调。
     */
    @Override
    public void addToBlacklist(final String userId, final OperationCallback callback) {

        // userId passed unchanged; the list itself is managed by the core.
        RongCoreClient.getInstance().addToBlacklist(userId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 将用户从黑名单中移除。
     *
     * @param userId   用户 ID
     * @param callback 将用户从黑名单中移除的回调。
     */
    @Override
    public void removeFromBlacklist(final String userId, final OperationCallback callback) {
        // Same wrapper shape as addToBlacklist, with the core's remove call.
        RongCoreClient.getInstance().removeFromBlacklist(userId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });

    }

    /**
     * 获取用户在黑名单中的状态。
     *
     * @param userId   用户 ID
     * @param callback 获取用户在黑名单中的状态结果的回调。
     */
    @Override
    public void getBlacklistStatus(final String userId, final ResultCallback<BlacklistStatus> callback) {
        // Uses the core BlacklistStatus in the callback type, then converts it on success with
        // BlacklistStatus.setValue by numeric value before it reaches the caller.
        RongCoreClient.getInstance().getBlacklistStatus(userId, new IRongCoreCallback.ResultCallback<IRongCoreEnum.BlacklistStatus>() {
            @Override
            public void onSuccess(IRongCoreEnum.BlacklistStatus blacklistStatus) {
                if (callback != null) {
                    callback.onSuccess(BlacklistStatus.setValue(blacklistStatus.getValue()));
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 获取当前用户的黑名单列表。
     *
     * @param callback 获取当前用户黑名单结果的回调。
     */
    @Override
    public void getBlacklist(final GetBlacklistCallback callback) {
        // The array of user ids is forwarded as the core's String[] without copying.
        RongCoreClient.getInstance().getBlacklist(new IRongCoreCallback.GetBlacklistCallback() {
            @Override
            public void onSuccess(String[] strings) {
                if (callback != null) {
                    callback.onSuccess(strings);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 设置消息免打扰时间。
     *
     * @param startTime   消息免打扰开始时间，格式为 HH:MM:SS。
     * @param spanMinutes 消息免打扰间隔的分钟数。
     * @param callback 免打扰规则设置结果的回调。
     */
    @Override
    public void setNotificationQuietHours(final String startTime, final int spanMinutes, final OperationCallback callback) {
        // startTime and spanMinutes are forwarded unparsed, so their format is checked only by the
        // core.
        RongCoreClient.getInstance().setNotificationQuietHours(startTime, spanMinutes, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 删除已设置的消息免打扰时间。
     *
     * @param callback 删除已设置的消息免打扰时间结果的回调。
     */
    @Override
    public void removeNotificationQuietHours(final OperationCallback callback) {
        // No parameters besides the callback; the core removes whatever quiet hours are set.
        RongCoreClient.getInstance().removeNotificationQuietHours(new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }

            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 根据会话清除在某一时间戳之前的消息未读状态。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param timestamp        清除该时间戳之前的所有消息未读数。
     * @param callback         根据会话清除在某一时间戳之前的消息未读状态的回调。
     */
    @Override
    public void clearMessagesUnreadStatus(Conversation.ConversationType conversationType, final String targetId, final long timestamp, final OperationCallback callback) {
        // timestamp form of clearing unread status; reports no value, unlike the Boolean form
        // earlier.
        RongCoreClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, timestamp, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 获取本地保存的消息的长整型发送时间。
     *
     * @param messageId 本地保存消息的 ID。
     * @return 本地保存消息的长整型发送时间。
     */
    @Override
    public long getSendTimeByMessageId(int messageId) {
        // Synchronous: returns the core's value on the calling thread with no error path.
        return RongCoreClient.getInstance().getSendTimeByMessageId(messageId);
    }

    /**
     * 获取消息免打扰时间。
     *
     * @param callback 获取消息免打扰时间结果的回调。
     */
    @Override
    public void getNotificationQuietHours(final GetNotificationQuietHoursCallback callback) {
        // Two values arrive on success, the start time string and the span in minutes, and both
        // are forwarded in that order.
        RongCoreClient.getInstance().getNotificationQuietHours(new IRongCoreCallback.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                if (callback != null) {
                    callback.onSuccess(startTime, spanMinutes);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 根据消息的唯一标识获取消息。
     *
     * @param uid      消息的唯一标识。
     * @param callback 根据消息的唯一标识获取消息的回调。
     */
    @Override
    public void getMessageByUid(final String uid, final ResultCallback<Message> callback) {
        // Looks up by the string uid, the same identifier the expansion methods further down use.
        RongCoreClient.getInstance().getMessageByUid(uid, new IRongCoreCallback.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 切换 AppKey。
     *
     * @param appKey 要切换到的 AppKey
     */
    @Override
    public void switchAppKey(String appKey) {
        // Only forwards the key. No connection or listener state held in this class is reset.
        RongCoreClient.getInstance().switchAppKey(appKey);
    }

    /**
     * 从会话中获取正在输入的用户列表。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标 Id。根据不同的 conversationType，可能是用户 Id、群组 Id 或聊天室 Id
     * @return 用户信息列表。
     */
    @Override
    public Collection<TypingStatus> getTypingUserListFromConversation(Conversation.ConversationType conversationType, String targetId) {
        // Returns the core's collection directly; this layer does not copy it.
        return RongCoreClient.getInstance().getTypingUserListFromConversation(conversationType, targetId);
    }

    /**
     * 发送输入状态。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标 Id。根据不同的 conversationType，可能是用户 Id、讨论组 Id、群组 Id 或聊天室 Id。
     * @param typingContentType 正在输入的消息类型，目前支持传入的消息类型为某一消息的 ObjectName。
     */
    @Override
    public void sendTypingStatus(Conversation.ConversationType conversationType, String targetId, String typingContentType) {
        // No callback: success or failure is not reported to the caller.
        RongCoreClient.getInstance().sendTypingStatus(conversationType, targetId, typingContentType);

    }

    /**
     * 发送已读回执。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param timestamp        阅读时间戳。
     */

    @Override
    public void sendReadReceiptMessage(Conversation.ConversationType conversationType, String targetId, long timestamp) {
        // Callback-free form. The overload below adds an ISendMessageCallback for the same core
        // operation.
        RongCoreClient.getInstance().sendReadReceiptMessage(conversationType, targetId, timestamp);
    }

    @Override
    public void sendReadReceiptMessage(Conversation.ConversationType conversationType, String targetId, long timestamp, final IRongCallback.ISendMessageCallback callback) {
        // The read receipt is treated as a message send, so the caller sees attached, success and
        // error events like any other message.
        RongCoreClient.getInstance().sendReadReceiptMessage(conversationType, targetId, timestamp, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });

    }

    /**
     * 设置接收阅后即焚消息的监听器。
     *
     * @param listener 接收消息的监听器。
     */
    @Override
    public void setOnReceiveDestructionMessageListener(final OnReceiveDestructionMessageListener listener) {
        // A wrapper is registered even when listener is null, so passing null keeps a registration
        // but drops each message.
        RongCoreClient.getInstance().setOnReceiveDestructionMessageListener(new IRongCoreListener.OnReceiveDestructionMessageListener() {
            @Override
            public void onReceive(Message message) {
                if (listener != null) {
                    listener.onReceive(message);
                }
            }
        });

    }

    /**
     * 撤回消息。
     *
     * @param message     待撤回消息。
     * @param pushContent 撤回消息的远程推送内容。
     * @param callback    撤回消息结果的回调。
     */
    @Override
    public void recallMessage(final Message message, final String pushContent, final ResultCallback<RecallNotificationMessage> callback) {
        // The RecallNotificationMessage reported by the core reaches the caller unchanged.
        RongCoreClient.getInstance().recallMessage(message, pushContent, new IRongCoreCallback.ResultCallback<RecallNotificationMessage>() {
            @Override
            public void onSuccess(RecallNotificationMessage recallNotificationMessage) {
                if (callback != null) {
                    callback.onSuccess(recallNotificationMessage);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 获取会话中@自己的未读消息列表。
     *
     * @param conversationType 会话类型
     * @param targetId         目标会话 ID。
     * @param callback         获取会话中 @自己的未读消息列表结果的回调。
     * @see io.rong.message.MentionedInfo
     * @see Message
     */
    @Override
    public void getUnreadMentionedMessages(Conversation.ConversationType conversationType, String targetId, final ResultCallback<List<Message>> callback) {
        // The list is forwarded as the core reports it.
        RongCoreClient.getInstance().getUnreadMentionedMessages(conversationType, targetId, new IRongCoreCallback.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (callback != null) callback.onSuccess(messages);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 发送媒体消息，如语音、文件消息，使用默认的发送参数。
     *
     * @param message      要发送的消息实体。
     * @param pushContent  push 信息。
     * @param pushData     push 附加信息，Android 客户端收到推送消息时对应字段名为 pushData。
     * @param callback     发送消息的回调。
     */
    @Override
    public void sendMediaMessage(final Message message,
                                 final String pushContent,
                                 final String pushData,
                                 final IRongCallback.ISendMediaMessageCallback callback) {
        // Supplies a fresh SendMessageOption on every call. The plain sendMessage path passes null
        // instead.
        sendMediaMessage(message, pushContent, pushData, new SendMessageOption(), callback);
    }

    /**
     * 发送媒体消息，如语音、文件消息。
     * <p>
     * 该方法会先走上传流程，在成功之后触发发送消息的回调。上传过程中会执行 {@link IRongCallback.ISendMediaMessageCallback#onProgress(Message, int)}
     * 回调。
     *
     * @param message      要发送的消息实体。
     * @param pushContent  push 信息。
     * @param pushData     push 附加信息，Android 客户端收到推送消息时对应字段名为 pushData。
     * @param option       发送消息时所需参数。
     * @param callback     发送消息的回调。
     * @see #sendImageMessage(Message, String, String, SendImageMessageWithUploadListenerCallback)
     */
    @Override
    public void sendMediaMessage(final Message message, final String pushContent, final String pushData,
                                 final SendMessageOption option,
                                 final IRongCallback.ISendMediaMessageCallback callback) {
        // Forwards five events: progress, cancel, attached, success and error. Unlike image
        // sending, cancel is its own event.
        RongCoreClient.getInstance().sendMediaMessage(message, pushContent, pushData, option, new IRongCoreCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int progress) {
                if (callback != null) {
                    callback.onProgress(message, progress);
                }
            }

            @Override
            public void onCanceled(Message message) {
                if (callback != null) {
                    callback.onCanceled(message);
                }
            }

            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });

    }

    /**
     * 发送定向媒体消息，如语音、文件消息。
     *
     * @param message      要发送的消息实体。
     * @param userIds      定向发送的成员列表。
     * @param pushContent  push 信息。
     * @param pushData     push 附加信息，Android 客户端收到推送消息时对应字段名为 pushData。
     * @param callback     发送消息的回调。
     * @see #sendImageMessage(Message, String, String, SendImageMessageWithUploadListenerCallback)
     */
    @Override
    public void sendDirectionalMediaMessage(final Message message, final String[] userIds, final String pushContent, final String pushData, final IRongCallback.ISendMediaMessageCallback callback) {

        // This directional form takes no SendMessageOption. userIds is forwarded as the same
        // array.
        RongCoreClient.getInstance().sendDirectionalMediaMessage(message, userIds, pushContent, pushData, new IRongCoreCallback.ISendMediaMessageCallback() {

            @Override
            public void onProgress(Message message, int progress) {
                if (callback != null) {
                    callback.onProgress(message, progress);
                }
            }

            @Override
            public void onCanceled(Message message) {
                if (callback != null) {
                    callback.onCanceled(message);
                }
            }

            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 发送媒体消息，由调用方通过上传器完成上传，使用默认的发送参数。
     *
     * @param message      要发送的消息实体。
     * @param pushContent  push 信息。
     * @param pushData     push 附加信息，Android 客户端收到推送消息时对应字段名为 pushData。
     * @param callback     发送消息的回调。
     * @see #sendMediaMessage(Message, String, String, IRongCallback.ISendMediaMessageCallback)
     */
    @Override
    public void sendMediaMessage(final Message message,
                                 final String pushContent,
                                 final String pushData,
                                 final IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        // Same default as the other media form: a new SendMessageOption per call, then the
        // uploader variant is called.
        sendMediaMessage(message, pushContent, pushData, new SendMessageOption(), callback);
    }

    /**
     * 发送媒体消息，由调用方通过上传器完成上传。
     *
     * @param message      要发送的消息实体。
     * @param pushContent  push 信息。
     * @param pushData     push 附加信息，Android 客户端收到推送消息时对应字段名为 pushData。
     * @param option       发送消息时所需参数。
     * @param callback     发送消息的回调。
     * @see #sendMediaMessage(Message, String, String, IRongCallback.ISendMediaMessageCallback)
     */
    @Override
    public void sendMediaMessage(final Message message,
                                 final String pushContent,
                                 final String pushData,
                                 final SendMessageOption option,
                                 final IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        // The uploader variant gives the caller control of the upload through onAttached, instead
        // of the core uploading on its own.
        RongCoreClient.getInstance().sendMediaMessage(message, pushContent, pushData, option, new IRongCoreCallback.ISendMediaMessageCallbackWithUploader() {
            @Override
            public void onAttached(Message message, IRongCoreCallback.MediaMessageUploader uploader) {
                if(callback!=null) {
                    // The core uploader is wrapped in a new IRongCallback.MediaMessageUploader for
                    // every attach. The caller must use that wrapper to report upload progress and
                    // result.
                    callback.onAttached(message, new IRongCallback.MediaMessageUploader(uploader));
                }

            }

            @Override
            public void onProgress(Message message, int progress) {
                if (callback != null) {
                    callback.onProgress(message, progress);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }

            @Override
            public void onCanceled(Message message) {
                if(callback!=null) {
                    callback.onCanceled(message);
                }
            }
        });


    }

    /**
     * 发送已读回执请求。
     *
     * @param message  要请求已读回执的消息。
     * @param callback 发送群回执消息的回调。
     */
    @Override
    public void sendReadReceiptRequest(final Message message, final OperationCallback callback) {
        // Requests receipts for one message; only success or a translated error comes back.
        RongCoreClient.getInstance().sendReadReceiptRequest(message, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });

    }

    /**
     * 发送已读回执响应。
     *
     * @param type     会话类型。
     * @param targetId 目标 ID。
     * @param messages 已收到的群回执消息。
     * @param callback 设置消息状态响应请求结果的回调。
     */
    @Override
    public void sendReadReceiptResponse(Conversation.ConversationType type, final String targetId, final List<Message> messages, final OperationCallback callback) {
        // messages is forwarded as the same list.
        RongCoreClient.getInstance().sendReadReceiptResponse(type, targetId, messages, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }

    /**
     * 同步指定会话中的消息阅读状态。
     *
     * @param type     会话类型。
     * @param targetId 目标会话 ID。
     * @param sentTime 该会话中已阅读的最后一条消息的发送时间戳。
     * @param callback 同步会话阅读状态的回调。
     */
    @Override
    public void syncConversationReadStatus(Conversation.ConversationType type, String targetId, long sentTime, final OperationCallback callback) {
        // sentTime is forwarded as given; the core uses it to mark the conversation's read point.
        RongCoreClient.getInstance().syncConversationReadStatus(type, targetId, sentTime, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 设置多端消息阅读状态的监听器。
     *
     * @param listener 同步阅读状态信息。
     */
    @Override
    public void setSyncConversationReadStatusListener(final SyncConversationReadStatusListener listener) {
        // A wrapper is installed even for a null listener, which then drops every notification.
        RongCoreClient.getInstance().setSyncConversationReadStatusListener(new IRongCoreListener.SyncConversationReadStatusListener() {
            @Override
            public void onSyncConversationReadStatus(Conversation.ConversationType type, String targetId) {
                if (listener != null) listener.onSyncConversationReadStatus(type, targetId);
            }
        });

    }

    /**
     * 搜索包含指定关键字的会话。
     *
     * @param keyword              搜索关键字。
     * @param conversationTypes    搜索的会话类型数组。
     * @param objectNames          搜索的消息类型数组，例如：文本消息的 ObjectName 为“RC:TxtMsg”。
     * @param resultCallback       搜索结果的回调。
     * @see #searchMessages(Conversation.ConversationType, String, String, int, long, ResultCallback)
     */
    @Override
    public void searchConversations(final String keyword, final Conversation.ConversationType[] conversationTypes, final String[] objectNames, final ResultCallback<List<SearchConversationResult>> resultCallback) {
        // The keyword and both filter arrays go to the core as given.
        RongCoreClient.getInstance().searchConversations(keyword, conversationTypes, objectNames, new IRongCoreCallback.ResultCallback<List<SearchConversationResult>>() {
            @Override
            public void onSuccess(List<SearchConversationResult> searchConversationResults) {
                if (resultCallback != null) resultCallback.onSuccess(searchConversationResults);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null)
                    resultCallback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });

    }

    /**
     * 从指定会话中搜索与关键字匹配的消息结果集合。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话目标 ID。
     * @param keyword          关键字。
     * @param count            搜索数量。
     * @param beginTime        开始时间。
     * @param resultCallback   匹配的消息 list 返回 List<Message>。
     */
    @Override
    public void searchMessages(final Conversation.ConversationType conversationType, final String targetId, final String keyword, final int count, final long beginTime, final ResultCallback<List<Message>> resultCallback) {
        // count and beginTime are forwarded unchanged.
        RongCoreClient.getInstance().searchMessages(conversationType, targetId, keyword, count, beginTime, new IRongCoreCallback.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (resultCallback != null) resultCallback.onSuccess(messages);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null) resultCallback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 搜索指定用户在该会话中发送的消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话目标 ID。
     * @param userId           用户 ID。
     * @param count            搜索数量。
     * @param beginTime        开始时间。
     * @param resultCallback   匹配的消息 list 返回 List<Message>。
     */
    @Override
    public void searchMessagesByUser(final io.rong.imlib.model.Conversation.ConversationType conversationType, final String targetId, final String userId, final int count, final long beginTime, final ResultCallback<List<Message>> resultCallback) {
        // Same as searchMessages but filters by sender userId instead of keyword.
        RongCoreClient.getInstance().searchMessagesByUser(conversationType, targetId, userId, count, beginTime, new IRongCoreCallback.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (resultCallback != null) resultCallback.onSuccess(messages);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null) resultCallback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 根据会话类型、会话 ID 和发送时间戳，获取该时间戳前后一段时间的消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param sentTime         基准时间戳。
     * @param before           需要获取的该时间戳之前的消息数量。
     * @param after            需要获取的该时间戳之后的消息数量。
     * @param resultCallback   获取历史消息结果的回调。
     */
    @Override
    public void getHistoryMessages(final Conversation.ConversationType conversationType, final String targetId, final long sentTime, final int before, final int after, final ResultCallback<List<Message>> resultCallback) {

        // Context query: before and after counts are passed unchanged. For example, 5 and 5 ask
        // for five messages on each side of sentTime.
        RongCoreClient.getInstance().getHistoryMessages(conversationType, targetId, sentTime, before, after, new IRongCoreCallback.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (resultCallback != null) resultCallback.onSuccess(messages);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null) resultCallback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });

    }

    /**
     * 获取第三方推送服务 token。
     *
     * @param resultCallback 获取第三方推送服务 token 状态的回调。
     */
    @Override
    public void getVendorToken(final ResultCallback<String> resultCallback) {

        // The token string is forwarded as the core reports it.
        RongCoreClient.getInstance().getVendorToken(new IRongCoreCallback.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (resultCallback != null) resultCallback.onSuccess(s);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null) resultCallback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });


    }

    /**
     * 推送内容/通知栏语言设置。
     *
     * @param pushLanguage 枚举类型：DEFAULT：使用 SDK 默认语言<br/>ZH_CN：中文<br/>EN_US：英文
     * @param callback     设置结果的回调。
     */
    @Override
    public void setPushLanguage(PushLanguage pushLanguage, final OperationCallback callback) {
        // Converts PushLanguage by numeric value into the core enum before the call. pushLanguage
        // must be non-null because getValue() is called first.
        RongCoreClient.getInstance().setPushLanguage(IRongCoreEnum.PushLanguage.valueOf(pushLanguage.getValue()), new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 设置推送语言。
     *
     * @param languageCode 使用的后台设置的 language code 标识。
     */

    @Override
    public void setPushLanguageCode(String languageCode, final OperationCallback callback) {
        // Sends a free-form code string instead of the enum used by setPushLanguage.
        RongCoreClient.getInstance().setPushLanguageCode(languageCode, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });

    }

    /**
     * 设置推送内容展示方式
     *
     * @param showContentStatus 推送的消息是否显示消息内容
     */
    @Override
    public void setPushContentShowStatus(boolean showContentStatus, final OperationCallback callback) {

        // The boolean is forwarded unchanged; the result is only success or a translated error.
        RongCoreClient.getInstance().setPushContentShowStatus(showContentStatus, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });

    }

    /**
     * 设置推送消息接收状态
     *
     * @param receiveStatus true：接收消息推送，false：不接收消息推送
     * @param callback      设置结果的回调。
     */
    @Override
    public void setPushReceiveStatus(boolean receiveStatus, final OperationCallback callback) {
        // Same wrapper as the content-show setting, with its own core call.
        RongCoreClient.getInstance().setPushReceiveStatus(receiveStatus, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 获取推送通知栏语言类型
     *
     * @param resultCallback 获取结果的回调。
     */
    @Override
    public void getPushLanguage(final ResultCallback<PushLanguage> resultCallback) {
        RongCoreClient.getInstance().getPushLanguage(new IRongCoreCallback.ResultCallback<IRongCoreEnum.PushLanguage>() {
            @Override
            public void onSuccess(IRongCoreEnum.PushLanguage pushLanguage) {
                // The core's PushLanguage is converted back into this layer's enum by numeric
                // value, mirroring setPushLanguage.
                if (resultCallback != null) resultCallback.onSuccess(PushLanguage.valueOf(pushLanguage.getValue()));
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null) resultCallback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 获取推送内容展示方式
     *
     * @param resultCallback 获取结果的回调。
     */

    @Override
    public void getPushContentShowStatus(final ResultCallback<Boolean> resultCallback) {
        // The Boolean is forwarded unchanged.
        RongCoreClient.getInstance().getPushContentShowStatus(new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (resultCallback != null) resultCallback.onSuccess(aBoolean);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null) resultCallback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 获取推送消息接收状态
     *
     * @param resultCallback 获取结果的回调。
     */
    @Override
    public void getPushReceiveStatus(final ResultCallback<Boolean> resultCallback) {
        // Same wrapper as getPushContentShowStatus.
        RongCoreClient.getInstance().getPushReceiveStatus(new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (resultCallback != null) resultCallback.onSuccess(aBoolean);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null) resultCallback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });

    }

    /**
     * 获取离线消息存储时长
     *
     * @param resultCallback 获取结果的回调。
     */
    @Override
    public void getOfflineMessageDuration(final ResultCallback<String> resultCallback) {
        // The duration arrives as a String from the core and is passed on unparsed.
        RongCoreClient.getInstance().getOfflineMessageDuration(new IRongCoreCallback.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (resultCallback != null) resultCallback.onSuccess(s);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null) resultCallback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });

    }

    /**
     * 设置离线消息存储时长
     *
     * @param resultCallback 设置结果的回调。
     */
    @Override
    public void setOfflineMessageDuration(int type, final ResultCallback<Long> resultCallback) {
        // The int type is forwarded unchanged and the result comes back as a Long.
        RongCoreClient.getInstance().setOfflineMessageDuration(type, new IRongCoreCallback.ResultCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                if (resultCallback != null) resultCallback.onSuccess(aLong);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (resultCallback != null) resultCallback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    @Override
    @Deprecated
    public void setAppVer(String appVer) {
        // Goes to RongCoreClientImpl's internal instance rather than the public core client.
        RongCoreClientImpl.getInstanceForInterior().setAppVer(appVer);
    }

    /**
     * 当前 url 是否支持断点续传。
     *
     * @param url      文件下载地址
     * @param callback 结果回调
     */
    @Override
    public void supportResumeBrokenTransfer(final String url, final ResultCallback<Boolean> callback) {
        // The url is forwarded unchanged; the core decides support.
        RongCoreClient.getInstance().supportResumeBrokenTransfer(url, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) callback.onSuccess(aBoolean);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) callback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 获取当前会话的第一条未读消息。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param callback         获取未读消息结果的回调。
     */

    @Override
    public void getTheFirstUnreadMessage(final Conversation.ConversationType conversationType, final String targetId, final ResultCallback<Message> callback) {
        // The core reports the first unread message, and this layer forwards it without checks.
        RongCoreClient.getInstance().getTheFirstUnreadMessage(conversationType, targetId, new IRongCoreCallback.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (callback != null) callback.onSuccess(message);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) callback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 根据消息 messageId 判断是否正在下载。
     */
    @Override
    public boolean isFileDownloading(int messageId) {
        // Turns the integer id into its decimal string, for example 42 becomes "42", then calls
        // the same core lookup as the uid overload. An integer id and a uid therefore share one
        // key space.
        return RongCoreClient.getInstance().isFileDownloading("" + messageId);
    }

    /**
     * 根据消息 uid 判断是否正在下载。
     */
    @Override
    public boolean isFileDownloading(String uid) {
        // Uid form: the string goes straight to the core.
        return RongCoreClient.getInstance().isFileDownloading(uid);
    }

    /**
     * 设置消息阅读时间。
     *
     * @param messageId 消息 messageId。
     * @param sentTime  阅读时间（单位毫秒）。
     * @param callback  设置消息阅读时间结果的回调。
     */
    @Override
    public void setMessageReadTime(final long messageId, final long sentTime, final OperationCallback callback) {
        // Note messageId is a long here, unlike the int ids used by most methods above.
        RongCoreClient.getInstance().setMessageReadTime(messageId, sentTime, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 获取小视频拍摄时长上限。
     *
     * @return 小视频拍摄时长上限。
     */
    @Override
    public int getVideoLimitTime() {
        // Returned as the core reports it.
        return RongCoreClient.getInstance().getVideoLimitTime();
    }

    /**
     * 获取 GIF 表情限制大小。
     *
     * @return GIF 表情限制大小。
     */
    @Override
    public int getGIFLimitSize() {
        // Returned as the core reports it.
        return RongCoreClient.getInstance().getGIFLimitSize();
    }

    /**
     * 设置重连时是否踢出其它设备。
     *
     * @param enable 是否开启此功能。
     */
    @Override
    public void setReconnectKickEnable(final boolean enable) {
        // Only forwards the flag; takes effect on later reconnects handled by the core.
        RongCoreClient.getInstance().setReconnectKickEnable(enable);
    }

    /**
     * 当应用恢复 resume 或者从后台进入前台时，调用此接口。
     */
    @Override
    public void appOnStart() {
        // Forwarded without arguments.
        RongCoreClient.getInstance().appOnStart();
    }

    /**
     * 设置 IMLib 日志写入级别
     *
     * @param pLevel {@link RLogConfig#VERBOSE};{@link RLogConfig#DEBUG};{@link RLogConfig#INFO};{@link RLogConfig#WARN};{@link RLogConfig#ERROR}
     */
    @Override
    public void setRLogLevel(int pLevel) {
        // The level integer is forwarded unchanged.
        RongCoreClient.getInstance().setRLogLevel(pLevel);
    }

    /**
     * 设置 IMLib 日志生成文件大小上限
     *
     * @param pSize 日志文件大小上限。
     */
    @Override
    public void setRLogFileMaxSize(long pSize) {
        // The size is forwarded unchanged.
        RongCoreClient.getInstance().setRLogFileMaxSize(pSize);
    }

    /**
     * 设置 IMLib 日志生成自动上传的回调
     *
     * @param pCallback {@link RLogReporter.UploadCallback}
     */
    @Override
    public void setUploadCallback(final RLogReporter.UploadCallback pCallback) {
        // The callback is already the RLogReporter type, so it is passed through without a
        // wrapper.
        RongCoreClient.getInstance().setUploadCallback(pCallback);
    }

    /**
     * 主动上传本地日志到服务器。
     *
     * @deprecated
     */
    @Override
    @Deprecated
    public void uploadRLog() {
        // Goes to RongCoreClientImpl's internal instance, like setAppVer.
        RongCoreClientImpl.getInstanceForInterior().uploadRLog();
    }

    @Override
    public void beginDestructMessage(Message message, final DestructCountDownTimerListener pListener) {
        // Wraps the countdown listener. Ticks and the final stop carry the message id as a String,
        // forwarded unchanged.
        RongCoreClient.getInstance().beginDestructMessage(message, new IRongCoreListener.DestructCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished, String messageId) {
                if (pListener != null) pListener.onTick(millisUntilFinished, messageId);
            }

            @Override
            public void onStop(String messageId) {
                if (pListener != null) pListener.onStop(messageId);
            }
        });
    }

    @Override
    public void stopDestructMessage(Message message) {
        // Stops the countdown started by beginDestructMessage for the same message.
        RongCoreClient.getInstance().stopDestructMessage(message);
    }

    @Override
    public void cancelSDKHeartBeat() {
        // Forwarded without arguments.
        RongCoreClient.getInstance().cancelSDKHeartBeat();
    }

    /**
     * 该接口和 {@link #cancelSDKHeartBeat} 接口配对使用，不推荐开发者直接使用。
     */
    @Override
    public void sendPing() {
        // Forwarded without arguments.
        RongCoreClient.getInstance().sendPing();
    }

    /**
     * 监听会话状态。
     *
     * @param listener 会话状态监听器。
     */
    @Override
    public void setConversationStatusListener(final ConversationStatusListener listener) {
        // The status array is forwarded as is.
        RongCoreClient.getInstance().setConversationStatusListener(new IRongCoreListener.ConversationStatusListener() {
            @Override
            public void onStatusChanged(ConversationStatus[] statuses) {
                if (listener != null) listener.onStatusChanged(statuses);
            }
        });
    }

    /**
     * 设置当前用户的消息扩展信息监听器。
     * <p>
     * 设置此监听器，当消息扩展信息发生update（增加或修改）或remove时，会收到此监听器的回调。
     *
     * @param listener 当前用户的消息扩展信息监听器。
     * @see MessageExpansionListener
     */
    @Override
    public void setMessageExpansionListener(final MessageExpansionListener listener) {
        // A wrapper is registered even for a null listener. Update and remove events are then
        // dropped.
        RongCoreClient.getInstance().setMessageExpansionListener(new IRongCoreListener.MessageExpansionListener() {

            @Override
            public void onMessageExpansionUpdate(Map<String, String> map, Message message) {
                if (listener != null) listener.onMessageExpansionUpdate(map, message);
            }

            @Override
            public void onMessageExpansionRemove(List<String> keys, Message message) {
                if (listener != null) listener.onMessageExpansionRemove(keys, message);
            }
        });
    }

    /**
     * 更新消息的扩展信息。
     *
     * @param expansion  需要添加或替换的扩展信息，String-String 的 Key-Value 对。
     * @param messageUid 消息的 UID
     * @param callback   更新消息的扩展信息结果的回调。
     * @see Message
     */
    @Override
    public void updateMessageExpansion(final Map<String, String> expansion, final String messageUid, final OperationCallback callback) {
        // The expansion map is forwarded as the same object together with the message uid.
        RongCoreClient.getInstance().updateMessageExpansion(expansion, messageUid, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 删除消息的扩展信息。
     *
     * @param keys       消息的扩展信息 key 列表。
     * @param messageUid 消息的 UID
     * @param callback   删除消息的扩展信息结果的回调。
     * @see Message
     */
    @Override
    public void removeMessageExpansion(final List<String> keys, final String messageUid, final OperationCallback callback) {
        // keys is forwarded as the same list.
        RongCoreClient.getInstance().removeMessageExpansion(keys, messageUid, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 根据起始消息发送时间戳，从服务器端获取聊天室的历史消息。
     *
     * @param chatroomId     聊天室 ID。
     * @param recordTime     起始的消息发送时间戳。
     * @param count          要获取的消息数量。
     * @param order          指定查询顺序。
     * @param chatRoomHisMsgCallback 回调消息内容
     */
    @Override
    public void getChatroomHistoryMessages(final String chatroomId,
                                           final long recordTime,
                                           final int count,
                                           final TimestampOrder order,
                                           final IRongCallback.IChatRoomHistoryMessageCallback chatRoomHisMsgCallback) {

        // 时间戳排列规则：除降序外均按升序。
        IRongCoreEnum.TimestampOrder coreOrder = IRongCoreEnum.TimestampOrder.RC_TIMESTAMP_ASC;

        // Only RC_TIMESTAMP_DESC maps to descending. Every other value, including null, leaves the
        // ascending default in place.
        if (order == TimestampOrder.RC_TIMESTAMP_DESC) {
            coreOrder = IRongCoreEnum.TimestampOrder.RC_TIMESTAMP_DESC;
        }

        // Chat-room calls go to RongChatRoomClient rather than RongCoreClient, but use the same
        // core callback and error conversion.
        RongChatRoomClient.getInstance().getChatroomHistoryMessages(chatroomId, recordTime, count, coreOrder, new IRongCoreCallback.IChatRoomHistoryMessageCallback() {
            @Override
            public void onSuccess(List<Message> messages, long timestamp) {
                // Both the messages and the timestamp the core returns are forwarded. The
                // timestamp can serve as the next recordTime when paging.
                if (chatRoomHisMsgCallback != null)
                    chatRoomHisMsgCallback.onSuccess(messages, timestamp);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode code) {
                if (chatRoomHisMsgCallback != null)
                    chatRoomHisMsgCallback.onError(ErrorCode.valueOf(code.getValue()));
            }
        });
    }

    /**
     * 获取聊天室信息，发起获取指定聊天室中用户 ID、聊天室人数等信息的请求。
     *
     * @param chatroomId   聊天室 ID。
     * @param count        要获取的聊天室成员数。
     * @param order        聊天室内成员的排序方式。
     * @param resultCallback 获取聊天室信息结果的回调
     */
    @Override
    public void getChatRoomInfo(final String chatroomId, final int count, final ChatRoomInfo.ChatRoomMemberOrder order, final ResultCallback<ChatRoomInfo> resultCallback) {

        // The member order is a shared ChatRoomInfo enum and is passed without conversion, unlike
        // the timestamp order above.
        RongChatRoomClient.getInstance().getChatRoomInfo(chatroomId, count, order, new IRongCoreCallback.ResultCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo roomInfo) {
                if (resultCallback != null) resultCallback.onSuccess(roomInfo);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode code) {
                if (resultCallback != null) resultCallback.onError(ErrorCode.valueOf(code.getValue()));
            }
        });
    }

    /**
     * 加入或创建聊天室，加入已存在的聊天室或将要创建的服务器上仍不存在的聊天室。
     *
     * @param chatroomId       聊天室 ID。
     * @param messageCount     要获取的历史消息数量。
     * @param callback 加入聊天室操作结果的回调
     */
    @Override
    public void joinChatRoom(final String chatroomId,
                             final int messageCount,
                             final OperationCallback callback) {

        // messageCount is forwarded as given.
        RongChatRoomClient.getInstance().joinChatRoom(chatroomId, messageCount, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });

    }

    /**
     * 加入已存在的聊天室，仅加入已存在的聊天室。
     *
     * @param chatroomId       聊天室 ID。
     * @param messageCount     要获取的历史消息数量。
     * @param callback 加入聊天室操作结果的回调
     */
    @Override
    public void joinExistChatRoom(final String chatroomId,
                                  final int messageCount,
                                  final OperationCallback callback) {

        // Same wrapper as joinChatRoom, with the core's exist-only join.
        RongChatRoomClient.getInstance().joinExistChatRoom(chatroomId, messageCount, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 将 IM 聊天室和 RTC 音视频聊天室关联。
     *
     * @param chatRoomId     IMLib 聊天室 ID。
     * @param rtcRoomId      RTCLib 音视频会议房间 ID。
     * @param callback 将 IM 聊天室和 RTCLib 音视频聊天室关联的回调。
     */
    @Override
    public void bindChatRoomWithRTCRoom(String chatRoomId, String rtcRoomId, final OperationCallback callback) {
        // Both ids are forwarded unchanged.
        RongChatRoomClient.getInstance().bindChatRoomWithRTCRoom(chatRoomId, rtcRoomId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 退出聊天室。
     *
     * @param chatroomId       聊天室 ID。
     * @param callback 退出聊天室操作结果的回调
     */
    @Override
    public void quitChatRoom(final String chatroomId,
                             final OperationCallback callback) {

        // Only the chat room id is sent. The KV listener fields in this class are untouched by
        // quitting.
        RongChatRoomClient.getInstance().quitChatRoom(chatroomId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 设置聊天室 KV 存储值。
     *
     * @param chatroomId        聊天室 ID。
     * @param key               聊天室 KV 的键。
     * @param value             聊天室 KV 的值。
     * @param sendNotification  是否发送通知。
     * @param autoDelete        退出聊天室后是否自动删除该 KV。
     * @param notificationExtra 通知的附加信息。
     * @param callback          设置聊天室 KV 存储的回调。
     * @see RongChatRoomClient.KVStatusListener
     */
    @Override
    public void setChatRoomEntry(final String chatroomId,
                                 final String key,
                                 final String value,
                                 final boolean sendNotification,
                                 final boolean autoDelete,
                                 final String notificationExtra,
                                 final OperationCallback callback) {

        // All six settings are forwarded in order. The notification flag and the extra text only
        // take effect on the core side.
        RongChatRoomClient.getInstance().setChatRoomEntry(chatroomId, key, value, sendNotification, autoDelete, notificationExtra, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });

    }

    /**
     * 强制设置聊天室 KV 存储值。
     *
     * @param chatroomId        聊天室 ID。
     * @param key               聊天室 KV 的键。
     * @param value             聊天室 KV 的值。
     * @param sendNotification  是否发送通知。
     * @param autoDelete        退出聊天室后是否自动删除该 KV。
     * @param notificationExtra 通知的附加信息。
     * @param callback          设置聊天室 KV 存储的回调。
     * @see RongChatRoomClient.KVStatusListener
     */
    @Override
    public void forceSetChatRoomEntry(final String chatroomId,
                                      final String key,
                                      final String value,
                                      final boolean sendNotification,
                                      final boolean autoDelete,
                                      final String notificationExtra,
                                      final OperationCallback callback) {

        // Same arguments as setChatRoomEntry but sent to the core's force variant.
        RongChatRoomClient.getInstance().forceSetChatRoomEntry(chatroomId, key, value, sendNotification, autoDelete, notificationExtra, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });

    }

    /**
     * 获取聊天室中特定 KV 信息。
     *
     * @param chatroomId 聊天室 ID。
     * @param key        聊天室 KV 的键。
     * @param callback   获取聊天室 KV 信息结果的回调。
     * @see RongChatRoomClient.KVStatusListener
     */
    @Override
    public void getChatRoomEntry(final String chatroomId,
                                 final String key,
                                 final ResultCallback<Map<String, String>> callback) {

        // The result is a map even for a single key, forwarded as the same object.
        RongChatRoomClient.getInstance().getChatRoomEntry(chatroomId, key, new IRongCoreCallback.ResultCallback<Map<String, String>>() {

            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                if (callback != null) callback.onSuccess(stringStringMap);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) callback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });

    }

    /**
     * 获取聊天室中所有的 KV 信息。
     *
     * @param chatroomId 聊天室 ID。
     * @param callback   获取聊天室所有 KV 信息结果的回调。
     * @see RongChatRoomClient.KVStatusListener
     */
    @Override
    public void getAllChatRoomEntries(final String chatroomId,
                                      final ResultCallback<Map<String, String>> callback) {
        // The full map is forwarded as the core reports it.
        RongChatRoomClient.getInstance().getAllChatRoomEntries(chatroomId, new IRongCoreCallback.ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                if (callback != null) callback.onSuccess(stringStringMap);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) callback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });

    }

    /**
     * 删除聊天室中特定的 KV。
     *
     * @param chatroomId        聊天室 ID。
     * @param key               聊天室 KV 的键。
     * @param sendNotification  是否发送通知。
     * @param notificationExtra 通知的附加信息。
     * @param callback          删除聊天室中特定 KV 的回调。
     * @see RongChatRoomClient.KVStatusListener
     */
    @Override
    public void removeChatRoomEntry(final String chatroomId,
                                    final String key,
                                    final Boolean sendNotification,
                                    final String notificationExtra,
                                    final OperationCallback callback) {
        // sendNotification is a boxed Boolean here, so a null reaches the core unchanged.
        RongChatRoomClient.getInstance().removeChatRoomEntry(chatroomId, key, sendNotification, notificationExtra, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });

    }

    /**
     * 强制删除聊天室中特定的 KV。
     *
     * @param chatroomId        聊天室 ID。
     * @param key               聊天室 KV 的键。
     * @param sendNotification  是否发送通知。
     * @param notificationExtra 通知的附加信息。
     * @param callback          删除聊天室中特定 KV 的回调。
     * @see RongChatRoomClient.KVStatusListener
     */
    @Override
    public void forceRemoveChatRoomEntry(final String chatroomId,
                                         final String key,
                                         final Boolean sendNotification,
                                         final String notificationExtra,
                                         final OperationCallback callback) {

        // Same arguments as removeChatRoomEntry, sent to the force variant.
        RongChatRoomClient.getInstance().forceRemoveChatRoomEntry(chatroomId, key, sendNotification, notificationExtra, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * <p>
     * 设置聊天室 KV 存储全局状态通知。
     * <p>
     * 内部监听器只向聊天室客户端注册一次，之后只替换转发目标。
     */
    @Override
    public void setKVStatusListener(final KVStatusListener listener) {
        // The first call builds and registers the wrapper; later calls only replace
        // mKVStatusListener. Passing null leaves the wrapper registered, so events arrive and are
        // then dropped.
        if (internalKVStatusListener == null) {
            internalKVStatusListener = new RongChatRoomClient.KVStatusListener() {
                @Override
                public void onChatRoomKVSync(String chatroomId) {
                    // Reads the field when the event fires, so it always reaches the most recently
                    // set listener, not the one current at registration.
                    if (mKVStatusListener != null) mKVStatusListener.onChatRoomKVSync(chatroomId);
                }

                @Override
                public void onChatRoomKVUpdate(String chatroomId, Map<String, String> chatRoomKvMap) {
                    if (mKVStatusListener != null)
                        mKVStatusListener.onChatRoomKVUpdate(chatroomId, chatRoomKvMap);
                }

                @Override
                public void onChatRoomKVRemove(String chatroomId, Map<String, String> chatRoomKvMap) {
                    if (mKVStatusListener != null)
                        mKVStatusListener.onChatRoomKVRemove(chatroomId, chatRoomKvMap);
                }
            };

            // Registration happens once, inside the null check. Without that check, each call
            // would register another wrapper.
            RongChatRoomClient.getInstance().setKVStatusListener(internalKVStatusListener);
        }

        // Set on every call, the first included, after any registration above.
        mKVStatusListener = listener;
    }

    /**
     * 搜索公共服务号。
     *
     * @param searchType 搜索模式
     * @param keywords   关键字
     * @param callback   公共账号搜索结果回调
     */
    @Override
    public void searchPublicService(final RongIMClient.SearchType searchType, final String keywords, final ResultCallback<PublicServiceProfileList> callback) {
        // Defaults to EXACT. Only FUZZY switches it, so a null searchType searches exactly.
        IRongCoreEnum.SearchType coreSearchType = IRongCoreEnum.SearchType.EXACT;

        if (searchType == SearchType.FUZZY) {
            coreSearchType = IRongCoreEnum.SearchType.FUZZY;
        }
        // Public-service calls go to RongPublicServiceClient with the converted search type.
        RongPublicServiceClient.getInstance().searchPublicService(coreSearchType, keywords, new IRongCoreCallback.ResultCallback<PublicServiceProfileList>() {
            @Override
            public void onSuccess(PublicServiceProfileList publicServiceProfileList) {
                if (callback != null) callback.onSuccess(publicServiceProfileList);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) callback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 根据类型搜索公共服务号。
     *
     * @param publicServiceType 公共服务 ID 的类型。
     * @param searchType        搜索模式
     * @param keywords          关键字
     * @param callback          公共账号搜索结果回调
     */
    @Override
    public void searchPublicServiceByType(final Conversation.PublicServiceType publicServiceType, final RongIMClient.SearchType searchType, final String keywords, final ResultCallback<PublicServiceProfileList> callback) {

        // Same EXACT default and FUZZY override as searchPublicService.
        IRongCoreEnum.SearchType coreSearchType = IRongCoreEnum.SearchType.EXACT;

        if (searchType == SearchType.FUZZY) {
            coreSearchType = IRongCoreEnum.SearchType.FUZZY;
        }

        // The public service type is a shared Conversation enum and passes through unconverted.
        RongPublicServiceClient.getInstance().searchPublicServiceByType(publicServiceType, coreSearchType, keywords, new IRongCoreCallback.ResultCallback<PublicServiceProfileList>() {
            @Override
            public void onSuccess(PublicServiceProfileList publicServiceProfileList) {
                if (callback != null) callback.onSuccess(publicServiceProfileList);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) callback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });

    }

    /**
     * 订阅公共号
     *
     * @param publicServiceType 公共服务 ID 类型。
     * @param publicServiceId   公共服务 ID。
     * @param callback          订阅的结果回调。
     */
    @Override
    public void subscribePublicService(final Conversation.PublicServiceType publicServiceType, final String publicServiceId, final RongIMClient.OperationCallback callback) {
        // Type and id are forwarded unchanged.
        RongPublicServiceClient.getInstance().subscribePublicService(publicServiceType, publicServiceId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });

    }

    /**
     * 取消订阅公共号
     *
     * @param publicServiceType 公共服务 ID 类型。
     * @param publicServiceId   公共服务 ID。
     * @param callback          取消订阅的结果回调。
     */
    @Override
    public void unsubscribePublicService(final Conversation.PublicServiceType publicServiceType, final String publicServiceId, final RongIMClient.OperationCallback callback) {
        // Same wrapper as subscribePublicService.
        RongPublicServiceClient.getInstance().unsubscribePublicService(publicServiceType, publicServiceId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 获取公共服务号信息
     *
     * @param publicServiceType 公共服务 ID 类型。
     * @param publicServiceId   公共服务 ID。
     * @param callback          获取公共服务号信息的结果回调。
     */
    @Override
    public void getPublicServiceProfile(final Conversation.PublicServiceType publicServiceType, final String publicServiceId, final RongIMClient.ResultCallback<PublicServiceProfile> callback) {
        // The profile is forwarded as the core reports it.
        RongPublicServiceClient.getInstance().getPublicServiceProfile(publicServiceType, publicServiceId, new IRongCoreCallback.ResultCallback<PublicServiceProfile>() {
            @Override
            public void onSuccess(PublicServiceProfile publicServiceProfile) {
                if (callback != null) callback.onSuccess(publicServiceProfile);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) callback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 获取订阅公共号列表
     *
     * @param callback 获取订阅公众号列表的结果回调。
     */
    @Override
    public void getPublicServiceList(final ResultCallback<PublicServiceProfileList> callback) {
        // The list is forwarded as the core reports it.
        RongPublicServiceClient.getInstance().getPublicServiceList(new IRongCoreCallback.ResultCallback<PublicServiceProfileList>() {
            @Override
            public void onSuccess(PublicServiceProfileList publicServiceProfileList) {
                if (callback != null) callback.onSuccess(publicServiceProfileList);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) callback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 获取讨论组信息
     *
     * @param discussionId 讨论组 ID。
     * @param callback     获取讨论组信息的结果回调。
     */
    @Override
    public void getDiscussion(final String discussionId, final RongIMClient.ResultCallback<Discussion> callback) {
        // Discussion calls go to RongDiscussionClient.
        RongDiscussionClient.getInstance().getDiscussion(discussionId, new IRongCoreCallback.ResultCallback<Discussion>() {
            @Override
            public void onSuccess(Discussion discussion) {
                if (callback != null) callback.onSuccess(discussion);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) callback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 设置讨论组名称
     *
     * @param discussionId 讨论组 ID。
     * @param name         名称。
     * @param callback     设置讨论组名称的结果回调。
     */
    @Override
    public void setDiscussionName(final String discussionId, final String name, final RongIMClient.OperationCallback callback) {
        // Name and id are forwarded unchanged.
        RongDiscussionClient.getInstance().setDiscussionName(discussionId, name, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 创建讨论组
     *
     * @param name       讨论组名称。
     * @param userIdList 邀请的群成员 ID 列表。
     * @param callback   创建讨论组后的回调。
     */
    @Override
    public void createDiscussion(final String name, final List<String> userIdList, final RongIMClient.CreateDiscussionCallback callback) {
        // Uses RongDiscussionClient's own CreateDiscussionCallback, which delivers the new
        // discussion id as a String.
        RongDiscussionClient.getInstance().createDiscussion(name, userIdList, new RongDiscussionClient.CreateDiscussionCallback() {
            @Override
            public void onSuccess(String discussionId) {
                if (callback != null) callback.onSuccess(discussionId);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) callback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 讨论组加人
     *
     * @param discussionId 讨论组 ID。
     * @param userIdList   用户 ID 的列表。
     * @param callback     增加讨论组成员后的回调。
     */
    @Override
    public void addMemberToDiscussion(final String discussionId, final List<String> userIdList, final RongIMClient.OperationCallback callback) {
        // userIdList is forwarded as the same list.
        RongDiscussionClient.getInstance().addMemberToDiscussion(discussionId, userIdList, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 讨论组踢人
     *
     * @param discussionId 讨论组 ID。
     * @param userId       用户 ID。
     * @param callback     将某群成员移除此讨论组后的回调。
     */
    @Override
    public void removeMemberFromDiscussion(final String discussionId, final String userId, final RongIMClient.OperationCallback callback) {
        // Removes one user per call.
        RongDiscussionClient.getInstance().removeMemberFromDiscussion(discussionId, userId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 退出讨论组
     *
     * @param discussionId 讨论组 ID。
     * @param callback     退出讨论组后的回调。
     */
    @Override
    public void quitDiscussion(final String discussionId, final RongIMClient.OperationCallback callback) {
        // Same wrapper as the other discussion operations.
        RongDiscussionClient.getInstance().quitDiscussion(discussionId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();

            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 设置讨论组邀请状态
     *
     * @param discussionId 讨论组 ID。
     * @param status       讨论组邀请状态。
     * @param callback     设置讨论组邀请状态的回调。
     */
    @Override
    public void setDiscussionInviteStatus(final String discussionId, final RongIMClient.DiscussionInviteStatus status, final RongIMClient.OperationCallback callback) {
        // Defaults to OPENED. Only CLOSED switches it, so a null status is sent as OPENED.
        RongDiscussionClient.DiscussionInviteStatus coreDiscussionInviteStatus = RongDiscussionClient.DiscussionInviteStatus.OPENED;

        if (status == DiscussionInviteStatus.CLOSED) {
            coreDiscussionInviteStatus = RongDiscussionClient.DiscussionInviteStatus.CLOSED;
        }

        RongDiscussionClient.getInstance().setDiscussionInviteStatus(discussionId, coreDiscussionInviteStatus, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();

            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (callback != null) callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 获取指定会话的实时位置共享。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @return 错误码。
     */
    @Override
    public RealTimeLocationConstant.RealTimeLocationErrorCode getRealTimeLocation(Conversation.ConversationType conversationType, String targetId) {
        // Synchronous: the error code comes straight back from RongLocationClient, with no
        // callback.
        return RongLocationClient.getInstance().getRealTimeLocation(conversationType, targetId);
    }

    /**
     * 发起实时位置共享。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @return 错误码。
     */
    @Override
    public RealTimeLocationConstant.RealTimeLocationErrorCode startRealTimeLocation(final Conversation.ConversationType conversationType, final String targetId) {
        // Returns the core's error code directly.
        return RongLocationClient.getInstance().startRealTimeLocation(conversationType, targetId);
    }

    /**
     * 加入正在共享的实时位置会话。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @return 错误码。
     */
    @Override
    public RealTimeLocationConstant.RealTimeLocationErrorCode joinRealTimeLocation(final Conversation.ConversationType conversationType, final String targetId) {
        // Returns the core's error code directly.
        return RongLocationClient.getInstance().joinRealTimeLocation(conversationType, targetId);
    }

    /**
     * 退出共享位置会话。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     */
    @Override
    public void quitRealTimeLocation(final Conversation.ConversationType conversationType, final String targetId) {
        // No result is reported.
        RongLocationClient.getInstance().quitRealTimeLocation(conversationType, targetId);
    }

    /**
     * 获取共享位置会话成员列表。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @return 共享位置会话成员列表。
     */
    @Override
    public List<String> getRealTimeLocationParticipants(Conversation.ConversationType conversationType, String targetId) {
        // Returns the core's list directly.
        return RongLocationClient.getInstance().getRealTimeLocationParticipants(conversationType, targetId);
    }

    /**
     * 获取当前用户在指定会话的共享位置状态。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @return 实时位置共享的当前状态。
     */
    @Override
    public RealTimeLocationConstant.RealTimeLocationStatus getRealTimeLocationCurrentState(Conversation.ConversationType conversationType, String targetId) {
        // Returns the core's status directly.
        return RongLocationClient.getInstance().getRealTimeLocationCurrentState(conversationType, targetId);
    }


    /**
     * 添加实时位置共享监听器。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     * @param listener         实时位置共享监听器。
     */
    @Override
    public void addRealTimeLocationListener(final Conversation.ConversationType conversationType, final String targetId, final RealTimeLocationListener listener) {
        // Wraps all six location events. A wrapper is registered even for a null listener, and
        // events are then dropped.
        RongLocationClient.getInstance().addRealTimeLocationListener(conversationType, targetId, new RongLocationClient.RealTimeLocationListener() {
            @Override
            public void onStatusChange(RealTimeLocationConstant.RealTimeLocationStatus status) {
                if (listener != null) listener.onStatusChange(status);
            }

            @Override
            public void onReceiveLocation(double latitude, double longitude, String userId) {
                if (listener != null) listener.onReceiveLocation(latitude, longitude, userId);
            }

            @Override
            public void onReceiveLocationWithType(double latitude, double longitude, RealTimeLocationType type, String userId) {
                // The typed variant carries RealTimeLocationType in addition to the coordinates
                // and is forwarded separately from onReceiveLocation.
                if (listener != null) listener.onReceiveLocationWithType(latitude, longitude, type, userId);
            }

            @Override
            public void onParticipantsJoin(String userId) {
                if (listener != null) listener.onParticipantsJoin(userId);
            }

            @Override
            public void onParticipantsQuit(String userId) {
                if (listener != null) listener.onParticipantsQuit(userId);
            }

            @Override
            public void onError(RealTimeLocationConstant.RealTimeLocationErrorCode errorCode) {
                if (listener != null) listener.onError(errorCode);
            }
        });
    }

    /**
     * 移除实时位置共享监听器。
     *
     * @param conversationType 会话类型。
     * @param targetId         目标会话 ID。
     */
    @Override
    public void removeRealTimeLocationObserver(final Conversation.ConversationType conversationType, final String targetId) {
        // Removes by conversation type and target id, not by listener object.
        RongLocationClient.getInstance().removeRealTimeLocationObserver(conversationType, targetId);
    }

    /**
     * 更新位置信息。
     *
     * @param conversationType        会话类型。
     * @param targetId                目标会话 ID。
     * @param latitude                纬度。
     * @param longitude               经度。
     * @param realTimeLocationType 共享类型 {@link RealTimeLocationType}。
     */
    @Override
    public void updateRealTimeLocationStatus(Conversation.ConversationType conversationType, String targetId, double latitude, double longitude, RealTimeLocationType realTimeLocationType) {
        // Coordinates and type are forwarded unchanged.
        RongLocationClient.getInstance().updateRealTimeLocationStatus(conversationType, targetId, latitude, longitude, realTimeLocationType);
    }

    /**
     * 开启客服聊天
     *
     * @param csListener 客服监听回调器，用于发起客服聊天、评价客服、注销客服等操作后的结果反馈。请参考 {@link ICustomServiceListener}。
     * @param kefuId    客服 id
     * @param customServiceInfo 发起客服聊天情况设置，请参考 {@link CSCustomServiceInfo}。
     */
    @Override
    public void startCustomService(String kefuId, ICustomServiceListener csListener, CSCustomServiceInfo customServiceInfo) {
        // Customer-service calls go straight to RongCustomServiceClient. The listener is passed
        // through without a wrapper.
        RongCustomServiceClient.getInstance().startCustomService(kefuId, csListener, customServiceInfo);
    }

    /**
     * 选择客服组
     *
     * @param csGroupId 选择某一个客服组开启服务。
     * @param kefuId    客服 id
     */
    @Override
    public void selectCustomServiceGroup(String kefuId, String csGroupId) {
        // Both ids are forwarded unchanged.
        RongCustomServiceClient.getInstance().selectCustomServiceGroup(kefuId, csGroupId);
    }

    /**
     * 由机器人转接人工
     *
     * @param kefuId 客服 id
     */
    @Override
    public void switchToHumanMode(String kefuId) {
        // Forwarded unchanged.
        RongCustomServiceClient.getInstance().switchToHumanMode(kefuId);
    }

    /**
     * 评价机器人
     *
     * @param isRobotResolved 机器人是否解决问题
     * @param knowledgeId     知识库 id，若不是用知识库解决，请传 null
     */
    @Override
    public void evaluateCustomService(String kefuId, boolean isRobotResolved, String knowledgeId) {
        // knowledgeId may be null and is forwarded as given.
        RongCustomServiceClient.getInstance().evaluateCustomService(kefuId, isRobotResolved, knowledgeId);
    }

    /**
     * 评价客服人员。结果将在 ICustomServiceListener 中返回。
     *
     * @param kefuId   客服 id
     * @param source   评价来源
     * @param suggest  评价建议
     * @param dialogId 客服会话的唯一 id
     */
    @Override
    public void evaluateCustomService(String kefuId, int source, String suggest, String dialogId) {
        // Forwarded unchanged; results come back through the listener registered at start.
        RongCustomServiceClient.getInstance().evaluateCustomService(kefuId, source, suggest, dialogId);
    }

    /**
     * 评价客服人员。结果将在 ICustomServiceListener 中返回。
     *
     * @param kefuId        客服 id
     * @param source        评价来源
     * @param resolveStatus 是否解决
     * @param tagText       标签文字
     * @param suggest       评价建议
     * @param dialogId      客服会话的唯一 id
     * @param extra         额外信息
     */
    @Override
    public void evaluateCustomService(String kefuId,
                                      int source,
                                      CustomServiceConfig.CSEvaSolveStatus resolveStatus,
                                      String tagText,
                                      String suggest,
                                      String dialogId,
                                      String extra) {
        // All seven arguments forwarded in order.
        RongCustomServiceClient.getInstance().evaluateCustomService(kefuId, source, resolveStatus, tagText, suggest, dialogId, extra);
    }

    /**
     * 评价客服人员。结果将在 ICustomServiceListener 中返回。
     *
     * @param kefuId      客服 id
     * @param source      评价来源
     * @param solveStatus 是否解决
     * @param suggest     评价建议
     * @param dialogId    客服会话的唯一 id
     */
    @Override
    public void evaluateCustomService(String kefuId, int source, CustomServiceConfig.CSEvaSolveStatus solveStatus, String suggest, String dialogId) {
        // Five-argument form forwarded in order.
        RongCustomServiceClient.getInstance().evaluateCustomService(kefuId, source, solveStatus, suggest, dialogId);
    }

    /**
     * 发送留言
     *
     * @param customServiceId   客服 id
     * @param leaveWord         留言信息
     * @param operationCallback 留言结果的回调
     */
    @Override
    public void leaveMessageCustomService(String customServiceId, Map<String, String> leaveWord, final OperationCallback operationCallback) {
        // leaveWord is forwarded as the same map.
        RongCustomServiceClient.getInstance().leaveMessageCustomService(customServiceId, leaveWord, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (operationCallback != null) operationCallback.onSuccess();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (operationCallback != null) operationCallback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
            }
        });
    }

    /**
     * 结束客服咨询
     *
     * @param kefuId 客服 id
     */
    @Override
    public void stopCustomService(String kefuId) {
        // Forwarded unchanged.
        RongCustomServiceClient.getInstance().stopCustomService(kefuId);
    }

    /**
     * 设置用户评论客服监听器 {@link CustomServiceManager.OnHumanEvaluateListener}。
     *
     * @param humanEvaluateListener 用户评论客服监听器。
     */
    @Override
    public void setCustomServiceHumanEvaluateListener(CustomServiceManager.OnHumanEvaluateListener humanEvaluateListener) {
        // The listener is passed through without a wrapper.
        RongCustomServiceClient.getInstance().setCustomServiceHumanEvaluateListener(humanEvaluateListener);
    }

    /**
     * 批量向本地消息数据库插入消息。
     *
     * @param messages 待插入的消息实体列表。
     * @param callback 批量插入本地消息结果的回调。
     */
    @Override
    public void batchInsertMessage(final List<Message> messages, final ResultCallback<Boolean> callback) {
        // The list is forwarded as the same object.
        RongCoreClient.getInstance().batchInsertMessage(messages, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(ErrorCode.valueOf(e.getValue()));
                }
            }
        });
    }

    /**
     * 获取消息下载信息。
     *
     * @param messageId          消息的唯一标识。
     * @param downloadInfoCallback 获取消息下载信息的回调。
     */
    @Override
    public void getDownloadInfo(String messageId, final ResultCallback<DownloadInfo> downloadInfoCallback) {
        // There is no null check here, so downloadInfoCallback must be non-null. A null would
        // throw when the core reports back.
        RongCoreClient.getInstance().getDownloadInfo(messageId, new IRongCoreCallback.ResultCallback<DownloadInfo>() {
            @Override
            public void onSuccess(DownloadInfo downloadInfo) {
                downloadInfoCallback.onSuccess(downloadInfo);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                downloadInfoCallback.onError(ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    /**
     * 设置消息拦截监听器。
     *
     * @param messageBlockListener 需要设置的消息拦截监听器。
     */
    @Override
    public void setMessageBlockListener(IRongCoreListener.MessageBlockListener messageBlockListener) {
        // Takes the core listener type, so it is passed through without a wrapper.
        RongCoreClient.getInstance().setMessageBlockListener(messageBlockListener);
    }

    /**
     * 设置代理。
     *
     * @param proxy 所使用代理的配置参数。
     */
    @Override
    public boolean setProxy(RCIMProxy proxy) {
        // Returns the core's boolean directly.
        return RongCoreClient.getInstance().setProxy(proxy);
    }

    /**
     * 获取当前 App 连接的代理。
     *
     * @return 当前设置的代理。
     */
    @Override
    public RCIMProxy getCurrentProxy() {
        // Returns the core's proxy object directly.
        return RongCoreClient.getInstance().getCurrentProxy();
    }

    /**
     * 测试代理。日志中不记录代理密码。
     *
     * @param proxy    所使用代理的配置参数。
     * @param testHost 用于测试代理的地址。
     * @param callback 测试代理结果的回调。
     */
    @Override
    public void testProxy(RCIMProxy proxy, String testHost, final Callback callback) {
        // Logs the attempt before testing. The port becomes -1 and the other fields null when
        // proxy is null. The password is replaced by "***" whenever it is present. For example,
        // user "u" with any password is logged as u|***.
        FwLog.write(3,
                1,
                FwLog.LogTag.A_TEST_PROXY_T.getTag(),
                "proxy|host|port|userName|password|testHost",
                0,
                proxy == null ? null : proxy.getHost(),
                proxy == null ? -1 : proxy.getPort(),
                proxy == null ? null : proxy.getUserName(),
                proxy == null || proxy.getPassword() == null ? null : "***",
                testHost);
        // The test goes through IMProxyManager rather than RongCoreClient. The log calls in both
        // branches read the captured proxy and testHost.
        IMProxyManager.getInstance().testProxy(proxy, testHost, new IRongCoreCallback.Callback() {
            @Override
            public void onSuccess() {
                // The success log repeats the masked fields and adds 0 as the code.
                FwLog.write(3,
                        1, FwLog.LogTag.A_TEST_PROXY_R.getTag(),
                        "proxy|host|port|userName|password|testHost|code",
                        0,
                        proxy == null ? null : proxy.getHost(),
                        proxy == null ? -1 : proxy.getPort(),
                        proxy == null ? null : proxy.getUserName(),
                        proxy == null || proxy.getPassword() == null ? null : "***",
                        testHost,
                        0);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                // The error log passes a different first argument from the success log and records
                // the raw coreErrorCode.code field.
                FwLog.write(2,
                        1, FwLog.LogTag.A_TEST_PROXY_R.getTag(),
                        "proxy|host|port|userName|password|testHost|code",
                        0,
                        proxy == null ? null : proxy.getHost(),
                        proxy == null ? -1 : proxy.getPort(),
                        proxy == null ? null : proxy.getUserName(),
                        proxy == null || proxy.getPassword() == null ? null : "***",
                        testHost,
                        coreErrorCode.code);
                if (callback != null) {
                    // Converted by numeric value like every other error path, after the log entry
                    // is written.
                    callback.onError(ErrorCode.valueOf(coreErrorCode.getValue()));
                }
            }
        });
    }
}
