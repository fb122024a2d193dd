/*
 * Binds the pop_hetong_success layout, a RelativeLayout root with one ImageView and one TextView,
 * to final fields. inflate builds the tree and bind checks that both children exist before any
 * instance is made, so a returned binding never holds a null view.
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

public final class PopHetongSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView ivSure;

  private PopHetongSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgs,
      @NonNull TextView ivSure) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.ivSure = ivSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHetongSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHetongSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards with addView, keeping the layout
    // params made for parent; with the one-argument inflate parent is null, so the root's layout_
    // attributes are not applied.
    View root = inflater.inflate(R.layout.pop_hetong_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHetongSuccessBinding bind(@NonNull View rootView) {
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

      // The cast assumes the root is a RelativeLayout; any other root type fails here with a
      // ClassCastException even when both ids are found.
      return new PopHetongSuccessBinding((RelativeLayout) rootView, imgs, ivSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
