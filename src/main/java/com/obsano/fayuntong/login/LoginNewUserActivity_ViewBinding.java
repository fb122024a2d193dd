/*
 * Binds a LoginNewUserActivity's views to its fields and sends clicks on twelve views to the
 * activity's single onClick(View) method, and unbind later undoes both. The constructor looks up
 * each view by id under the source view and assigns the ten field-backed ones onto the target. It
 * also keeps a private reference to every clickable view so unbind can detach that view's
 * listener. Construction must come before unbind, and unbind may run only once, because a second
 * call finds target already null and throws.
 */
package com.obsano.fayuntong.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CircleImageView;

public class LoginNewUserActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity's fields to clear; it is set to null on unbind, which
   * marks the bindings as released.
   */
  private LoginNewUserActivity target;

  /**
   * Each private View field like this one holds one clickable view found in the constructor, kept
   * only so unbind can remove its listener and drop the reference.
   */
  private View view7f0a02e1;

  private View view7f0a026f;

  private View view7f0a0270;

  private View view7f0a02f5;

  private View view7f0a02c9;

  private View view7f0a0851;

  private View view7f0a00bc;

  private View view7f0a02bd;

  private View view7f0a00d9;

  private View view7f0a0317;

  private View view7f0a07a4;

  private View view7f0a032b;

  /**
   * Searches from the window's decor view, so every bound id must already be in the activity's
   * layout; this constructor must run after setContentView.
   */
  public LoginNewUserActivity_ViewBinding(LoginNewUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginNewUserActivity_ViewBinding(final LoginNewUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_yqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'et_yqm'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // For a view that is both a field and a click target, lookup and cast are split so the raw
    // view can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    view7f0a02e1 = view;
    // The debouncing listener lets one click through and ignores the rest until it re-enables on
    // the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners forward to the same target.onClick, so the activity tells the
        // sources apart by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'onClick'");
    target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
    view7f0a026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_pwd, "field 'img_del_pwd' and method 'onClick'");
    target.img_del_pwd = Utils.castView(view, R.id.img_del_pwd, "field 'img_del_pwd'", ImageView.class);
    view7f0a0270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person, "field 'iv_person' and method 'onClick'");
    // iv_person and iv_company are cast to TextView, so the layout must declare TextView or a
    // subclass under these ids, or castView throws.
    target.iv_person = Utils.castView(view, R.id.iv_person, "field 'iv_person'", TextView.class);
    view7f0a02f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company, "field 'iv_company' and method 'onClick'");
    target.iv_company = Utils.castView(view, R.id.iv_company, "field 'iv_company'", TextView.class);
    view7f0a02c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    // From here on, the views have no field on the activity; they are looked up only to attach a
    // listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    view7f0a0851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a02bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd, "method 'onClick'");
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_style, "method 'onClick'");
    view7f0a0317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingwei, "method 'onClick'");
    view7f0a07a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yqm, "method 'onClick'");
    view7f0a032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewUserActivity target = this.target;
    // Guards against a second unbind; clearing target first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds the layout's views after
    // unbind.
    target.et_nickname = null;
    target.et_pwd = null;
    target.et_yqm = null;
    target.tv_address = null;
    target.iv_head = null;
    target.img_del = null;
    target.img_del_pwd = null;
    target.iv_person = null;
    target.iv_company = null;
    target.ll_yincang = null;

    // Removing each listener cuts the link from the view back to target, which every anonymous
    // listener captured as a final variable.
    view7f0a02e1.setOnClickListener(null);
    view7f0a02e1 = null;
    view7f0a026f.setOnClickListener(null);
    view7f0a026f = null;
    view7f0a0270.setOnClickListener(null);
    view7f0a0270 = null;
    view7f0a02f5.setOnClickListener(null);
    view7f0a02f5 = null;
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
    view7f0a0851.setOnClickListener(null);
    view7f0a0851 = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a02bd.setOnClickListener(null);
    view7f0a02bd = null;
    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a0317.setOnClickListener(null);
    view7f0a0317 = null;
    view7f0a07a4.setOnClickListener(null);
    view7f0a07a4 = null;
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
  }
}
