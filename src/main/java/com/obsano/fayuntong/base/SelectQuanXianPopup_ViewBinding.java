/*
 * Connects the popup's two button fields to their views and sends both clicks to onClickButton
 * through debouncing listeners. unbind clears the fields and listeners and can run only once.
 */
package com.obsano.fayuntong.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class SelectQuanXianPopup_ViewBinding implements Unbinder {
  private SelectQuanXianPopup target;

  /**
   * Kept so unbind can detach the cancel button's listener; view7f0a0318 does the same for the
   * confirm button.
   */
  private View view7f0a02c6;

  private View view7f0a0318;

  @UiThread
  public SelectQuanXianPopup_ViewBinding(SelectQuanXianPopup target) {
    this(target, target);
  }

  @UiThread
  public SelectQuanXianPopup_ViewBinding(SelectQuanXianPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a missing button shows up at
    // bind time.
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'iv_cancle' and method 'onClickButton'");
    target.iv_cancle = Utils.castView(view, R.id.iv_cancle, "field 'iv_cancle'", TextView.class);
    view7f0a02c6 = view;
    // The debouncing listener ignores a second click that arrives before the first one finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sure, "field 'iv_sure' and method 'onClickButton'");
    target.iv_sure = Utils.castView(view, R.id.iv_sure, "field 'iv_sure'", TextView.class);
    view7f0a0318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectQuanXianPopup target = this.target;
    // A second unbind throws instead of failing quietly on already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cancle = null;
    target.iv_sure = null;

    view7f0a02c6.setOnClickListener(null);
    view7f0a02c6 = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
  }
}
