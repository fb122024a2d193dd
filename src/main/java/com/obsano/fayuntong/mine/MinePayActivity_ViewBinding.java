/*
 * Fills MinePayActivity's titleBar, rvList and srlLayout from a root view and clears them on
 * unbind(). The one-argument constructor searches the window's decor view. Each lookup is
 * required, so a layout missing one of these ids fails at bind time.
 */
package com.obsano.fayuntong.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinePayActivity_ViewBinding implements Unbinder {
  private MinePayActivity target;

  public MinePayActivity_ViewBinding(MinePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinePayActivity_ViewBinding(MinePayActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MinePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind() into the exception above.
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.srlLayout = null;
  }
}
