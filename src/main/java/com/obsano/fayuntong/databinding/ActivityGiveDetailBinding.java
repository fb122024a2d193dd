/*
 * Binds the activity_give_detail layout to nine required child views under a RelativeLayout root:
 * two ImageViews, two LinearLayouts, a CommonTitleBar and four TextViews. inflate builds the tree
 * and calls bind, which finds each child by id in order and throws on the first one that is
 * absent. Several ids (iv_fan, iv_zheng, ll_info, ll_info_location, title_bar, tv_info_location)
 * are also used by ActivityGiveBinding. Each class resolves them only within its own root, so the
 * two bindings never share views.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityGiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView tvCard;

  @NonNull
  public final TextView tvInfoLocation;

  @NonNull
  public final TextView tvInfoTel;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which supplies every view only after its lookup
   * returned non-null.
   */
  private ActivityGiveDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFan,
      @NonNull ImageView ivZheng, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfoLocation, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvCard, @NonNull TextView tvInfoLocation, @NonNull TextView tvInfoTel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFan = ivFan;
    this.ivZheng = ivZheng;
    this.llInfo = llInfo;
    this.llInfoLocation = llInfoLocation;
    this.titleBar = titleBar;
    this.tvCard = tvCard;
    this.tvInfoLocation = tvInfoLocation;
    this.tvInfoTel = tvInfoTel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches by hand
    // when requested; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_give_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and id is set before each one. If every view up to
    // tv_info_location exists but tv_info_tel does not, the break leaves id at R.id.tv_info_tel,
    // and tv_name is never searched.
    missingId: {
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

      // The view with id title_bar must be a CommonTitleBar; a view of another type with this id
      // throws ClassCastException here rather than the missing-view exception.
      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_info_location;
      TextView tvInfoLocation = rootView.findViewById(id);
      if (tvInfoLocation == null) {
        break missingId;
      }

      id = R.id.tv_info_tel;
      TextView tvInfoTel = rootView.findViewById(id);
      if (tvInfoTel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityGiveDetailBinding((RelativeLayout) rootView, ivFan, ivZheng, llInfo,
          llInfoLocation, titleBar, tvCard, tvInfoLocation, tvInfoTel, tvName);
    }
    // The missing id is turned into its resource name so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
