/*
 * Connects HistoryActivity's five annotated view fields to the views in its layout and nulls them
 * again on unbind, which may run only once.
 */
package com.obsano.fayuntong.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.LeftSwipe.LeftSwipeMenuRecyclerView;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    /**
     * Looks up the views under the window's decor view, so the content view must be set before
     * this runs.
     */
    public HistoryActivity_ViewBinding(HistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LeftSwipeMenuRecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        // vw and vws are taken as plain View with no type check, unlike the three typed lookups
        // above, which fail if the view has another class.
        target.vw = Utils.findRequiredView(source, R.id.vw, "field 'vw'");
        target.vws = Utils.findRequiredView(source, R.id.vws, "field 'vws'");
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        // Calling unbind twice throws. The target reference is dropped before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvList = null;
        target.srlLayout = null;
        target.vw = null;
        target.vws = null;
    }
}
