/*
 * Binds HistoryFragment's five view fields to the views with ids title_bar, rv_list, srl_layout,
 * vw and vws, and clears them again on unbind. The single-argument constructor searches the
 * window's decor view. unbind may be called only once.
 */
package com.obsano.fayuntong.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.LeftSwipe.LeftSwipeMenuRecyclerView;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target) {
    // The whole window's decor view is used as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // A missing view or a view of the wrong class throws, and the quoted field name appears in
    // that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LeftSwipeMenuRecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.vw = Utils.findRequiredView(source, R.id.vw, "field 'vw'");
    target.vws = Utils.findRequiredView(source, R.id.vws, "field 'vws'");
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.srlLayout = null;
    target.vw = null;
    target.vws = null;
  }
}
