/*
 * Wraps the tab02 layout, whose holder exposes nothing but its RelativeLayout root. inflate
 * creates the tree and bind wraps it without any child lookups.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

@SuppressWarnings("ALL")
public final class Tab02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private Tab02Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab02Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.tab02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab02Binding bind(@NonNull View rootView) {
    // The only check bind performs: a null root fails immediately with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a RelativeLayout, or a ClassCastException is thrown.
    return new Tab02Binding((RelativeLayout) rootView);
  }
}
