/*
 * Binds the activity_give layout to ten required child views under a RelativeLayout root: a
 * Button, three EditText fields, two ImageViews, two LinearLayouts, a CommonTitleBar and a
 * TextView. The inflate methods build the tree and pass it to bind. bind resolves the children by
 * id in a fixed order and returns a binding only when all are found; otherwise it throws with the
 * first missing id's name. The public final fields then give direct, typed access to the views for
 * the binding's lifetime.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityGiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTijiao;

  @NonNull
  public final EditText etInfoCard;

  @NonNull
  public final EditText etInfoName;

  @NonNull
  public final EditText etInfoTel;

  @NonNull
  public final ImageView ivFan;

  @NonNull
  public final ImageView ivZheng;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoLocation;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvInfoLocation;

  /**
   * Private, so instances come only from bind, which passes each view only after a successful
   * lookup.
   */
  private ActivityGiveBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTijiao,
      @NonNull EditText etInfoCard, @NonNull EditText etInfoName, @NonNull EditText etInfoTel,
      @NonNull ImageView ivFan, @NonNull ImageView ivZheng, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfoLocation, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvInfoLocation) {
    this.rootView = rootView;
    this.btnTijiao = btnTijiao;
    this.etInfoCard = etInfoCard;
    this.etInfoName = etInfoName;
    this.etInfoTel = etInfoTel;
    this.ivFan = ivFan;
    this.ivZheng = ivZheng;
    this.llInfo = llInfo;
    this.llInfoLocation = llInfoLocation;
    this.titleBar = titleBar;
    this.tvInfoLocation = tvInfoLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false keeps the inflated root as the returned
    // view, which bind needs. The manual addView that follows requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so the break leaves id naming the failed view. For
    // example, if the first three views exist but et_info_tel is missing, id is R.id.et_info_tel
    // at the break, and the later six views are not searched.
    missingId: {
      id = R.id.btn_tijiao;
      Button btnTijiao = rootView.findViewById(id);
      if (btnTijiao == null) {
        break missingId;
      }

      id = R.id.et_info_card;
      EditText etInfoCard = rootView.findViewById(id);
      if (etInfoCard == null) {
        break missingId;
      }

      id = R.id.et_info_name;
      EditText etInfoName = rootView.findViewById(id);
      if (etInfoName == null) {
        break missingId;
      }

      id = R.id.et_info_tel;
      EditText etInfoTel = rootView.findViewById(id);
      if (etInfoTel == null) {
        break missingId;
      }

      // iv_fan and iv_zheng are looked up separately and both are required; a missing iv_fan stops
      // bind before iv_zheng is checked.
      id = R.id.iv_fan;
      ImageView ivFan = rootView.findViewById(id);
      if (ivFan == null) {
        break missingId;
      }

      id = R.id.iv_zheng;
      ImageView ivZheng = rootView.findViewById(id);
      if (ivZheng == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_location;
      LinearLayout llInfoLocation = rootView.findViewById(id);
      if (llInfoLocation == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_info_location;
      TextView tvInfoLocation = rootView.findViewById(id);
      if (tvInfoLocation == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. Same-typed neighbours, such
      // as the three EditTexts or the two ImageViews, would still compile if swapped but land in
      // the wrong fields. The cast requires a RelativeLayout root.
      return new ActivityGiveBinding((RelativeLayout) rootView, btnTijiao, etInfoCard, etInfoName,
          etInfoTel, ivFan, ivZheng, llInfo, llInfoLocation, titleBar, tvInfoLocation);
    }
    // getResourceName gives the id's readable name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
