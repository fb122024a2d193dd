/*
 * Wraps the tree_header_item layout: a LinearLayout root holding an expand ImageView, an inner
 * LinearLayout and a name TextView. inflate creates the tree and hands it to bind. bind looks the
 * three views up by their camel-case ids and returns them with the root, or throws naming the
 * first id not found.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

@SuppressWarnings("ALL")
public final class TreeHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mTreeHeaderExpand;

  /**
   * A LinearLayout nested under the root, distinct from rootView, even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout mTreeHeaderLin;

  @NonNull
  public final TextView mTreeHeaderName;

  private TreeHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mTreeHeaderExpand, @NonNull LinearLayout mTreeHeaderLin,
      @NonNull TextView mTreeHeaderName) {
    this.rootView = rootView;
    this.mTreeHeaderExpand = mTreeHeaderExpand;
    this.mTreeHeaderLin = mTreeHeaderLin;
    this.mTreeHeaderName = mTreeHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here supplies layout params only; attaching depends solely on attachToParent and
    // the addView call below.
    View root = inflater.inflate(R.layout.tree_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mTreeHeaderExpand;
      ImageView mTreeHeaderExpand = rootView.findViewById(id);
      if (mTreeHeaderExpand == null) {
        break missingId;
      }

      id = R.id.mTreeHeaderLin;
      LinearLayout mTreeHeaderLin = rootView.findViewById(id);
      if (mTreeHeaderLin == null) {
        break missingId;
      }

      id = R.id.mTreeHeaderName;
      TextView mTreeHeaderName = rootView.findViewById(id);
      if (mTreeHeaderName == null) {
        break missingId;
      }

      // mTreeHeaderLin and the root are both LinearLayout, so passing them in the wrong order
      // would compile yet swap the fields; the cast also fails for any non-LinearLayout root.
      return new TreeHeaderItemBinding((LinearLayout) rootView, mTreeHeaderExpand, mTreeHeaderLin,
          mTreeHeaderName);
    }
    // For example, when mTreeHeaderExpand is found but mTreeHeaderLin is not, the later
    // mTreeHeaderName lookup never runs, and mTreeHeaderLin's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
