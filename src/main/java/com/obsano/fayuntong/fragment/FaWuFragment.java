/*
 * Shows the imkit conversation list beneath a title bar and opens SelectGroupActivity when that
 * bar's btn_more is tapped. onCreateView builds the title LinearLayout and appends the list view
 * that the parent class creates, and onViewCreated then wires the button on that combined view.
 */
package com.obsano.fayuntong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.activity.SelectGroupActivity;

import io.rong.imkit.conversationlist.ConversationListFragment;

public class FaWuFragment extends ConversationListFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public static FaWuFragment newInstance() {
        return new FaWuFragment();
    }
    // The list sits under the title bar, whose "+" (btn_more) starts group creation.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout title = (LinearLayout) inflater.inflate(R.layout.main_layout_title, container, false);
        // The parent builds its list with the title as container and the result is appended as the
        // title's last child, so the bar stays on top.
        title.addView(super.onCreateView(inflater, title, savedInstanceState));
        return title;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater.from(getActivity()).inflate(R.layout.main_layout_title, null);
        // The lookup works because view is the title layout returned from onCreateView, which
        // holds btn_more.
        view.findViewById(R.id.btn_more).setOnClickListener(v -> startActivity(new Intent(getActivity(), SelectGroupActivity.class)));
    }
}
