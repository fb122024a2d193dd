/*
 * Binds the pop_hetong_tishi layout, whose RelativeLayout root holds five required children: a
 * RelativeLayout, an ImageView, two TextViews and a LinearLayout. bind fetches them in a fixed
 * order and builds the binding only when all five are found; otherwise it throws, naming the first
 * absent id. The inflate overloads differ only in whether a parent is given for layout params and
 * attachment.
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

public final class PopHetongTishiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout here, so a cast to ImageView would fail even though the imgs id is an
   * ImageView in other pop layouts.
   */
  @NonNull
  public final RelativeLayout imgs;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView ivSure;

  @NonNull
  public final LinearLayout llQuanyi;

  @NonNull
  public final TextView tvContent;

  private PopHetongTishiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout imgs,
      @NonNull ImageView ivDel, @NonNull TextView ivSure, @NonNull LinearLayout llQuanyi,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.ivDel = ivDel;
    this.ivSure = ivSure;
    this.llQuanyi = llQuanyi;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHetongTishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHetongTishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_hetong_tishi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the view is added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHetongTishiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order of lookups decides which name is reported: if both iv_del and tv_content are
    // absent, id stops at iv_del and that is the one thrown.
    missingId: {
      id = R.id.imgs;
      RelativeLayout imgs = (RelativeLayout) rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      TextView ivSure = (TextView) rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.ll_quanyi;
      LinearLayout llQuanyi = (LinearLayout) rootView.findViewById(id);
      if (llQuanyi == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout or this cast throws ClassCastException.
      return new PopHetongTishiBinding((RelativeLayout) rootView, imgs, ivDel, ivSure, llQuanyi,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
