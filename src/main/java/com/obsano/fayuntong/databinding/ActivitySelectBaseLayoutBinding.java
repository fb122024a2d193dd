/*
 * Binds the activity_select_base_layout layout: a FrameLayout container plus an included bottom
 * section that gets its own nested binding. inflate builds the layout and passes its root to bind.
 * bind checks for both IDs, delegates the included section to SelectBottomLayoutBinding.bind, and
 * stores the results with the root.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

@SuppressWarnings("all")
public final class ActivitySelectBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * A nested binding rather than a single view, so callers reach the included section's children
   * through selectBottomLayout's own fields.
   */
  @NonNull
  public final SelectBottomLayoutBinding selectBottomLayout;

  private ActivitySelectBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragmentContainer,
      @NonNull SelectBottomLayoutBinding selectBottomLayout) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.selectBottomLayout = selectBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.select_bottom_layout;
      // Fetched as a plain View because the nested binding, not this class, decides what type its
      // root must be.
      View selectBottomLayout = rootView.findViewById(id);
      if (selectBottomLayout == null) {
        break missingId;
      }
      // Runs only after select_bottom_layout was found. Any exception thrown by the nested bind
      // propagates out of this method, and no binding is returned.
      SelectBottomLayoutBinding binding_selectBottomLayout = SelectBottomLayoutBinding.bind(selectBottomLayout);

      return new ActivitySelectBaseLayoutBinding((RelativeLayout) rootView, flFragmentContainer,
          binding_selectBottomLayout);
    }
    // id still holds the last ID tried, so the message names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
