/*
 * Binds the activity_login layout: a RelativeLayout root with nine required children, made up of
 * two EditTexts, a CheckBox, three ImageViews and three TextViews, one of which is btnLogin.
 * inflate creates the tree and bind resolves each id in order. bind returns a binding only when
 * all nine are present, and otherwise throws with the first absent id's resource name. References
 * are final, so the binding exposes the views but holds no other state.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnLogin is typed TextView, so the view under btn_login must be a TextView or a subclass such
   * as Button for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnLogin;

  /**
   * cbPwd is a CheckBox; its checked state is read from the view, not stored in the binding.
   */
  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvYzm;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbPwd, @NonNull EditText etPwd, @NonNull EditText etTel,
      @NonNull ImageView imgDel, @NonNull ImageView iv, @NonNull ImageView ivBack,
      @NonNull TextView tvForget, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbPwd = cbPwd;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.imgDel = imgDel;
    this.iv = iv;
    this.ivBack = ivBack;
    this.tvForget = tvForget;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params while
    // keeping the root as the return value.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent causes NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // If btn_login is missing, the block is left at once and id still holds R.id.btn_login, so
      // the later views are never looked up.
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = rootView.findViewById(id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = rootView.findViewById(id);
      if (tvYzm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, cbPwd, etPwd, etTel,
          imgDel, iv, ivBack, tvForget, tvYzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
