/*
 * Binds the five views of the activity_yzm_new layout, under a RelativeLayout root, to final
 * fields. The inflate overloads build the tree and pass its root to bind. bind checks each id in
 * order and throws on the first one missing, so a constructed binding holds no null view fields.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivityYzmNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private ActivityYzmNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etYzm, @NonNull ImageView iv, @NonNull ImageView ivBack,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etYzm = etYzm;
    this.iv = iv;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYzmNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYzmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself. Attaching happens afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yzm_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYzmNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Because id is overwritten before every lookup, a break leaves it holding the id that failed.
    // For example, if btn_login and et_yzm resolve but iv does not, the exception names the iv id,
    // and iv_back and tv_get_code are never looked up.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = (TextView) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = (EditText) rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the given view is not a RelativeLayout.
      return new ActivityYzmNewBinding((RelativeLayout) rootView, btnLogin, etYzm, iv, ivBack,
          tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
