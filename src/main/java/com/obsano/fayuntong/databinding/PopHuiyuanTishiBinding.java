/*
 * Binds the pop_huiyuan_tishi layout, a RelativeLayout root with six required children, to public
 * final fields. Each inflate path ends in bind, which looks up children by id in a fixed order and
 * either returns a binding holding all six or throws a NullPointerException naming the first one
 * not found. bind can also wrap a tree inflated elsewhere if its root is a RelativeLayout.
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

public final class PopHuiyuanTishiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imgs;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView ivSure;

  @NonNull
  public final TextView ivYaoqing;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  /**
   * Kept private so that every instance comes from bind and each field is a found, non-null view.
   */
  private PopHuiyuanTishiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout imgs,
      @NonNull ImageView ivDel, @NonNull TextView ivSure, @NonNull TextView ivYaoqing,
      @NonNull LinearLayout ll, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.ivDel = ivDel;
    this.ivSure = ivSure;
    this.ivYaoqing = ivYaoqing;
    this.ll = ll;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHuiyuanTishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHuiyuanTishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent forced to false produces layout params suited to
    // parent without adding the view, leaving the add to the explicit step below.
    View root = inflater.inflate(R.layout.pop_huiyuan_tishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHuiyuanTishiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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

      id = R.id.iv_yaoqing;
      TextView ivYaoqing = (TextView) rootView.findViewById(id);
      if (ivYaoqing == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopHuiyuanTishiBinding((RelativeLayout) rootView, imgs, ivDel, ivSure, ivYaoqing,
          ll, tvContent);
    }
    // Reached only through a break; id still holds the failed lookup, e.g. R.id.iv_yaoqing when
    // the first three children exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
