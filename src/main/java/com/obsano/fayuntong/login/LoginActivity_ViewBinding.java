/*
 * Links LoginActivity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each required view under source and assigns the four fields. It also puts a
 * debouncing listener on five views, all forwarding to the single onClick, and unbind later clears
 * these fields and listeners. img_del gets no listener here; its click listener is set in
 * LoginActivity.onCreate.
 */
package com.obsano.fayuntong.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses this null to reject a second call.
   */
  private LoginActivity target;

  private View tvForgetView;
  private View btnLoginView;
  private View cbPwdView;
  private View tvYzmView;
  private View ivBackView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from the layout or has the wrong type.
    // The string names the field or method in that error.
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'onClick'");
    target.tv_forget = Utils.castView(view, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    tvForgetView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the current one, which damps rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd, "method 'onClick'");
    cbPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yzm, "method 'onClick'");
    tvYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws. After the first call, the target's fields and the five stored views
    // are null and their listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_tel = null;
    target.et_pwd = null;
    target.tv_forget = null;
    target.img_del = null;

    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    cbPwdView.setOnClickListener(null);
    cbPwdView = null;
    tvYzmView.setOnClickListener(null);
    tvYzmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
