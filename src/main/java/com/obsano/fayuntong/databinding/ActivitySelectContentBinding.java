/*
 * Binds the activity_select_content layout, whose root FrameLayout is itself the single exposed
 * view. No child lookup is needed, so bind only validates and casts its argument. The root is then
 * stored in both rootView and flContentFragment.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

@SuppressWarnings("all")
public final class ActivitySelectContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContentFragment;

  private ActivitySelectContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentFragment) {
    this.rootView = rootView;
    this.flContentFragment = flContentFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContentBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would produce a binding
    // with null fields. The check fails fast instead, with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made, because the root carries fl_content_fragment itself. Both fields
    // therefore reference the same FrameLayout, and a root of any other type throws
    // ClassCastException here.
    FrameLayout flContentFragment = (FrameLayout) rootView;

    return new ActivitySelectContentBinding((FrameLayout) rootView, flContentFragment);
  }
}
