/*
 * Finds five views of JinPaiFaWuActivity under a root view and stores them in its fields: the
 * title bar, the list, the refresh layout, the search field and the search icon. No click handlers
 * are bound here; the activity attaches its own listeners. unbind sets the five fields back to
 * null and throws if it is called again.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JinPaiFaWuActivity_ViewBinding implements Unbinder {
  private JinPaiFaWuActivity target;

  public JinPaiFaWuActivity_ViewBinding(JinPaiFaWuActivity target) {
    // The decor view is the search root, so setContentView must already have run or every lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  public JinPaiFaWuActivity_ViewBinding(JinPaiFaWuActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    // The search field and icon are required, so a layout without either one makes this
    // constructor throw.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
  }

  @Override
  public void unbind() {
    JinPaiFaWuActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.srlLayout = null;
    target.et_content = null;
    target.img_search = null;
  }
}
