/*
 * Binds an OldRecordListActivity's list, refresh layout, title bar, search box and search icon to
 * views found by id, and nulls them on unbind. Passing only the activity searches its window decor
 * view.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OldRecordListActivity_ViewBinding implements Unbinder {
    private OldRecordListActivity target;

    public OldRecordListActivity_ViewBinding(OldRecordListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source must be the tree that holds these ids. The activity's fields are written directly, so
     * they cannot be private.
     */
    public OldRecordListActivity_ViewBinding(OldRecordListActivity target, View source) {
        this.target = target;

        // A missing id throws here, so the layout set before binding must contain all five views.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    }

    @Override
    public void unbind() {
        OldRecordListActivity target = this.target;
        // target doubles as a once-only flag: the first unbind clears it, so any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.srlLayout = null;
        target.titleBar = null;
        target.et_content = null;
        target.img_search = null;
    }
}
