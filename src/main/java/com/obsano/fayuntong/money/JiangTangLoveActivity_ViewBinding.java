/*
 * Finds the title bar, list and refresh layout of JiangTangLoveActivity and stores them in its
 * fields. unbind sets those fields back to null, and a second call to unbind throws.
 */
package com.obsano.fayuntong.money;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiangTangLoveActivity_ViewBinding implements Unbinder {
  private JiangTangLoveActivity target;

  public JiangTangLoveActivity_ViewBinding(JiangTangLoveActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public JiangTangLoveActivity_ViewBinding(JiangTangLoveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class; the text names the
    // field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JiangTangLoveActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.srlLayout = null;
  }
}
