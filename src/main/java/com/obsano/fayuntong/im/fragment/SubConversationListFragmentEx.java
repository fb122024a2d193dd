package com.obsano.fayuntong.im.fragment;

import io.rong.imkit.conversationlist.ConversationListFragment;

/**
 * The list of SubConversationListActivity: the IM kit's conversation list, whose rows open the
 * conversation screen.
 */
public class SubConversationListFragmentEx extends ConversationListFragment {
}
