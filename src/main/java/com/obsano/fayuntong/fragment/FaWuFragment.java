package com.obsano.fayuntong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.obsano.fayuntong.R;

import io.rong.imkit.conversationlist.ConversationListFragment;

/**
 * Conversation list screen. All list behaviour comes from the IM kit's ConversationListFragment;
 * this subclass adds only a factory.
 */
public class FaWuFragment extends ConversationListFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public static FaWuFragment newInstance() {
        return new FaWuFragment();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater.from(getActivity()).inflate(R.layout.main_layout_title, null);
    }
}
