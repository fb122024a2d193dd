/*
 * Wires MainActivity's two click views to its onClick method and removes that wiring in unbind.
 * Each listener is a DebouncingOnClickListener, which ignores a second click arriving before the
 * first has finished its frame, so a double tap runs onClick once.
 */
package com.obsano.fayuntong.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

/**
 * Routes the ll_fawu and ll_zixun clicks to target.onClick. Both views are required, so a layout
 * without either id fails at bind time.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View llFawuView;

  private View llZixunView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Views are looked up under the window's decor view, so this must run after the activity's
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_fawu, "method 'onClick'");
    llFawuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zixun, "method 'onClick'");
    llZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops their hold on target, so the views no longer reach the
    // activity.
    llFawuView.setOnClickListener(null);
    llFawuView = null;
    llZixunView.setOnClickListener(null);
    llZixunView = null;
  }
}
