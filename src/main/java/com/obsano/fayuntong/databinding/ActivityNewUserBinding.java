/*
 * Binds activity_new_user, whose root is a RelativeLayout, to eighteen required children: text
 * views, a checkbox, three edit fields, image views, a CircleImageView and layouts. inflate loads
 * the layout and delegates to bind. bind resolves every child by id in field order and builds the
 * holder only after all eighteen are found. Field types follow the layout rather than the name
 * prefixes: ivCompany and ivPerson are TextView, and tvSelect is a LinearLayout. Code using these
 * fields must use the declared type, not the one the name suggests.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CircleImageView;

public final class ActivityNewUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etYqm;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDelPwd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite the iv prefix, this is a TextView, so text methods apply and image-view methods do
   * not.
   */
  @NonNull
  public final TextView ivCompany;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Like ivCompany, this is a TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivPerson;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final ImageView ivYqm;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llYincang;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDingwei;

  /**
   * Despite the tv prefix, this is a LinearLayout. It is a container, so there is no setText on
   * it.
   */
  @NonNull
  public final LinearLayout tvSelect;

  /**
   * The constructor is private. Every argument has passed the null check in bind before it gets
   * here.
   */
  private ActivityNewUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
      @NonNull CheckBox cbPwd, @NonNull EditText etNickname, @NonNull EditText etPwd,
      @NonNull EditText etYqm, @NonNull ImageView imgDel, @NonNull ImageView imgDelPwd,
      @NonNull ImageView ivBack, @NonNull TextView ivCompany, @NonNull CircleImageView ivHead,
      @NonNull TextView ivPerson, @NonNull ImageView ivStyle, @NonNull ImageView ivYqm,
      @NonNull LinearLayout ll, @NonNull LinearLayout llYincang, @NonNull TextView tvAddress,
      @NonNull TextView tvDingwei, @NonNull LinearLayout tvSelect) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.cbPwd = cbPwd;
    this.etNickname = etNickname;
    this.etPwd = etPwd;
    this.etYqm = etYqm;
    this.imgDel = imgDel;
    this.imgDelPwd = imgDelPwd;
    this.ivBack = ivBack;
    this.ivCompany = ivCompany;
    this.ivHead = ivHead;
    this.ivPerson = ivPerson;
    this.ivStyle = ivStyle;
    this.ivYqm = ivYqm;
    this.ll = ll;
    this.llYincang = llYincang;
    this.tvAddress = tvAddress;
    this.tvDingwei = tvDingwei;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. The view is added below, so a true flag with a
    // null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eighteen lookups run in field order. If only iv_head is absent, ten views are found first,
    // the break leaves id at R.id.iv_head, and the remaining seven are never searched.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = rootView.findViewById(id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_yqm;
      EditText etYqm = rootView.findViewById(id);
      if (etYqm == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_del_pwd;
      ImageView imgDelPwd = rootView.findViewById(id);
      if (imgDelPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_company;
      // The target type comes from this declaration. If the view with id iv_company were not a
      // TextView, the assignment would throw ClassCastException instead of the missing-view
      // exception.
      TextView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_person;
      TextView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = rootView.findViewById(id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.iv_yqm;
      ImageView ivYqm = rootView.findViewById(id);
      if (ivYqm == null) {
        break missingId;
      }

      // The id is named just ll and is used as is. Its view must be a LinearLayout.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_yincang;
      LinearLayout llYincang = rootView.findViewById(id);
      if (llYincang == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dingwei;
      TextView tvDingwei = rootView.findViewById(id);
      if (tvDingwei == null) {
        break missingId;
      }

      id = R.id.tv_select;
      LinearLayout tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeed. The root cast requires the
      // layout's top view to be a RelativeLayout.
      return new ActivityNewUserBinding((RelativeLayout) rootView, btnSure, cbPwd, etNickname,
          etPwd, etYqm, imgDel, imgDelPwd, ivBack, ivCompany, ivHead, ivPerson, ivStyle, ivYqm, ll,
          llYincang, tvAddress, tvDingwei, tvSelect);
    }
    // The id is turned into its resource name so the message identifies the view. A numeric id
    // alone would not do that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
