/*
 * Looks up the list fragment's RecyclerView and SmartRefreshLayout inside a given root view
 * through Butter Knife, and clears both again on unbind, which may only run once.
 */
package com.obsano.fayuntong.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HeTongListFragment_ViewBinding implements Unbinder {
  private HeTongListFragment target;

  public HeTongListFragment_ViewBinding(HeTongListFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or its view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HeTongListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlLayout = null;
  }
}
