/*
 * Binds the activity_update_pwd_new layout, rooted in a RelativeLayout, to the same nine ids as
 * ActivityUpdatePwdBinding, except that et_phone is held as a TextView rather than an EditText.
 * inflate builds the tree and passes it to bind. bind checks the ids in a fixed order, throws a
 * NullPointerException naming the first absent id, and otherwise constructs the binding with final
 * fields.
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

public final class ActivityUpdatePwdNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final CheckBox cbPwdAgain;

  /**
   * Declared as TextView, so callers get only TextView methods; the layout may place any TextView,
   * including an EditText, under et_phone.
   */
  @NonNull
  public final TextView etPhone;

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
   * Only bind calls this, after all nine lookups returned non-null views.
   */
  private ActivityUpdatePwdNewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPwd,
      @NonNull CheckBox cbPwdAgain, @NonNull TextView etPhone, @NonNull EditText etPwd,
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
  public static ActivityUpdatePwdNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and parent only shapes the LayoutParams. The addView below
    // attaches on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_update_pwd_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // Lookups follow declaration order, cb_pwd first and tv_submit last; only the first missing
      // id is reported.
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
      // Looked up as TextView, so this check accepts any TextView subclass at et_phone, unlike the
      // EditText-typed lookup in ActivityUpdatePwdBinding.
      TextView etPhone = rootView.findViewById(id);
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

      // The cast requires a RelativeLayout root.
      return new ActivityUpdatePwdNewBinding((RelativeLayout) rootView, cbPwd, cbPwdAgain, etPhone,
          etPwd, etPwdAgain, etYzm, titleBar, tvGetCode, tvSubmit);
    }
    // If tv_get_code is missing, id is R.id.tv_get_code here and the message is "Missing required
    // view with ID: " followed by its package:id/tv_get_code name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
