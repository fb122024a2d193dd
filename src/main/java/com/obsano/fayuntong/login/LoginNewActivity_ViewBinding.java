/*
 * Binds LoginNewActivity's views and clicks: it looks up each required view, stores three of them
 * in the activity's fields, and routes clicks on six views to target.onClick through debouncing
 * listeners. It keeps its own reference to each clicked view so that unbind can later remove the
 * listeners and clear the fields. unbind may run only once.
 */
package com.obsano.fayuntong.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginNewActivity target;

  private View viewSelect;

  private View viewNoselect;

  private View viewTel;

  private View viewWechat;

  private View viewYinsi;

  private View viewBack;

  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // Searches the window's decor view, so the layout must be set with setContentView before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onClick'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", ImageView.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.noselect, "field 'noselect' and method 'onClick'");
    target.noselect = Utils.castView(view, R.id.noselect, "field 'noselect'", ImageView.class);
    viewNoselect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_title is only bound as a field and gets no click listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // rr_tel, rr_wechat, yinsi and iv_back are bound for clicks only; the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.rr_tel, "method 'onClick'");
    viewTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rr_wechat, "method 'onClick'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onClick'");
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select = null;
    target.noselect = null;
    target.tv_title = null;

    // Removing each listener stops the views from holding the activity through the anonymous
    // listeners.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewNoselect.setOnClickListener(null);
    viewNoselect = null;
    viewTel.setOnClickListener(null);
    viewTel = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
