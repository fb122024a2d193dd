/*
 * Gives typed access to the views of the activity_info layout. inflate builds the layout with a
 * LayoutInflater and hands its root to bind. bind finds twenty-three child views by id and passes
 * them, with the root, to the private constructor. The resulting instance only holds those
 * references: getRoot returns the RelativeLayout root to put on screen, and the public fields are
 * used to read and update the child views. bind throws a NullPointerException naming the first id
 * it cannot find, so a layout change that drops or renames any of these ids fails at bind time
 * rather than later.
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
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ActivityInfoBinding implements ViewBinding {
  /**
   * The view that inflate produced or that was handed to bind, cast to RelativeLayout. The child
   * views below are found inside this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and each public view field after it holds the view that bind found under the
   * matching R.id name, img_yinc here. None of them can be null in a constructed instance, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView imgYinc;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Because the field is typed as CustomRoundImageView, the view at R.id.iv_setting_heads must be
   * that class or a subclass. The generic findViewById result is cast when it is assigned in bind,
   * so any other type fails there with ClassCastException.
   */
  @NonNull
  public final CustomRoundImageView ivSettingHeads;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llRenzheng;

  @NonNull
  public final LinearLayout llSettingHead;

  @NonNull
  public final LinearLayout llSettingName;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llTaocan;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llYincang;

  /**
   * Like ivSettingHeads, this field requires the view at R.id.title_bar to be a CommonTitleBar, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTaocan;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWechat;

  /**
   * Held as a plain View, so a view of any type under R.id.vw_shiming satisfies the lookup.
   */
  @NonNull
  public final View vwShiming;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked. The
   * constructor stores the references as given.
   */
  private ActivityInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgYinc,
      @NonNull ImageView ivAddress, @NonNull CustomRoundImageView ivSettingHeads,
      @NonNull ImageView ivStyle, @NonNull LinearLayout llAddress, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llRenzheng, @NonNull LinearLayout llSettingHead,
      @NonNull LinearLayout llSettingName, @NonNull LinearLayout llStyle,
      @NonNull LinearLayout llTaocan, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llYincang, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvEmail, @NonNull TextView tvRenzheng,
      @NonNull TextView tvSettingName, @NonNull TextView tvStyle, @NonNull TextView tvTaocan,
      @NonNull TextView tvTel, @NonNull TextView tvWechat, @NonNull View vwShiming) {
    this.rootView = rootView;
    this.imgYinc = imgYinc;
    this.ivAddress = ivAddress;
    this.ivSettingHeads = ivSettingHeads;
    this.ivStyle = ivStyle;
    this.llAddress = llAddress;
    this.llEmail = llEmail;
    this.llRenzheng = llRenzheng;
    this.llSettingHead = llSettingHead;
    this.llSettingName = llSettingName;
    this.llStyle = llStyle;
    this.llTaocan = llTaocan;
    this.llWechat = llWechat;
    this.llYincang = llYincang;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvRenzheng = tvRenzheng;
    this.tvSettingName = tvSettingName;
    this.tvStyle = tvStyle;
    this.tvTaocan = tvTaocan;
    this.tvTel = tvTel;
    this.tvWechat = tvWechat;
    this.vwShiming = vwShiming;
  }

  /**
   * Returns the same root object on every call. This is the view a caller adds to a window or
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but never lets the inflater attach the view, so the layout
   * params are resolved against parent. The root is then added with addView only when
   * attachToParent is true, in which case parent must be non-null because it is dereferenced.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already contains these ids, not only one from inflate. rootView itself
   * must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    // Each lookup sets id before searching, so after a break id holds exactly the id that failed.
    // A full pass returns from inside the block and never reaches the code after it.
    missingId: {
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth.
      // The order of the lookups decides which id is reported when several are missing: if both
      // img_yinc and tv_tel are absent, only img_yinc is named.
      id = R.id.img_yinc;
      ImageView imgYinc = rootView.findViewById(id);
      if (imgYinc == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_setting_heads;
      CustomRoundImageView ivSettingHeads = rootView.findViewById(id);
      if (ivSettingHeads == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = rootView.findViewById(id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_renzheng;
      LinearLayout llRenzheng = rootView.findViewById(id);
      if (llRenzheng == null) {
        break missingId;
      }

      id = R.id.ll_setting_head;
      LinearLayout llSettingHead = rootView.findViewById(id);
      if (llSettingHead == null) {
        break missingId;
      }

      id = R.id.ll_setting_name;
      LinearLayout llSettingName = rootView.findViewById(id);
      if (llSettingName == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.ll_taocan;
      LinearLayout llTaocan = rootView.findViewById(id);
      if (llTaocan == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_yincang;
      LinearLayout llYincang = rootView.findViewById(id);
      if (llYincang == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_renzheng;
      TextView tvRenzheng = rootView.findViewById(id);
      if (tvRenzheng == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = rootView.findViewById(id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_taocan;
      TextView tvTaocan = rootView.findViewById(id);
      if (tvTaocan == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.vw_shiming;
      View vwShiming = rootView.findViewById(id);
      if (vwShiming == null) {
        break missingId;
      }

      // The child views are already checked, but this cast can still fail with ClassCastException
      // if the root view passed to bind is not a RelativeLayout.
      return new ActivityInfoBinding((RelativeLayout) rootView, imgYinc, ivAddress, ivSettingHeads,
          ivStyle, llAddress, llEmail, llRenzheng, llSettingHead, llSettingName, llStyle, llTaocan,
          llWechat, llYincang, titleBar, tvAddress, tvEmail, tvRenzheng, tvSettingName, tvStyle,
          tvTaocan, tvTel, tvWechat, vwShiming);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing tv_wechat
    // is reported as the app package followed by :id/tv_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
