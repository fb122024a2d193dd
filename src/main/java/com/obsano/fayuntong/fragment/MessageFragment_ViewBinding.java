/*
 * Finds MessageFragment's title bar, list and refresh layout under a root view and stores them in
 * the activity's fields. unbind() nulls those fields and throws if it is called a second time.
 */
package com.obsano.fayuntong.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    public MessageFragment_ViewBinding(MessageFragment target) {
        // Binds against the window's decor view, so the ids are looked up across everything the
        // activity placed in its window.
        this(target, target.getWindow().getDecorView());
    }

    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeat call fails the check above.
        this.target = null;

        target.titlebar = null;
        target.rvList = null;
        target.srlLayout = null;
    }
}
