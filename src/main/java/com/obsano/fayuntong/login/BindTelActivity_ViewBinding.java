/*
 * Connects BindTelActivity's annotated fields and click handler to its layout. The constructor
 * finds each view by id under the source view and casts it into the activity field. Each clickable
 * view gets a debouncing listener that forwards to target.onClick. The clickable views are kept so
 * unbind can detach their listeners and null every field, after which the binding cannot be used
 * again.
 */
package com.obsano.fayuntong.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class BindTelActivity_ViewBinding implements Unbinder {
  private BindTelActivity target;

  private View tvGetCodeView;

  private View tvSubmitView;

  private View cbPwdView;

  private View cbPwdAgainView;

  private View llLocationView;

  /**
   * Uses the activity window's decor view as the lookup root, so setContentView must already have
   * run.
   */
  public BindTelActivity_ViewBinding(BindTelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindTelActivity_ViewBinding(final BindTelActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent from the layout, so dropping a view from the
    // layout fails here at bind time.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'et_pwd_again'", EditText.class);
    // tv_get_code is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // The remaining click sources have no field in the activity; only this binding holds them, and
    // it needs them for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd, "method 'onClick'");
    cbPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_again, "method 'onClick'");
    cbPwdAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindTelActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_pwd = null;
    target.et_pwd_again = null;
    target.tvGetCode = null;
    target.et_yzm = null;
    target.tv_location = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    cbPwdView.setOnClickListener(null);
    cbPwdView = null;
    cbPwdAgainView.setOnClickListener(null);
    cbPwdAgainView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
  }
}
