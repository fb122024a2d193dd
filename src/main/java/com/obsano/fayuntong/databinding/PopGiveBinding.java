/*
 * Binds the pop_give layout, rooted at a RelativeLayout, to three ImageViews and a plain View. The
 * inflate methods create the view tree and pass its root to bind. bind resolves imgs, iv_cancle,
 * iv_sure and vw01 in that order and returns an instance holding them with the root. If any of
 * them is missing, bind throws with that view's resource name rather than leaving a null field.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PopGiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivSure;

  /**
   * Declared as View rather than a widget type, so any view class with the vw01 id satisfies the
   * lookup.
   */
  @NonNull
  public final View vw01;

  /**
   * Called only after all four lookups succeed.
   */
  private PopGiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgs,
      @NonNull ImageView ivCancle, @NonNull ImageView ivSure, @NonNull View vw01) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.ivCancle = ivCancle;
    this.ivSure = ivSure;
    this.vw01 = vw01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root that bind expects. The parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.pop_give, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent; the one-argument
    // inflate passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgs;
      ImageView imgs = rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      // Example: if imgs exists but iv_cancle does not, id holds R.id.iv_cancle, iv_sure and vw01
      // are skipped, and the message names iv_cancle.
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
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

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here.
      return new PopGiveBinding((RelativeLayout) rootView, imgs, ivCancle, ivSure, vw01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
