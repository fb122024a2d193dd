/*
 * Connects an OldGroupActivity's title bar, list and refresh layout fields to the views with
 * matching ids, and clears those fields again. The one-argument constructor searches the
 * activity's window decor view. unbind works only once, because it nulls target and a second call
 * throws.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OldGroupActivity_ViewBinding implements Unbinder {
    private OldGroupActivity target;

    public OldGroupActivity_ViewBinding(OldGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OldGroupActivity_ViewBinding(OldGroupActivity target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with this id, and the quoted field name goes
        // into the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OldGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvList = null;
        target.srlLayout = null;
    }
}
