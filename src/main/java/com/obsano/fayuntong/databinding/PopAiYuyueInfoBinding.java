/*
 * Binds the pop_ai_yuyue_info layout, rooted in a LinearLayout, to two ImageViews (ivDel and
 * ivJiasu), a ViewFlipper and the TextView tvTime. Instances come only from bind, reached either
 * directly or through the inflate overloads, which inflate the layout first. bind resolves the
 * four children in order and throws on the first that is absent, so every returned binding has all
 * four fields set.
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

public final class PopAiYuyueInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * Looked up second, between iv_del and nearby_flipper.
   */
  @NonNull
  public final ImageView ivJiasu;

  @NonNull
  public final ViewFlipper nearbyFlipper;

  @NonNull
  public final TextView tvTime;

  private PopAiYuyueInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivJiasu, @NonNull ViewFlipper nearbyFlipper, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivJiasu = ivJiasu;
    this.nearbyFlipper = nearbyFlipper;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAiYuyueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so this call can never trigger addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAiYuyueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment follows on the next step and
    // only when requested.
    View root = inflater.inflate(R.layout.pop_ai_yuyue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAiYuyueInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. For example, if iv_del resolves but iv_jiasu does not, the
    // loop breaks with id set to iv_jiasu, and nearby_flipper and tv_time are never searched.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_jiasu;
      ImageView ivJiasu = (ImageView) rootView.findViewById(id);
      if (ivJiasu == null) {
        break missingId;
      }

      id = R.id.nearby_flipper;
      // Any view found under nearby_flipper must be a ViewFlipper, or this cast throws
      // ClassCastException rather than the missing-view exception.
      ViewFlipper nearbyFlipper = (ViewFlipper) rootView.findViewById(id);
      if (nearbyFlipper == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so pop_ai_yuyue_info must have a LinearLayout at
      // the top.
      return new PopAiYuyueInfoBinding((LinearLayout) rootView, ivDel, ivJiasu, nearbyFlipper,
          tvTime);
    }
    // Reached only after a break. getResourceName turns the id into its full name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
