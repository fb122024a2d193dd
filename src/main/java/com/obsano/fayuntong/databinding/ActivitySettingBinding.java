/*
 * Holds typed references to the 21 child views of the activity_setting layout and its LinearLayout
 * root, so callers avoid repeated findViewById lookups. Either inflate overload builds the view
 * tree from R.layout.activity_setting and hands it to bind. bind resolves every id in a fixed
 * order and calls the private constructor only after all of them are found. The public final
 * fields are set once, at bind time, and keep pointing at those view objects even if the hierarchy
 * is later changed.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to LinearLayout, so the layout's
   * top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because the only constructor is
   * private and bind calls it only after every lookup has found its view.
   */
  @NonNull
  public final TextView btnOut;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llFankui;

  @NonNull
  public final LinearLayout llHuancun;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTixing;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llXitong;

  @NonNull
  public final LinearLayout llYincang;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final LinearLayout llZhuxiao;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvHuancun;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvWechat;

  /**
   * Declared as a plain View, so bind accepts whatever element type carries the vw_out id.
   */
  @NonNull
  public final View vwOut;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOut,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llAbout, @NonNull LinearLayout llFankui,
      @NonNull LinearLayout llHuancun, @NonNull LinearLayout llPwd, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTixing, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llVoice, @NonNull LinearLayout llWechat, @NonNull LinearLayout llXitong,
      @NonNull LinearLayout llYincang, @NonNull LinearLayout llYinsi,
      @NonNull LinearLayout llZhuxiao, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvHuancun, @NonNull TextView tvVersion, @NonNull TextView tvVoice,
      @NonNull TextView tvWechat, @NonNull View vwOut) {
    this.rootView = rootView;
    this.btnOut = btnOut;
    this.ivWechat = ivWechat;
    this.llAbout = llAbout;
    this.llFankui = llFankui;
    this.llHuancun = llHuancun;
    this.llPwd = llPwd;
    this.llSearch = llSearch;
    this.llTixing = llTixing;
    this.llUpdate = llUpdate;
    this.llVoice = llVoice;
    this.llWechat = llWechat;
    this.llXitong = llXitong;
    this.llYincang = llYincang;
    this.llYinsi = llYinsi;
    this.llZhuxiao = llZhuxiao;
    this.titleBar = titleBar;
    this.tvHuancun = tvHuancun;
    this.tvVersion = tvVersion;
    this.tvVoice = tvVoice;
    this.tvWechat = tvWechat;
    this.vwOut = vwOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call, namely the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root comes
    // back detached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams for the root. Attachment is always
    // false here and is done by addView below, so the inflated root, not the parent, goes on to
    // bind.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required id is absent from the inflated tree, bind throws, so each inflate call
    // either returns a complete binding or fails.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block at the first missing view, so only the earliest missing id in
    // this order is reported. For example, if only tv_version and vw_out were absent, the message
    // would name tv_version.
    missingId: {
      id = R.id.btn_out;
      // findViewById searches rootView and its descendants. A view that has this id but a
      // different type fails the cast with a ClassCastException instead of being reported as
      // missing.
      TextView btnOut = (TextView) rootView.findViewById(id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = (LinearLayout) rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_fankui;
      LinearLayout llFankui = (LinearLayout) rootView.findViewById(id);
      if (llFankui == null) {
        break missingId;
      }

      id = R.id.ll_huancun;
      LinearLayout llHuancun = (LinearLayout) rootView.findViewById(id);
      if (llHuancun == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = (LinearLayout) rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tixing;
      LinearLayout llTixing = (LinearLayout) rootView.findViewById(id);
      if (llTixing == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = (LinearLayout) rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = (LinearLayout) rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = (LinearLayout) rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_xitong;
      LinearLayout llXitong = (LinearLayout) rootView.findViewById(id);
      if (llXitong == null) {
        break missingId;
      }

      id = R.id.ll_yincang;
      LinearLayout llYincang = (LinearLayout) rootView.findViewById(id);
      if (llYincang == null) {
        break missingId;
      }

      id = R.id.ll_yinsi;
      LinearLayout llYinsi = (LinearLayout) rootView.findViewById(id);
      if (llYinsi == null) {
        break missingId;
      }

      id = R.id.ll_zhuxiao;
      LinearLayout llZhuxiao = (LinearLayout) rootView.findViewById(id);
      if (llZhuxiao == null) {
        break missingId;
      }

      // The layout must declare title_bar as CommonTitleBar or a subclass, or this cast throws.
      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_huancun;
      TextView tvHuancun = (TextView) rootView.findViewById(id);
      if (tvHuancun == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = (TextView) rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = (TextView) rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.vw_out;
      // No cast is needed, since the field is a plain View.
      View vwOut = rootView.findViewById(id);
      if (vwOut == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root cast throws a ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnOut, ivWechat, llAbout,
          llFankui, llHuancun, llPwd, llSearch, llTixing, llUpdate, llVoice, llWechat, llXitong,
          llYincang, llYinsi, llZhuxiao, titleBar, tvHuancun, tvVersion, tvVoice, tvWechat, vwOut);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName returns
    // the full name in the form package:id/entry, and throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
