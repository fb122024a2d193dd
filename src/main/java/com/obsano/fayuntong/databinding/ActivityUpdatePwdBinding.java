/*
 * Binds the activity_update_pwd layout, with a RelativeLayout root, to two CheckBoxes, four
 * EditTexts, a CommonTitleBar and two TextViews. inflate creates the view tree and defers to bind,
 * which resolves the nine ids in a fixed order and throws a NullPointerException naming the first
 * missing one. When all are present, bind passes them to the private constructor, whose final
 * fields stay fixed for the life of the binding.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityUpdatePwdBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final CheckBox cbPwdAgain;

  /**
   * Typed as EditText, so the layout must place an EditText, or a subclass of it, under et_phone.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind is the only caller and checks that none of the ten arguments is null.
   */
  private ActivityUpdatePwdBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPwd,
      @NonNull CheckBox cbPwdAgain, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull EditText etPwdAgain, @NonNull EditText etYzm, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvGetCode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbPwd = cbPwd;
    this.cbPwdAgain = cbPwdAgain;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etYzm = etYzm;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only informs the root's LayoutParams.
    // The addView below attaches when asked and fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view leaves the root already inside parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it identifies the view that was not found.
    int id;
    missingId: {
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

      // The assignment casts to EditText, so a plain TextView under et_phone throws
      // ClassCastException here.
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

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root view is cast to RelativeLayout; any other root type fails here.
      return new ActivityUpdatePwdBinding((RelativeLayout) rootView, cbPwd, cbPwdAgain, etPhone,
          etPwd, etPwdAgain, etYzm, titleBar, tvGetCode, tvSubmit);
    }
    // With et_yzm missing but every earlier id present, the block breaks at R.id.et_yzm and the
    // message ends in id/et_yzm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
