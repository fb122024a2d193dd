/*
 * Gives typed access to the pop_hetong_llfail layout: a RelativeLayout root with an ImageView and
 * two TextViews. Both inflate overloads end in bind, which finds each child by id once and stores
 * it in a final field, so callers read views from the fields rather than searching the tree again.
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

public final class PopHetongLlfailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView ivSure;

  @NonNull
  public final TextView tvContent;

  private PopHetongLlfailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgs,
      @NonNull TextView ivSure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.ivSure = ivSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHetongLlfailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHetongLlfailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater build layout params for it; the view is
    // added just below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_hetong_llfail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHetongLlfailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgs;
      ImageView imgs = (ImageView) rootView.findViewById(id);
      if (imgs == null) {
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

      return new PopHetongLlfailBinding((RelativeLayout) rootView, imgs, ivSure, tvContent);
    }
    // getResourceName gives the package:type/entry name, so the message names the first missing
    // view, e.g. ending in id/iv_sure when imgs is found but iv_sure is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
