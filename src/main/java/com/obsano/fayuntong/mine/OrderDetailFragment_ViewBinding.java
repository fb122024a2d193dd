/*
 * Binds OrderDetailFragment's rvList and srlLayout from the fragment's inflated view and nulls
 * them in unbind(). Only the two-argument constructor exists, matching ButterKnife.bind(this,
 * view) in onCreateView. Both ids are required.
 */
package com.obsano.fayuntong.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  private OrderDetailFragment target;

  public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlLayout = null;
  }
}
