/*
 * Binds the pop_ai_yuyue layout, rooted in a LinearLayout, to two ImageViews (ivDel and
 * tvKaitong), a ViewFlipper and the TextView tvTime. inflate inflates the layout and passes the
 * root to bind, and bind can also be called directly on an existing tree. bind looks up all four
 * children in a fixed order and only then builds the object; a missing child ends the call with an
 * exception that names it.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PopAiYuyueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ViewFlipper nearbyFlipper;

  /**
   * Declared and cast as an ImageView despite its tv prefix, so the view under tv_kaitong in the
   * layout must be an ImageView.
   */
  @NonNull
  public final ImageView tvKaitong;

  @NonNull
  public final TextView tvTime;

  private PopAiYuyueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ViewFlipper nearbyFlipper, @NonNull ImageView tvKaitong, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.nearbyFlipper = nearbyFlipper;
    this.tvKaitong = tvKaitong;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAiYuyueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAiYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.pop_ai_yuyue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAiYuyueBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_del, nearby_flipper, tv_kaitong, tv_time. If nearby_flipper and tv_time
    // are both missing, the break happens at nearby_flipper, and that is the id reported.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.nearby_flipper;
      // Only the ViewFlipper is bound here; the views it flips between are not looked up.
      ViewFlipper nearbyFlipper = (ViewFlipper) rootView.findViewById(id);
      if (nearbyFlipper == null) {
        break missingId;
      }

      id = R.id.tv_kaitong;
      ImageView tvKaitong = (ImageView) rootView.findViewById(id);
      if (tvKaitong == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All four children passed the null checks before the constructor runs.
      return new PopAiYuyueBinding((LinearLayout) rootView, ivDel, nearbyFlipper, tvKaitong, tvTime);
    }
    // Builds the message from the id of the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
