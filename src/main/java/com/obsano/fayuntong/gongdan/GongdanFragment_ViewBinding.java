/*
 * Binds the list and the refresh layout of a GongdanFragment from a root view the caller passes
 * in, because, unlike the activity bindings, it has no constructor that finds the root itself, and
 * it sets no click listeners. unbind nulls both fields and throws if called a second time.
 */
package com.obsano.fayuntong.gongdan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GongdanFragment_ViewBinding implements Unbinder {
    private GongdanFragment target;

    public GongdanFragment_ViewBinding(GongdanFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GongdanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.srlLayout = null;
    }
}
