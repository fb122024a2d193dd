/*
 * Binds the activity_aihead layout, whose root is a LinearLayout holding one GifImageView under
 * gif_01. inflate inflates the layout, optionally attaches it to the given parent, then bind looks
 * up the single view and either returns the populated binding or throws if gif_01 is missing.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityAiheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gif01;

  /**
   * Private, so instances come only from bind, which has already confirmed gif01 is non-null.
   */
  private ActivityAiheadBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gif01) {
    this.rootView = rootView;
    this.gif01 = gif01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attachment happens
    // below only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aihead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiheadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gif_01;
      GifImageView gif01 = rootView.findViewById(id);
      if (gif01 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new ActivityAiheadBinding((LinearLayout) rootView, gif01);
    }
    // Converts the failing ID to its package:type/entry name so the exception message identifies
    // gif_01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
