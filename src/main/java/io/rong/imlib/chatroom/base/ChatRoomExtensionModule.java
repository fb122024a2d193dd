/*
 * Plugs the chat-room feature into the core IM library's extension hooks. It registers the
 * chat-room message content types and claims incoming member-action, ban, block and multi-login
 * sync messages. Each claimed message is turned into a listener call or an event object, and
 * delivery is posted to the main thread through ExecutorFactory's main handler. Connection hooks
 * drive RongChatRoomClientImpl: CONNECTED triggers a rejoin from its cache, logout and disconnect
 * both reach its onDisconnect, and service connection runs its init. Listeners are looked up at
 * delivery time, not stored in this module.
 */
package io.rong.imlib.chatroom.base;

import android.content.Context;

import io.rong.imlib.IHandler;
import io.rong.imlib.IMLibExtensionModule;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.chatroom.message.ChatRoomKVNotiMessage;
import io.rong.imlib.chatroom.message.ChatRoomMemberActionMessage;
import io.rong.imlib.chatroom.message.ChatRoomMemberBanMessage;
import io.rong.imlib.chatroom.message.ChatRoomMemberBlockMessage;
import io.rong.imlib.chatroom.message.ChatRoomSyncMessage;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.model.ChatRoomMemberBanEvent;
import io.rong.imlib.model.ChatRoomMemberBlockEvent;
import io.rong.imlib.model.ChatRoomSyncEvent;
import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomExtensionModule implements IMLibExtensionModule {

    private static final String TAG = "ChatRoomExtensionModuleManager";

    /**
     * Lazy singleton through the holder idiom, the same as the IPC module.
     */
    public static ChatRoomExtensionModule getInstance() {
        return SingletonHolder.sInstance;
    }

    private static class SingletonHolder {
        static ChatRoomExtensionModule sInstance = new ChatRoomExtensionModule();
    }


    private ChatRoomExtensionModule() {

    }

    /**
     * Returns true only for the four content types it dispatches. Anything else returns false,
     * including ChatRoomKVNotiMessage, which is registered below. left, offline and cmdLeft are
     * not read, so a matching message is handled the same way whether it arrives live or offline.
     */
    @Override
    public boolean onReceiveMessage(Message message, int left, boolean offline, int cmdLeft) {
        if (message.getContent() instanceof ChatRoomMemberActionMessage) {
            disposeChatRoomMemberActionMessage(message);
            return true;
        } else if (message.getContent() instanceof ChatRoomMemberBanMessage) {
            disposeChatRoomMemberBanMessage(message);
            return true;
        } else if (message.getContent() instanceof ChatRoomMemberBlockMessage) {
            disposeChatRoomMemberBlockMessage(message);
            return true;
        } else if (message.getContent() instanceof ChatRoomSyncMessage) {
            disposeChatRoomSyncMessage(message);
            return true;
        }
        return false;
    }

    @Override
    public List<Class<? extends MessageContent>> getMessageContentList() {
        // A raw ArrayList lets the Class objects be added without generic casts. Five types are
        // registered, one more than onReceiveMessage handles.
        List list = new ArrayList<>();
        list.add(ChatRoomKVNotiMessage.class);
        list.add(ChatRoomMemberActionMessage.class);
        list.add(ChatRoomMemberBanMessage.class);
        list.add(ChatRoomMemberBlockMessage.class);
        list.add(ChatRoomSyncMessage.class);
        return list;
    }

    @Override
    public List<Class<? extends MessageContent>> getCmdMessageContentList() {
        // Member-action messages are the only type listed as a command message.
        List list = new ArrayList<>();
        list.add(ChatRoomMemberActionMessage.class);
        return list;
    }

    @Override
    public void onConnectStatusChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        // Only CONNECTED acts. The cast assumes RongChatRoomClient.getInstance() returns a
        // RongChatRoomClientImpl and would throw ClassCastException otherwise.
        if(status.equals(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            ((RongChatRoomClientImpl)RongChatRoomClient.getInstance()).reJoinChatRoomWithCache();
        }
    }

    /**
     * Logout takes the same path as onDisconnect below.
     */
    @Override
    public void onLogout() {
        ((RongChatRoomClientImpl)RongChatRoomClient.getInstance()).onDisconnect();
    }

    @Override
    public void onDisconnect() {
        ((RongChatRoomClientImpl)RongChatRoomClient.getInstance()).onDisconnect();
    }

    @Override
    public boolean onRequestHardwareResource(HardwareResource.ResourceType type) {
        return false;
    }

    @Override
    public void onServiceConnected(Context context, IHandler handler, IRongCoreListener.OnReceiveMessageListener listener) {
        // context, handler and listener are ignored; only the implementation's own init runs.
        RongChatRoomClientImpl.getInstanceForInterior().init();
    }

    @Override
    public void onCreate(Context context, String appKey) {

    }

    @Override
    public void onLogin(String type, String name) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * The listener is checked first to skip the work when nobody listens. It is checked again
     * inside the Runnable because it may be cleared before the main thread runs it. A null or
     * empty member list also ends the method early.
     */
    private void disposeChatRoomMemberActionMessage(final Message message) {
        if(RongChatRoomClient.getChatRoomMemberListener() == null) {
            return;
        }
        final List chatRoomMemberActions = ((ChatRoomMemberActionMessage)(message.getContent())).getChatRoomMembers();
        if(chatRoomMemberActions == null || chatRoomMemberActions.isEmpty()) {
            return;
        }
        ExecutorFactory.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if(RongChatRoomClient.getChatRoomMemberListener() == null) {
                    return;
                }
                RongChatRoomClient.getChatRoomMemberListener().onMemberChange(chatRoomMemberActions, message.getTargetId());
            }
        });
    }

    private void disposeChatRoomMemberBanMessage(final Message message) {
        ChatRoomMemberBanMessage banMessage = (ChatRoomMemberBanMessage)(message.getContent());
        if(banMessage == null) {
            return;
        }

        // The event is built on the receiving thread, and the same object goes to every listener.
        // It has setters, so a change one listener makes is seen by the listeners after it.
        final ChatRoomMemberBanEvent event = new ChatRoomMemberBanEvent();
        event.setChatroomId(banMessage.getChatroomId());
        event.setBanType(ChatRoomMemberBanEvent.ChatRoomMemberBanType.valueOf(banMessage.getBanType()));
        event.setDurationTime(banMessage.getDurationTime());
        event.setOperateTime(banMessage.getOperateTime());
        event.setUserIdList(banMessage.getUserIdList());
        event.setExtra(banMessage.getExtra());

        ExecutorFactory.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The list is fetched when the Runnable runs, not when the message arrived, so it
                // includes listeners added or removed in between. A null list stops delivery, and
                // null entries are skipped.
                List<RongChatRoomClient.ChatRoomNotifyEventListener> listenerList = RongChatRoomClientImpl.getAllChatRoomNotifyEventListenerForInterior();
                if(listenerList == null) {
                    return;
                }
                for(RongChatRoomClient.ChatRoomNotifyEventListener listener : listenerList) {
                    if(listener == null) {
                        continue;
                    }
                    listener.onChatRoomNotifyBan(event);
                }
            }
        });
    }

    /**
     * Same shape as the ban path, except the operate type is converted and each listener receives
     * onChatRoomNotifyBlock.
     */
    private void disposeChatRoomMemberBlockMessage(final Message message) {
        ChatRoomMemberBlockMessage blockMessage = (ChatRoomMemberBlockMessage)(message.getContent());
        if(blockMessage == null) {
            return;
        }

        final ChatRoomMemberBlockEvent event = new ChatRoomMemberBlockEvent();
        event.setChatroomId(blockMessage.getChatroomId());
        event.setOperateType(ChatRoomMemberBlockEvent.ChatRoomOperateType.valueOf(blockMessage.getOperateType()));
        event.setDurationTime(blockMessage.getDurationTime());
        event.setOperateTime(blockMessage.getOperateTime());
        event.setUserIdList(blockMessage.getUserIdList());
        event.setExtra(blockMessage.getExtra());

        ExecutorFactory.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                List<RongChatRoomClient.ChatRoomNotifyEventListener> listenerList = RongChatRoomClientImpl.getAllChatRoomNotifyEventListenerForInterior();
                if(listenerList == null) {
                    return;
                }
                for(RongChatRoomClient.ChatRoomNotifyEventListener listener : listenerList) {
                    if(listener == null) {
                        continue;
                    }
                    listener.onChatRoomNotifyBlock(event);
                }
            }
        });
    }

    /**
     * Same pattern again: both status and reason are converted before the event is posted to each
     * listener's onChatRoomNotifyMultiLoginSync.
     */
    private void disposeChatRoomSyncMessage(final Message message) {
        ChatRoomSyncMessage syncMessage = (ChatRoomSyncMessage) message.getContent();
        if(syncMessage == null) {
            return;
        }

        final ChatRoomSyncEvent event = new ChatRoomSyncEvent();
        event.setChatroomId(syncMessage.getChatroomId());
        event.setStatus(ChatRoomSyncEvent.ChatRoomSyncStatus.valueOf(syncMessage.getStatus()));
        event.setReason(ChatRoomSyncEvent.ChatRoomSyncStatusReason.valueOf(syncMessage.getReason()));
        event.setTime(syncMessage.getTime());
        event.setExtra(syncMessage.getExtra());

        ExecutorFactory.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                List<RongChatRoomClient.ChatRoomNotifyEventListener> listenerList = RongChatRoomClientImpl.getAllChatRoomNotifyEventListenerForInterior();
                if(listenerList == null) {
                    return;
                }
                for(RongChatRoomClient.ChatRoomNotifyEventListener listener : listenerList) {
                    if(listener == null) {
                        continue;
                    }
                    listener.onChatRoomNotifyMultiLoginSync(event);
                }
            }
        });
    }
}
