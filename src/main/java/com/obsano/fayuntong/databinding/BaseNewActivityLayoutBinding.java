/*
 * Binds base_new_activity_layout, whose RelativeLayout root must contain a ViewFlipper with id
 * rc_base_container: inflate builds the tree and passes its root to bind, which finds that one
 * child and wraps both in a binding, or throws NullPointerException naming the id when it is
 * absent.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class BaseNewActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null in a built binding, since bind returns only after finding it.
   */
  @NonNull
  public final ViewFlipper rcBaseContainer;

  private BaseNewActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewFlipper rcBaseContainer) {
    this.rootView = rootView;
    this.rcBaseContainer = rcBaseContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_new_activity_layout, parent, false);
    if (attachToParent) {
      // Added by hand because the inflation above never attaches; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNewActivityLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id set.
    int id;
    missingId: {
      id = R.id.rc_base_container;
      ViewFlipper rcBaseContainer = rootView.findViewById(id);
      if (rcBaseContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new BaseNewActivityLayoutBinding((RelativeLayout) rootView, rcBaseContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
