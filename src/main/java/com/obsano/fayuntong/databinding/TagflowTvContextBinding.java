/*
 * Wraps the tagflow_tv_context layout, whose root is itself a TextView, so getRoot hands back the
 * text view directly. There are no child lookups: bind only checks for null and casts the root.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

@SuppressWarnings("ALL")
public final class TagflowTvContextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TagflowTvContextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagflowTvContextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagflowTvContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView below attaches the TextView, and that requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tagflow_tv_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagflowTvContextBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView", since there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout must be a bare TextView; any container root throws ClassCastException here.
    return new TagflowTvContextBinding((TextView) rootView);
  }
}
