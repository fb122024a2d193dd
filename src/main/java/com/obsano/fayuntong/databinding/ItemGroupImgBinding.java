/*
 * Wraps the item_group_img layout: a RelativeLayout root, a CircleImageView crv_img and an
 * ImageView iv01. inflate builds the tree and hands it to bind, which looks up the two children.
 * rr and getRoot return the same object.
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
import com.obsano.fayuntong.util.CircleImageView;

public final class ItemGroupImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView crvImg;

  @NonNull
  public final ImageView iv01;

  /**
   * Changing visibility or layout params through rr affects the whole item, exactly as through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rr;

  private ItemGroupImgBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView crvImg,
      @NonNull ImageView iv01, @NonNull RelativeLayout rr) {
    this.rootView = rootView;
    this.crvImg = crvImg;
    this.iv01 = iv01;
    this.rr = rr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to supply params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crv_img;
      CircleImageView crvImg = rootView.findViewById(id);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      // The root layout itself is the "rr" view.
      RelativeLayout rr = (RelativeLayout) rootView;

      // rr needs no lookup, so only crv_img or iv01 can trigger the missing-view exception; the
      // root cast still throws ClassCastException if the root is not a RelativeLayout.
      return new ItemGroupImgBinding((RelativeLayout) rootView, crvImg, iv01, rr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
