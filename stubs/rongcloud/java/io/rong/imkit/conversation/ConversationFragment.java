// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation screen: the messages of one conversation, oldest first, and the input bar.
 * Its conversation comes from its arguments, else from the host activity's intent: "targetId"
 * and "ConversationType" (a ConversationType, or its name such as "group"), and optionally
 * "indexTime". Opening it clears the conversation's unread count; it shows new messages as they
 * are stored, while the user who opened it stays connected.
 */
public class ConversationFragment extends Fragment implements RongIMClient.OnStoreChangedListener {
    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";
    /** Optional: a sent time; the list opens at the last message sent by then (a history search hit). */
    public static final String INDEX_TIME = "indexTime";
    private static final int KIT_ROW = -1;

    private final List<UiMessage> messages = new ArrayList<>();
    private final IViewProviderListener<UiMessage> providerListener = new IViewProviderListener<UiMessage>() {
    };
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String userId;
    private long indexTime;
    private RecyclerView list;
    private RongExtension extension;

    /** Sets the conversation before the fragment is added. */
    public void setConversation(Conversation.ConversationType type, String targetId) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        args.putSerializable(CONVERSATION_TYPE, type);
        args.putString(TARGET_ID, targetId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if ((args == null || !args.containsKey(TARGET_ID)) && getActivity() != null) {
            args = getActivity().getIntent().getExtras();
        }
        if (args != null) {
            targetId = args.getString(TARGET_ID);
            indexTime = args.getLong(INDEX_TIME);
            Object type = args.get(CONVERSATION_TYPE);
            conversationType = type instanceof Conversation.ConversationType ? (Conversation.ConversationType) type
                    : Conversation.ConversationType.fromName(type == null ? null : type.toString());
        }
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new RecyclerView(context);
        list.setId(R.id.rc_message_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new MessageAdapter());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(context);
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        extension.bind(this, conversationType, targetId);
        userId = RongIMClient.getInstance().getCurrentUserId();
        RongIMClient.getInstance().addOnStoreChangedListener(this);
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeOnStoreChangedListener(this);
        extension.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onChanged(Conversation.ConversationType type, String id) {
        if (type == conversationType && id.equals(targetId) && list != null
                && java.util.Objects.equals(userId, RongIMClient.getInstance().getCurrentUserId())) {
            list.post(this::refresh);
        }
    }

    private void refresh() {
        if (targetId == null || getView() == null) {
            return;
        }
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        messages.clear();
        // The whole history is read and every row is redrawn on each change; the kit loads history
        // in pages and inserts new messages one by one.
        for (Message message : RongIMClient.getInstance().getHistoryMessages(conversationType, targetId)) {
            messages.add(new UiMessage(message));
        }
        list.getAdapter().notifyDataSetChanged();
        int position = messages.size() - 1;
        if (indexTime > 0) {
            while (position > 0 && messages.get(position).getMessage().getSentTime() > indexTime) {
                position--;
            }
            indexTime = 0;
        }
        if (position >= 0) {
            list.scrollToPosition(position);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            BaseMessageItemProvider<?> provider = MessageSummary.providerOf(messages.get(position));
            return provider == null ? KIT_ROW : providers().indexOf(provider);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(16, 8, 16, 8);
            // Only the sender's name is drawn beside the content; the kit's rows also show the
            // avatar and the sent time.
            TextView sender = new TextView(context);
            sender.setId(R.id.rc_sender_name);
            row.addView(sender);
            FrameLayout content = new FrameLayout(context);
            row.addView(content);
            ViewHolder contentHolder;
            // Messages that no registered provider claims become a summary line that opens their
            // media on tap, with no long-press menu; the kit has built-in providers for its own
            // message types.
            if (viewType == KIT_ROW) {
                contentHolder = new ViewHolder(context, new TextView(context));
            } else {
                contentHolder = providers().get(viewType).onCreateViewHolder(content, viewType);
            }
            content.addView(contentHolder.itemView);
            ViewHolder holder = new ViewHolder(context, row);
            row.setTag(contentHolder);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final UiMessage uiMessage = messages.get(position);
            final Message message = uiMessage.getMessage();
            final ViewHolder contentHolder = (ViewHolder) holder.itemView.getTag();
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            ((LinearLayout) holder.itemView).setGravity(sent ? Gravity.END : Gravity.START);
            UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            TextView senderName = holder.getView(R.id.rc_sender_name);
            senderName.setText(sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId());
            View content = (View) contentHolder.itemView.getParent();
            final int viewType = getItemViewType(position);
            if (viewType == KIT_ROW) {
                ((TextView) contentHolder.itemView).setText(MessageSummary.of(holder.getContext(), message));
                content.setOnClickListener(v -> openMedia(v.getContext(), message));
            } else {
                BaseMessageItemProvider<?> provider = providers().get(viewType);
                provider.bindViewHolder(contentHolder, holder, uiMessage, position, messages, providerListener);
                content.setOnClickListener(v -> provider.onItemClick(contentHolder, uiMessage, position, messages, providerListener));
                content.setOnLongClickListener(v -> provider.onItemLongClick(contentHolder, uiMessage, position, messages, providerListener));
            }
        }

        private List<BaseMessageItemProvider<?>> providers() {
            return io.rong.imkit.config.RongConfigCenter.conversationConfig().getMessageListProviders();
        }

        private void openMedia(Context context, Message message) {
            if (message.getContent() instanceof HQVoiceMessage) {
                AudioPlayManager.getInstance().startPlay(context, ((HQVoiceMessage) message.getContent()).getMediaUrl());
            } else if (message.getContent() instanceof ImageMessage) {
                RouteUtils.routeToCombinePicturePagerActivity(context, message);
            } else if (message.getContent() instanceof MediaMessageContent) {
                MediaMessageContent media = (MediaMessageContent) message.getContent();
                RouteUtils.routeToWebFilePreviewActivity(context, String.valueOf(media.getMediaUrl()), media.getName(), "");
            }
        }
    }
}
