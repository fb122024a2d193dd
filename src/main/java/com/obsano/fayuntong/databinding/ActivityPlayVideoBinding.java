/*
 * Wraps the activity_play_video layout, holding its root, two image views and a CommonTitleBar.
 * The inflate overloads inflate that resource and call bind. bind finds each child by id and
 * passes all of them to the private constructor. An absent id ends bind with an exception naming
 * it.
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
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityPlayVideoBinding implements ViewBinding {
  /**
   * The top view bind was given, cast to RelativeLayout and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgXin;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityPlayVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShare,
      @NonNull ImageView imgXin, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.imgXin = imgXin;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have nothing to produce
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root; attaching, when asked for, happens
    // separately.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Only the first missing id in this order is reported. If img_share and title_bar are both
      // absent, the message names img_share.
      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_xin;
      ImageView imgXin = rootView.findViewById(id);
      if (imgXin == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // A top view that is not a RelativeLayout causes ClassCastException here.
      return new ActivityPlayVideoBinding((RelativeLayout) rootView, imgShare, imgXin, titleBar);
    }
    // Converts the failed resource id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
