/*
 * Shows a list of sub-conversations by hosting SubConversationListFragmentEx, and titles the
 * screen from the ConversationType extra. The type names group, private, discussion and system
 * each get their own title string, and any other type gets a default one. With no intent or no
 * type, the title is left unchanged.
 */
package com.obsano.fayuntong.im.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.fragment.SubConversationListFragmentEx;

import io.rong.imlib.model.Conversation;

public class SubConversationListActivity extends TitleBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity_subconversation_list);
        // Adds the fragment only on first creation; after recreation the FragmentManager restores
        // it, and adding it again would put a second copy in rong_content.
        if (savedInstanceState == null) {
            SubConversationListFragmentEx subConversationListFragment = new SubConversationListFragmentEx();
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.rong_content,subConversationListFragment);
            transaction.commit();
        }

        Intent intent = getIntent();
        if(intent == null){
            return;
        }
        Conversation.ConversationType type = (Conversation.ConversationType) intent.getSerializableExtra("ConversationType");
        if (type == null){
            return;
        }
        // Chooses the title by the type's name string rather than by the enum constant.
        String TypeName =  type.getName();
        if (TypeName.equals("group")){
            getTitleBar().setTitle(R.string.seal_conversation_sub_group);
        }
        else if (TypeName.equals("private")){
            getTitleBar().setTitle(R.string.seal_conversation_sub_private);
        }
        else if (TypeName.equals("discussion")){
            getTitleBar().setTitle(R.string.seal_conversation_sub_discussion);
        }
        else if (TypeName.equals("system")){
            getTitleBar().setTitle(R.string.seal_conversation_sub_system);
        } else {
            getTitleBar().setTitle(R.string.seal_conversation_sub_defult);
        }
    }
}
