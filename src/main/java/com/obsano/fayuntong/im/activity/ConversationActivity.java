/*
 * Opens a conversation: it titles the bar from the group info the IM kit returns and adds the
 * kit's conversation fragment, which takes its conversation from this activity's intent.
 */
package com.obsano.fayuntong.im.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obsano.fayuntong.R;

import io.rong.imkit.activity.RongBaseTestActivity;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Group;

/**
 * The conversation screen: hosts the IM kit's ConversationFragment, which reads "ConversationType",
 * "targetId" and "indexTime" from this intent. A group's title opens its group info.
 */
public class ConversationActivity extends RongBaseTestActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity_conversation);
        ConversationIdentifier identifier = initConversationIdentifier();
        // When no group info is found, the bar shows the target id itself.
        Group group = RongUserInfoManager.getInstance().getGroupInfo(identifier.getTargetId());
        mTitleBar.setTitle(group != null ? group.getName() : identifier.getTargetId());
        if (identifier.getType() == Conversation.ConversationType.GROUP) {
            // Only groups get the "···" button, which passes the target id and conversation type
            // to the group info screen.
            mTitleBar.getRightView().setText("···");
            mTitleBar.getRightView().setOnClickListener(v -> {
                Intent intent = new Intent(this, GroupInfoActivity.class);
                intent.putExtra("target_id", identifier.getTargetId());
                intent.putExtra("conversation_type", identifier.getType());
                startActivity(intent);
            });
        }
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.rong_content, new ConversationFragment()).commit();
        }
    }
}
