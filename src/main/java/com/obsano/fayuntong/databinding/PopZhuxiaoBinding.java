/*
 * Wraps the pop_zhuxiao layout, whose RelativeLayout root holds three ImageViews and a plain View.
 * bind() checks all four children in declaration order and constructs the binding only when every
 * one is found.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PopZhuxiaoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgs;

  public final ImageView ivCancle;

  public final ImageView ivSure;

  /**
   * Typed as View, so the layout may use any view class for vw01 without breaking bind().
   */
  public final View vw01;

  private PopZhuxiaoBinding(RelativeLayout rootView, ImageView imgs, ImageView ivCancle,
      ImageView ivSure, View vw01) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.ivCancle = ivCancle;
    this.ivSure = ivSure;
    this.vw01 = vw01;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopZhuxiaoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopZhuxiaoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_zhuxiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The first null among imgs, iv_cancle,
   * iv_sure and vw01 stops the search and leaves id set to that view's ID for the error message.
   */
  public static PopZhuxiaoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgs;
      ImageView imgs = (ImageView) rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = (ImageView) rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = (ImageView) rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.vw01;
      View vw01 = rootView.findViewById(id);
      if (vw01 == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class throws ClassCastException even when
      // all four children exist.
      return new PopZhuxiaoBinding((RelativeLayout) rootView, imgs, ivCancle, ivSure, vw01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
