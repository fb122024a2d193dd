/*
 * Finds the list and refresh views of a ShenchaListFragment in its inflated layout by id and
 * stores them in the fragment's fields. unbind() nulls those fields again and may run only once
 * per binding.
 */
package com.obsano.fayuntong.ai.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShenchaListFragment_ViewBinding implements Unbinder {
  private ShenchaListFragment target;

  public ShenchaListFragment_ViewBinding(ShenchaListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShenchaListFragment target = this.target;
    // A second call finds target already null and throws, so the fields are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlLayout = null;
  }
}
