/*
 * Binds the RecyclerView and SmartRefreshLayout of ShangMenDetailFragment's inflated view to its
 * fields, and clears them on unbind. No listeners are attached.
 */
package com.obsano.fayuntong.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShangMenDetailFragment_ViewBinding implements Unbinder {
    private ShangMenDetailFragment target;

    /**
     * Both lookups are required: a missing id or wrong class throws at bind time.
     */
    public ShangMenDetailFragment_ViewBinding(ShangMenDetailFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    }

    /**
     * Clearing target first makes a second call fail the null check and throw.
     */
    @Override
    public void unbind() {
        ShangMenDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.srlLayout = null;
    }
}
