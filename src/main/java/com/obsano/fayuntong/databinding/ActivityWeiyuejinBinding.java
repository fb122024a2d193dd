/*
 * Binds the activity_weiyuejin layout to twenty typed fields: two EditTexts, two ImageViews, three
 * LinearLayouts, one CommonTitleBar and twelve TextViews. Either inflate overload builds the tree
 * and passes it to bind. bind looks up every ID in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that carries that ID's resource name. Only when all
 * twenty are found does it call the private constructor, so a returned binding never holds a null
 * view.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityWeiyuejinBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLilv;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llLilv;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBaocuo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEndTime;

  /**
   * tvLilv and tvLilvs come from the distinct IDs tv_lilv and tv_lilvs, so each must exist
   * separately in the layout.
   */
  @NonNull
  public final TextView tvLilv;

  @NonNull
  public final TextView tvLilvs;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRili;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWeiyuejin;

  @NonNull
  public final TextView tvYuqi;

  /**
   * Parameter order must match the call at the end of bind. Twelve parameters share the TextView
   * type, so swapping two of them still compiles but binds each field to the wrong view.
   */
  private ActivityWeiyuejinBinding(@NonNull RelativeLayout rootView, @NonNull EditText etLilv,
      @NonNull EditText etMoney, @NonNull ImageView iv, @NonNull ImageView iv01,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llLilv,
      @NonNull LinearLayout llStartTime, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvBaocuo, @NonNull TextView tvCopy, @NonNull TextView tvEndTime,
      @NonNull TextView tvLilv, @NonNull TextView tvLilvs, @NonNull TextView tvMoney,
      @NonNull TextView tvRili, @NonNull TextView tvShare, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure, @NonNull TextView tvWeiyuejin, @NonNull TextView tvYuqi) {
    this.rootView = rootView;
    this.etLilv = etLilv;
    this.etMoney = etMoney;
    this.iv = iv;
    this.iv01 = iv01;
    this.llEndTime = llEndTime;
    this.llLilv = llLilv;
    this.llStartTime = llStartTime;
    this.titleBar = titleBar;
    this.tvBaocuo = tvBaocuo;
    this.tvCopy = tvCopy;
    this.tvEndTime = tvEndTime;
    this.tvLilv = tvLilv;
    this.tvLilvs = tvLilvs;
    this.tvMoney = tvMoney;
    this.tvRili = tvRili;
    this.tvShare = tvShare;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvWeiyuejin = tvWeiyuejin;
    this.tvYuqi = tvYuqi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiyuejinBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root comes back detached and has no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiyuejinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_weiyuejin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiyuejinBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Each lookup first stores its ID in id, so after a break id names the view that failed. For
    // example, if et_lilv and et_money are found but the third lookup returns null, the message
    // names that third ID and the remaining seventeen are never checked.
    missingId: {
      id = R.id.et_lilv;
      // findViewById is generic, so this assignment casts to EditText; a view at et_lilv of
      // another type throws ClassCastException here rather than the missing-ID exception.
      EditText etLilv = rootView.findViewById(id);
      if (etLilv == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_lilv;
      LinearLayout llLilv = rootView.findViewById(id);
      if (llLilv == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_baocuo;
      TextView tvBaocuo = rootView.findViewById(id);
      if (tvBaocuo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_lilv;
      TextView tvLilv = rootView.findViewById(id);
      if (tvLilv == null) {
        break missingId;
      }

      // Checked after tv_lilv, so if both are absent only tv_lilv is reported.
      id = R.id.tv_lilvs;
      TextView tvLilvs = rootView.findViewById(id);
      if (tvLilvs == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rili;
      TextView tvRili = rootView.findViewById(id);
      if (tvRili == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_weiyuejin;
      TextView tvWeiyuejin = rootView.findViewById(id);
      if (tvWeiyuejin == null) {
        break missingId;
      }

      id = R.id.tv_yuqi;
      TextView tvYuqi = rootView.findViewById(id);
      if (tvYuqi == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the cast still throws ClassCastException if bind
      // was called on a root that is not a RelativeLayout.
      return new ActivityWeiyuejinBinding((RelativeLayout) rootView, etLilv, etMoney, iv, iv01,
          llEndTime, llLilv, llStartTime, titleBar, tvBaocuo, tvCopy, tvEndTime, tvLilv, tvLilvs,
          tvMoney, tvRili, tvShare, tvStartTime, tvSure, tvWeiyuejin, tvYuqi);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the message
    // reads like one ending in id/tv_yuqi rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
