/*
 * Links the activity's title bar, list and refresh layout fields to the views with matching ids,
 * and clears those fields on unbind. The one-argument constructor searches the window's decor
 * view.
 */
package com.obsano.fayuntong.ai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WenshuStyleActivity_ViewBinding implements Unbinder {
  private WenshuStyleActivity target;

  public WenshuStyleActivity_ViewBinding(WenshuStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WenshuStyleActivity_ViewBinding(WenshuStyleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WenshuStyleActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.srlLayout = null;
  }
}
