/*
 * Connects FuWuFragment to its layout. The constructor looks up a ViewPager and two TextViews in
 * the source view, stores them in the fragment's fields, and routes clicks on both text views to
 * the fragment's onClick. unbind clears those fields and listeners so the views are no longer
 * held.
 */
package com.obsano.fayuntong.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class FuWuFragment_ViewBinding implements Unbinder {
  private FuWuFragment target;

  /**
   * The clicked views are kept here only so unbind can detach their listeners.
   */
  private View view647f;

  private View view6380;

  public FuWuFragment_ViewBinding(final FuWuFragment target, View source) {
    this.target = target;

    View view;
    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.shequ, "field 'shequ' and method 'onClick'");
    target.shequ = Utils.castView(view, R.id.shequ, "field 'shequ'", TextView.class);
    view647f = view;
    // Both views share one handler, target.onClick, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hetong, "field 'hetong' and method 'onClick'");
    target.hetong = Utils.castView(view, R.id.hetong, "field 'hetong'", TextView.class);
    view6380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuWuFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpViewPage = null;
    target.shequ = null;
    target.hetong = null;

    view647f.setOnClickListener(null);
    view647f = null;
    view6380.setOnClickListener(null);
    view6380 = null;
  }
}
