/*
 * Connects RegisterActivity to its layout. The constructor looks up each view by id under the
 * source view and stores eight of them in the activity's fields. It also gives nine views a
 * debouncing click listener, and every listener forwards the clicked view to the activity's
 * onClick. The clickable views are kept in this object so that unbind can detach their listeners
 * later. unbind must follow a completed binding, and a second call throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Clickable views kept only so unbind can clear their listeners; the last six of them are never
   * stored on the activity.
   */
  private View tvGetCodeView;
  private View selectView;
  private View noselectView;
  private View btnLoginView;
  private View tvPwdView;
  private View cbPwdView;
  private View cbPwdAgainView;
  private View llLocationView;
  private View yinsiView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs,
   * or the required lookups below throw.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the member in that error message.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'et_pwd_again'", EditText.class);
    // For a clickable field, one lookup serves both the cast into the field and the listener, so
    // the field and its listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onClick'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", ImageView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noselect, "field 'noselect' and method 'onClick'");
    target.noselect = Utils.castView(view, R.id.noselect, "field 'noselect'", ImageView.class);
    noselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are not stored on the activity; they only get a listener that passes the
    // clicked view to the same onClick as above.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "method 'onClick'");
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd, "method 'onClick'");
    cbPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_again, "method 'onClick'");
    cbPwdAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onClick'");
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and then clearing it before any other work makes a second unbind fail on the
    // check above instead of running twice.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then each listener is removed, so that no retained view keeps
    // calling back into the finished activity.
    target.et_phone = null;
    target.et_pwd = null;
    target.et_pwd_again = null;
    target.tvGetCode = null;
    target.et_yzm = null;
    target.tv_location = null;
    target.select = null;
    target.noselect = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    noselectView.setOnClickListener(null);
    noselectView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
    cbPwdView.setOnClickListener(null);
    cbPwdView = null;
    cbPwdAgainView.setOnClickListener(null);
    cbPwdAgainView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
  }
}
