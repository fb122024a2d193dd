/*
 * Holds typed references to the views of the pop_more layout, whose root is a RelativeLayout. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by id and either returns a binding or throws. The constructor is private, so bind is the only
 * way to get an instance.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PopMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final View vw01;

  private PopMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgs,
      @NonNull ImageView ivSure, @NonNull View vw01) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.ivSure = ivSure;
    this.vw01 = vw01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; the parent is
    // still given so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.pop_more, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgs;
      ImageView imgs = rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.vw01;
      View vw01 = rootView.findViewById(id);
      if (vw01 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new PopMoreBinding((RelativeLayout) rootView, imgs, ivSure, vw01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If imgs is found but iv_sure is not, id still holds R.id.iv_sure here, so the message names
    // that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
