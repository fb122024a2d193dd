/*
 * Binds the activity_main_item layout, whose only bound view is its LinearLayout root.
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

public final class ActivityMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout linear;

  private ActivityMainItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainItemBinding bind(@NonNull View rootView) {
    // There are no child lookups to report, so a null root is rejected with the parameter name as
    // the message instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    LinearLayout linear = (LinearLayout) rootView;

    return new ActivityMainItemBinding((LinearLayout) rootView, linear);
  }
}
