/*
 * Holds typed references to the views of the activity_lvshifei layout: an EditText, an ImageView,
 * six LinearLayouts, a CommonTitleBar and thirteen TextViews under a RelativeLayout root. Callers
 * get an instance either from inflate, which builds the layout and passes its root to bind, or
 * from bind on a tree they already have. bind checks all twenty-two children in field order and
 * either returns a fully populated binding or throws, so no field is null on a returned object.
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

public final class ActivityLvshifeiBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is not among the looked-up children and is what getRoot
   * returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llLvshi;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llSheng;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llXingshi;

  @NonNull
  public final LinearLayout llYiju;

  /**
   * Typed as the app's CommonTitleBar; bind requires it like any other child, so a layout without
   * title_bar cannot be bound.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBaocuo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLvshi;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShencha;

  @NonNull
  public final TextView tvShenpan;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYiju;

  @NonNull
  public final TextView tvZhencha;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityLvshifeiBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView iv, @NonNull LinearLayout llLvshi, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llSheng, @NonNull LinearLayout llStyle, @NonNull LinearLayout llXingshi,
      @NonNull LinearLayout llYiju, @NonNull CommonTitleBar titleBar, @NonNull TextView tvBaocuo,
      @NonNull TextView tvCopy, @NonNull TextView tvLocation, @NonNull TextView tvLvshi,
      @NonNull TextView tvMoney, @NonNull TextView tvShare, @NonNull TextView tvShencha,
      @NonNull TextView tvShenpan, @NonNull TextView tvStyle, @NonNull TextView tvSure,
      @NonNull TextView tvYiju, @NonNull TextView tvZhencha) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.iv = iv;
    this.llLvshi = llLvshi;
    this.llMoney = llMoney;
    this.llSheng = llSheng;
    this.llStyle = llStyle;
    this.llXingshi = llXingshi;
    this.llYiju = llYiju;
    this.titleBar = titleBar;
    this.tvBaocuo = tvBaocuo;
    this.tvCopy = tvCopy;
    this.tvLocation = tvLocation;
    this.tvLvshi = tvLvshi;
    this.tvMoney = tvMoney;
    this.tvShare = tvShare;
    this.tvShencha = tvShencha;
    this.tvShenpan = tvShenpan;
    this.tvStyle = tvStyle;
    this.tvSure = tvSure;
    this.tvYiju = tvYiju;
    this.tvZhencha = tvZhencha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLvshifeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvshifeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so inflate returns
    // the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_lvshifei, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLvshifeiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // All twenty-two lookups sit inside this labeled block; a null result jumps past the
    // constructor call to the error path with id still naming the view that failed. For example,
    // if tv_share is absent, the checks from et_money through tv_money pass, the message reports
    // tv_share, and the later ids are never searched.
    missingId: {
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

      id = R.id.ll_lvshi;
      LinearLayout llLvshi = rootView.findViewById(id);
      if (llLvshi == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_sheng;
      LinearLayout llSheng = rootView.findViewById(id);
      if (llSheng == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.ll_xingshi;
      LinearLayout llXingshi = rootView.findViewById(id);
      if (llXingshi == null) {
        break missingId;
      }

      id = R.id.ll_yiju;
      LinearLayout llYiju = rootView.findViewById(id);
      if (llYiju == null) {
        break missingId;
      }

      // findViewById's generic return is cast to the target type on assignment, so a view with
      // this id but of another class raises ClassCastException here rather than yielding null.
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

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lvshi;
      TextView tvLvshi = rootView.findViewById(id);
      if (tvLvshi == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shencha;
      TextView tvShencha = rootView.findViewById(id);
      if (tvShencha == null) {
        break missingId;
      }

      id = R.id.tv_shenpan;
      TextView tvShenpan = rootView.findViewById(id);
      if (tvShenpan == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_yiju;
      TextView tvYiju = rootView.findViewById(id);
      if (tvYiju == null) {
        break missingId;
      }

      id = R.id.tv_zhencha;
      TextView tvZhencha = rootView.findViewById(id);
      if (tvZhencha == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; several neighbours
      // share a type, so swapping two TextViews would compile but bind the wrong views.
      return new ActivityLvshifeiBinding((RelativeLayout) rootView, etMoney, iv, llLvshi, llMoney,
          llSheng, llStyle, llXingshi, llYiju, titleBar, tvBaocuo, tvCopy, tvLocation, tvLvshi,
          tvMoney, tvShare, tvShencha, tvShenpan, tvStyle, tvSure, tvYiju, tvZhencha);
    }
    // getResourceName yields the full name, package:type/entry, which is more useful in the
    // message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
