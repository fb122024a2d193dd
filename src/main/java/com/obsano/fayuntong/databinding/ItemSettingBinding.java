/*
 * Binds item_setting, a RelativeLayout root with four images, a switch, two texts and a divider.
 * inflate builds the tree and calls bind, which checks all eight ids in a fixed order. bind then
 * constructs the instance, or throws a NullPointerException naming the first id absent. Every
 * field is required, so the layout must contain all eight views even if a row leaves some unused.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.utils.SwitchButton;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivTagImage;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so any widget class under v_divider passes. Only its absence causes an
   * error.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so every instance comes from bind with all eight references checked for null.
   */
  private ItemSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivRightImage, @NonNull ImageView ivSelectImage,
      @NonNull ImageView ivTagImage, @NonNull SwitchButton sbSwitch, @NonNull TextView tvContent,
      @NonNull TextView tvValue, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRightImage = ivRightImage;
    this.ivSelectImage = ivSelectImage;
    this.ivTagImage = ivTagImage;
    this.sbSwitch = sbSwitch;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the row root is returned. It is added to parent below only on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_image;
      // Order of checks: iv_image, iv_right_image, iv_select_image, iv_tag_image, sb_switch,
      // tv_content, tv_value, v_divider. The first absent one is reported.
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView ivSelectImage = rootView.findViewById(id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.iv_tag_image;
      ImageView ivTagImage = rootView.findViewById(id);
      if (ivTagImage == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      // A view under sb_switch that is not a SwitchButton throws ClassCastException here rather
      // than the missing-view error.
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-RelativeLayout root fails only here with
      // ClassCastException.
      return new ItemSettingBinding((RelativeLayout) rootView, ivImage, ivRightImage, ivSelectImage,
          ivTagImage, sbSwitch, tvContent, tvValue, vDivider);
    }
    // For example, a row layout without tv_value breaks out with id equal to R.id.tv_value, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
