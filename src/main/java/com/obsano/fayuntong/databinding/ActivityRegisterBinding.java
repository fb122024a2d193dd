/*
 * Holds typed references to the views of the activity_register layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the layout from
 * R.layout.activity_register and hands its root to bind. bind finds each of the fifteen required
 * child views by ID and stores them, with the root, in final fields. bind can also be called on a
 * view tree that was inflated elsewhere. If the layout lacks any of these IDs, bind throws rather
 * than return a partly filled binding, so every public field is non-null once an instance exists.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

@SuppressWarnings("all")
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final CheckBox cbPwdAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final ImageView noselect;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView yinsi;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the same view tree.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbPwd, @NonNull CheckBox cbPwdAgain, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull EditText etYzm,
      @NonNull LinearLayout llLocation, @NonNull ImageView noselect, @NonNull ImageView select,
      @NonNull TextView tvForget, @NonNull TextView tvGetCode, @NonNull TextView tvLocation,
      @NonNull TextView tvPwd, @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbPwd = cbPwd;
    this.cbPwdAgain = cbPwdAgain;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etYzm = etYzm;
    this.llLocation = llLocation;
    this.noselect = noselect;
    this.select = select;
    this.tvForget = tvForget;
    this.tvGetCode = tvGetCode;
    this.tvLocation = tvLocation;
    this.tvPwd = tvPwd;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached. The caller must place getRoot() somewhere itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving insertion to the explicit addView below. The returned view is therefore
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // A lookup that returns null leaves this labeled block early and falls through to the error
    // path. The block returns only when all fifteen views are found. For example, if tv_get_code
    // is absent, id is R.id.tv_get_code at the break, and the lookups for tv_location, tv_pwd and
    // yinsi never run.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = rootView.findViewById(id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.cb_pwd_again;
      CheckBox cbPwdAgain = rootView.findViewById(id);
      if (cbPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = rootView.findViewById(id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.noselect;
      ImageView noselect = rootView.findViewById(id);
      if (noselect == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = rootView.findViewById(id);
      if (yinsi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // every child ID was found.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnLogin, cbPwd, cbPwdAgain,
          etPhone, etPwd, etPwdAgain, etYzm, llLocation, noselect, select, tvForget, tvGetCode,
          tvLocation, tvPwd, yinsi);
    }
    // getResourceName turns the integer ID into its qualified package:id/entry form, so the
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
