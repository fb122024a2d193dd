/*
 * Connects the views of FaLvZiXunActivity to its fields and click handler, and disconnects them
 * again. The constructor looks up each view by id under a root view and assigns it straight into
 * the activity's fields. It also attaches debounced click listeners to tv_set and tv_sure, and
 * both call the activity's single onClick. unbind() reverses this: it nulls those fields, detaches
 * the listeners and leaves this binder unusable. Construction must happen after the activity's
 * layout is inflated, and unbind at most once.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FaLvZiXunActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). The null check in unbind() uses it to tell whether
   * the bindings are already cleared.
   */
  private FaLvZiXunActivity target;

  /**
   * Kept only so unbind() can detach the listener attached in the constructor.
   */
  private View viewTvSet;

  private View viewTvSure;

  public FaLvZiXunActivity_ViewBinding(FaLvZiXunActivity target) {
    // The window's decor view is the root, so ids are searched across the whole content tree. That
    // tree exists only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public FaLvZiXunActivity_ViewBinding(final FaLvZiXunActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws IllegalStateException, naming the field in the
    // message, if the id is absent or the view is not of the requested class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // tv_set gets no field on the activity; the binder keeps it only to install and later remove
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    viewTvSet = view;
    // The debouncing listener drops rapid repeat clicks. Both buttons call the same
    // target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FaLvZiXunActivity target = this.target;
    // A second unbind() call reaches this point with target already null, so it fails instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.drawerLayout = null;
    target.tv_style = null;
    target.rvList = null;
    target.rvStyle = null;
    target.srlLayout = null;
    target.et_content = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so the views
    // stop referring to it.
    viewTvSet.setOnClickListener(null);
    viewTvSet = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
