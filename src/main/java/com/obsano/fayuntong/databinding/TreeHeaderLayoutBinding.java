/*
 * Wraps the tree_header_layout layout: a LinearLayout root holding one RecyclerView,
 * mTreeHeaderViewRecy. inflate builds the tree and calls bind. bind finds the RecyclerView and
 * returns it with the root, or throws naming its id if it is missing.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

@SuppressWarnings("ALL")
public final class TreeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mTreeHeaderViewRecy;

  private TreeHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mTreeHeaderViewRecy) {
    this.rootView = rootView;
    this.mTreeHeaderViewRecy = mTreeHeaderViewRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, a true attachToParent relies on the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tree_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mTreeHeaderViewRecy;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // rather than taking the missing-id path.
      RecyclerView mTreeHeaderViewRecy = rootView.findViewById(id);
      if (mTreeHeaderViewRecy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TreeHeaderLayoutBinding((LinearLayout) rootView, mTreeHeaderViewRecy);
    }
    // Only one lookup exists, so the message always names mTreeHeaderViewRecy when this line is
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
