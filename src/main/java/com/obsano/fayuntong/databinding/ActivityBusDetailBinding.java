/*
 * Binds the activity_bus_detail layout: it inflates or accepts an existing view tree, looks up 23
 * required child views by id, and keeps each one in a public final field beside the private root.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * every instance holds views that were all found. A missing id aborts with an exception naming the
 * first id not found. No field can be reassigned afterwards, so one binding stays tied to one
 * tree.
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

public final class ActivityBusDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot hands it back with
   * this narrower type instead of the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFan;

  @NonNull
  public final ImageView ivZheng;

  @NonNull
  public final ImageView ivZhizhao;

  @NonNull
  public final LinearLayout llGuimo;

  @NonNull
  public final LinearLayout llHangye;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llQiyeYincang;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUserYincang;

  /**
   * The app's own title bar class: findViewById's generic result is cast to CommonTitleBar on
   * assignment in bind, so a view of another class under title_bar fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvGuimo;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvXinyong;

  /**
   * Typed only as View, so any view class under vw_guimo, and likewise under vw_time below, passes
   * the lookup.
   */
  @NonNull
  public final View vwGuimo;

  @NonNull
  public final View vwTime;

  private ActivityBusDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFan,
      @NonNull ImageView ivZheng, @NonNull ImageView ivZhizhao, @NonNull LinearLayout llGuimo,
      @NonNull LinearLayout llHangye, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llQiyeYincang,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUserYincang,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvCard, @NonNull TextView tvGuimo,
      @NonNull TextView tvHangye, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvNickname, @NonNull TextView tvStyle, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull TextView tvXinyong, @NonNull View vwGuimo,
      @NonNull View vwTime) {
    this.rootView = rootView;
    this.ivFan = ivFan;
    this.ivZheng = ivZheng;
    this.ivZhizhao = ivZhizhao;
    this.llGuimo = llGuimo;
    this.llHangye = llHangye;
    this.llInfo = llInfo;
    this.llLocation = llLocation;
    this.llQiyeYincang = llQiyeYincang;
    this.llTime = llTime;
    this.llUserYincang = llUserYincang;
    this.titleBar = titleBar;
    this.tvCard = tvCard;
    this.tvGuimo = tvGuimo;
    this.tvHangye = tvHangye;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvXinyong = tvXinyong;
    this.vwGuimo = vwGuimo;
    this.vwTime = vwTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes produce no
   * LayoutParams until it is added to a container.
   */
  @NonNull
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching LayoutParams.
    // Attaching is left false because LayoutInflater would then return the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_bus_detail, parent, false);
    // Attaching here needs a non-null parent; the one-argument overload passes null together with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose top view is a RelativeLayout. findViewById matches the root itself or
   * any descendant, so the ids may sit at any depth; on a duplicate id it returns the first match
   * in its traversal.
   */
  @NonNull
  public static ActivityBusDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one id is ever reported. For
      // example, with iv_fan present but both iv_zheng and tv_card absent, the block breaks at the
      // second lookup and the message names only iv_zheng.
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

      id = R.id.iv_zhizhao;
      ImageView ivZhizhao = rootView.findViewById(id);
      if (ivZhizhao == null) {
        break missingId;
      }

      id = R.id.ll_guimo;
      LinearLayout llGuimo = rootView.findViewById(id);
      if (llGuimo == null) {
        break missingId;
      }

      id = R.id.ll_hangye;
      LinearLayout llHangye = rootView.findViewById(id);
      if (llHangye == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_qiye_yincang;
      LinearLayout llQiyeYincang = rootView.findViewById(id);
      if (llQiyeYincang == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_user_yincang;
      LinearLayout llUserYincang = rootView.findViewById(id);
      if (llUserYincang == null) {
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

      id = R.id.tv_guimo;
      TextView tvGuimo = rootView.findViewById(id);
      if (tvGuimo == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_xinyong;
      TextView tvXinyong = rootView.findViewById(id);
      if (tvXinyong == null) {
        break missingId;
      }

      id = R.id.vw_guimo;
      View vwGuimo = rootView.findViewById(id);
      if (vwGuimo == null) {
        break missingId;
      }

      id = R.id.vw_time;
      View vwTime = rootView.findViewById(id);
      if (vwTime == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view; the cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new ActivityBusDetailBinding((RelativeLayout) rootView, ivFan, ivZheng, ivZhizhao,
          llGuimo, llHangye, llInfo, llLocation, llQiyeYincang, llTime, llUserYincang, titleBar,
          tvCard, tvGuimo, tvHangye, tvLocation, tvName, tvNickname, tvStyle, tvTime, tvUserName,
          tvXinyong, vwGuimo, vwTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/iv_zheng in the case above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException; since both inflate overloads return bind's
    // result, callers of inflate get it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
