/*
 * Gives typed access to the pop_message layout: a RelativeLayout root with imgs and iv_del as
 * ImageViews and iv_sure and tv_content as TextViews. inflate builds the tree, optionally attaches
 * it, and passes it to bind, which fetches all four views in order and stores them in final
 * fields, throwing instead if any one is absent.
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

public final class PopMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView ivSure;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind is the only caller, and it passes views it has already checked to be non-null.
   */
  private PopMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgs,
      @NonNull ImageView ivDel, @NonNull TextView ivSure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.ivDel = ivDel;
    this.ivSure = ivSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_message, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the root is
      // appended after any existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgs;
      ImageView imgs = (ImageView) rootView.findViewById(id);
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

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopMessageBinding((RelativeLayout) rootView, imgs, ivDel, ivSure, tvContent);
    }
    // Example: with imgs, iv_del and iv_sure present but tv_content missing, the checks stop at
    // tv_content and the message carries its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
