/*
 * Connects SelectUserActivity's annotated view fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root and fails when a required view is missing or has the
 * wrong type. unbind sets each field to null and can succeed only once per binding.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.scroll.UnScrollListView;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import io.rong.imkit.widget.SideBar;

public class SelectUserActivity_ViewBinding implements Unbinder {
    private SelectUserActivity target;

    public SelectUserActivity_ViewBinding(SelectUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectUserActivity_ViewBinding(SelectUserActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the failure message when the view cannot be found.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rvList'", UnScrollListView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.rc_sidebar, "field 'mSideBar'", SideBar.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectUserActivity target = this.target;
        // A second unbind throws, since the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.tv_sure = null;
        target.rvList = null;
        target.mSideBar = null;
        target.et_content = null;
        target.iv_search = null;
        target.ll_all = null;
    }
}
