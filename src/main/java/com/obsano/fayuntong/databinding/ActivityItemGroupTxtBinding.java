/*
 * Binds the activity_item_group_txt layout, a LinearLayout holding one required TextView, tv_name.
 * inflate creates the view and passes it to bind, which checks that tv_name exists and then builds
 * the instance.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivityItemGroupTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_name at any depth below the root, and never null in a constructed
   * instance.
   */
  @NonNull
  public final TextView tvName;

  private ActivityItemGroupTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemGroupTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemGroupTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent's layout params without
    // adding the view. The addView call below is the only way the view gets attached.
    View root = inflater.inflate(R.layout.activity_item_group_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemGroupTxtBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out to report its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root view passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityItemGroupTxtBinding((LinearLayout) rootView, tvName);
    }
    // Reached only when tv_name is absent. The message carries the full package:id/tv_name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
