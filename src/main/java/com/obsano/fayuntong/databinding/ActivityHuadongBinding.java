/*
 * Binds the activity_huadong layout, a RelativeLayout root with a HorizontalScrollView and two
 * ImageViews, into typed fields. inflate builds the tree and defers to bind. bind resolves the
 * three ids in order and throws a NullPointerException naming the first absent one, so any
 * instance it returns holds all three views.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

/**
 * View binding for the {@code activity_huadong.xml} layout.
 */
public final class ActivityHuadongBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final HorizontalScrollView horizontalScrollView;

  @NonNull public final ImageView imgLeft;

  @NonNull public final ImageView imgRight;

  private ActivityHuadongBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuadongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuadongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done below so that bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_huadong, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuadongBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the current lookup, so after a break it still holds the failing id; if img_left
    // and img_right are both absent, img_left is reported.
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityHuadongBinding((RelativeLayout) rootView, horizontalScrollView, imgLeft,
          imgRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
