/*
 * Binds six views of FaWuDetailActivity by id into its fields: the title bar, label list, portrait
 * image and three text views. No click listeners are involved. unbind() nulls those fields and
 * refuses a second call.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomRoundImageView;

public class FaWuDetailActivity_ViewBinding implements Unbinder {
  private FaWuDetailActivity target;

  public FaWuDetailActivity_ViewBinding(FaWuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaWuDetailActivity_ViewBinding(FaWuDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the layout lacks the id or the view has
    // another class. A layout change therefore fails at bind time, not later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CustomRoundImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_diqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tv_diqu'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    FaWuDetailActivity target = this.target;
    // target doubles as the bound flag; it is null after the first unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.civ = null;
    target.tv_name = null;
    target.tv_diqu = null;
    target.tv_content = null;
  }
}
