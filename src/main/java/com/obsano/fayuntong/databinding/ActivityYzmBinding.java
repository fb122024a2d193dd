/*
 * Binds the views of the activity_yzm layout to final fields: a RelativeLayout root, two EditText
 * fields, three ImageViews and three TextViews. inflate creates the view tree and passes its root
 * to bind, and bind may also be called on an existing tree. Lookups run in a fixed order, and the
 * first missing id aborts with a NullPointerException naming it. So any instance that exists holds
 * non-null references to all eight views.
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

public final class ActivityYzmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPassword;

  /**
   * Private, so that bind is the only place an instance is created, and only after every lookup
   * has succeeded.
   */
  private ActivityYzmBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etPhone, @NonNull EditText etYzm, @NonNull ImageView imgDel,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull TextView tvGetCode,
      @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.imgDel = imgDel;
    this.iv = iv;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed through, so inflate returns the layout
    // root that bind requires. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_yzm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYzmBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. Later
    // views are not checked once one fails.
    missingId: {
      id = R.id.btn_login;
      // A view with this id whose type is not a TextView fails here with ClassCastException
      // instead of the missing-view error.
      TextView btnLogin = (TextView) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = (EditText) rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = (ImageView) rootView.findViewById(id);
      if (imgDel == null) {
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

      id = R.id.tv_password;
      TextView tvPassword = (TextView) rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      // The root is cast without a lookup, so bind on a view whose root is not a RelativeLayout
      // fails here even when all children were found.
      return new ActivityYzmBinding((RelativeLayout) rootView, btnLogin, etPhone, etYzm, imgDel, iv,
          ivBack, tvGetCode, tvPassword);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/et_yzm, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
