/*
 * Wraps the float_custom layout, whose LinearLayout root must hold an ImageView at iv_rengong.
 * inflate produces the tree, and bind checks for that one view, throwing with its resource name if
 * it is absent.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class FloatCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRengong;

  private FloatCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRengong) {
    this.rootView = rootView;
    this.ivRengong = ivRengong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id can hold nothing but iv_rengong when the error path runs.
      id = R.id.iv_rengong;
      ImageView ivRengong = rootView.findViewById(id);
      if (ivRengong == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the RelativeLayout roots that the other
      // bindings in this package cast to.
      return new FloatCustomBinding((LinearLayout) rootView, ivRengong);
    }
    // Produces a name of the form package:id/iv_rengong for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
