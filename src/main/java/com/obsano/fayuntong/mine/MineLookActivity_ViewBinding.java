/*
 * Wires MineLookActivity's views to its fields and sends taps on tv_cancle and tv_sure to
 * target.onClick through debouncing listeners. A constructor looks up each required view in the
 * given root and casts it to the field's type. unbind() later clears those fields and detaches
 * both listeners, and it can run only once per binding.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineLookActivity_ViewBinding implements Unbinder {
  private MineLookActivity target;

  /**
   * Holds the tv_cancle view so unbind() can remove its click listener; view7f0a086e does the same
   * for tv_sure.
   */
  private View view7f0a078b;

  private View view7f0a086e;

  public MineLookActivity_ViewBinding(MineLookActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MineLookActivity_ViewBinding(final MineLookActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.ll_yincang =  Utils.findRequiredViewAsType(source,R.id.ll_yincang,"field 'll_yincang'",LinearLayout.class);
    target.ll_juli =  Utils.findRequiredViewAsType(source,R.id.ll_juli,"field 'll_juli'",LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    view7f0a078b = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is
    // released, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view7f0a086e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw at the check above instead of nulling
    // the fields twice.
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.srlLayout = null;
    target.ll_yincang = null;
    target.ll_juli = null;
    view7f0a078b.setOnClickListener(null);
    view7f0a078b = null;
    view7f0a086e.setOnClickListener(null);
    view7f0a086e = null;
  }
}
