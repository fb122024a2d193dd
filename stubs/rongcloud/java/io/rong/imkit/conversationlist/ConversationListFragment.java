// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.conversation.MessageSummary;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations of the current user, pinned ones first, then by their latest message; each
 * row shows the group's or user's name, the latest message and the unread count. A tap opens the
 * conversation activity registered with RouteUtils.
 */
public class ConversationListFragment extends Fragment implements RongIMClient.OnStoreChangedListener {
    private final List<Conversation> conversations = new ArrayList<>();
    private RecyclerView list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setId(R.id.rc_conversation_entries);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new ConversationAdapter());
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.getInstance().addOnStoreChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeOnStoreChangedListener(this);
        super.onDestroyView();
    }

    @Override
    public void onChanged(Conversation.ConversationType type, String targetId) {
        if (list != null) {
            list.post(this::refresh);
        }
    }

    private void refresh() {
        if (list == null) {
            return;
        }
        conversations.clear();
        conversations.addAll(RongIMClient.getInstance().getConversationList());
        list.getAdapter().notifyDataSetChanged();
    }

    private static String title(Conversation conversation) {
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            if (group != null && group.getName() != null) {
                return group.getName();
            }
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            if (user != null && user.getName() != null) {
                return user.getName();
            }
        }
        return conversation.getTargetId();
    }

    private class ConversationAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            return conversations.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 16, 24, 16);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Rows carry no avatar or time, both of which the SDK's conversation rows show.
            LinearLayout top = new LinearLayout(context);
            TextView title = new TextView(context);
            title.setId(R.id.rc_conversation_title);
            top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView unread = new TextView(context);
            unread.setId(R.id.rc_unread_count);
            top.addView(unread);
            row.addView(top);
            TextView summary = new TextView(context);
            summary.setId(R.id.rc_conversation_summary);
            summary.setSingleLine(true);
            row.addView(summary);
            return new ViewHolder(context, row);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Conversation conversation = conversations.get(position);
            TextView title = holder.getView(R.id.rc_conversation_title);
            // Pinned rows get a text tag here; the SDK marks them with a row background instead.
            title.setText((conversation.isTop() ? "[置顶] " : "") + title(conversation));
            TextView unread = holder.getView(R.id.rc_unread_count);
            int count = conversation.getUnreadMessageCount();
            unread.setText(count > 0 ? String.valueOf(count) : "");
            TextView summary = holder.getView(R.id.rc_conversation_summary);
            summary.setText(MessageSummary.of(holder.getContext(), conversation.getLatestMessage()));
            // A tap is the only action here: there is no long-press menu to pin or delete a
            // conversation, as the SDK's list offers.
            holder.itemView.setOnClickListener(v -> RouteUtils.routeToConversationActivity(v.getContext(),
                    conversation.getConversationType(), conversation.getTargetId()));
        }
    }
}
