/*
 * Binds the activity_multi_level_tree layout, whose root is a ConstraintLayout, to three required
 * children: an ExpandableListView, a RecyclerView and a TextView. inflate loads the layout and
 * delegates to bind, and bind checks each id in turn. The holder is built only if all three are
 * present; otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivityMultiLevelTreeBinding implements ViewBinding {
  /**
   * The field is typed as ConstraintLayout, so getRoot returns that type without a cast by the
   * caller. bind does the single cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  private ActivityMultiLevelTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiLevelTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiLevelTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_multi_level_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiLevelTreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order of checks is expandableListView, recyclerView, tvHint. If the list view is present but
    // the RecyclerView is not, id is R.id.recyclerView at the break, and tvHint is never looked
    // up.
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is any other
      // type.
      return new ActivityMultiLevelTreeBinding((ConstraintLayout) rootView, expandableListView,
          recyclerView, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
