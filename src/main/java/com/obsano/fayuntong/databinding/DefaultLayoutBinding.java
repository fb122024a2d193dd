/*
 * Wraps the default_layout layout, whose top view is a LinearLayout with no required children, so
 * bind needs no lookups.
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

public final class DefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultImg;

  private DefaultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defaultImg) {
    this.rootView = rootView;
    this.defaultImg = defaultImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLayoutBinding bind(@NonNull View rootView) {
    // Checked by hand because the cast below would let a null through, and with no child lookup
    // nothing else would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is this view, so defaultImg and getRoot return the same object; a root of
    // another type throws ClassCastException here.
    LinearLayout defaultImg = (LinearLayout) rootView;

    return new DefaultLayoutBinding((LinearLayout) rootView, defaultImg);
  }
}
