/*
 * Binds the activity_info_detail layout, whose root is a RelativeLayout, to ten typed child-view
 * fields. inflate creates the view tree and passes it to bind. bind looks up each child by id in a
 * fixed order and either builds the instance or throws a NullPointerException naming the first id
 * it could not find.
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

public final class ActivityInfoDetailBinding implements ViewBinding {
  /**
   * The root view that bind received, narrowed to RelativeLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and each public field after it holds the view found under the matching R.id name,
   * iv_fan here. None is null once an instance exists. Each view must match its declared type,
   * such as CommonTitleBar for title_bar, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivFan;

  @NonNull
  public final ImageView ivZheng;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoLocation;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvInfoGender;

  @NonNull
  public final TextView tvInfoLocation;

  @NonNull
  public final TextView tvName;

  /**
   * Reachable only through bind, which null-checks every argument before calling it.
   */
  private ActivityInfoDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFan,
      @NonNull ImageView ivZheng, @NonNull LinearLayout llGender, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfoLocation, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvCard, @NonNull TextView tvInfoGender, @NonNull TextView tvInfoLocation,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFan = ivFan;
    this.ivZheng = ivZheng;
    this.llGender = llGender;
    this.llInfo = llInfo;
    this.llInfoLocation = llInfoLocation;
    this.titleBar = titleBar;
    this.tvCard = tvCard;
    this.tvInfoGender = tvInfoGender;
    this.tvInfoLocation = tvInfoLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout-param resolution during inflation. The root is added to parent
   * only when attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    // id is set before each search, so a break leaves it on the failing id. For example, if
    // ll_gender is missing, iv_fan and iv_zheng are found first and ll_gender is reported.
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

      id = R.id.ll_gender;
      LinearLayout llGender = rootView.findViewById(id);
      if (llGender == null) {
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

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_info_gender;
      TextView tvInfoGender = rootView.findViewById(id);
      if (tvInfoGender == null) {
        break missingId;
      }

      id = R.id.tv_info_location;
      TextView tvInfoLocation = rootView.findViewById(id);
      if (tvInfoLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view passed to bind is not a RelativeLayout.
      return new ActivityInfoDetailBinding((RelativeLayout) rootView, ivFan, ivZheng, llGender,
          llInfo, llInfoLocation, titleBar, tvCard, tvInfoGender, tvInfoLocation, tvName);
    }
    // Converts the numeric id into its package:id/entry name so the exception names the missing
    // view, for example :id/tv_name after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
