/*
 * Binds the activity_item_txts layout to a LinearLayout root plus two required TextViews, tv_name
 * and tv_pos. The fields and the lookup order match ActivityItemTxtBinding; only the inflated
 * layout differs. bind throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityItemTxtsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind after its null check, so it is never null. The same holds for tvPos.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  private ActivityItemTxtsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemTxtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemTxtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only difference from ActivityItemTxtBinding is this layout resource. The parent is used
    // for layout params, and attachment happens only through addView.
    View root = inflater.inflate(R.layout.activity_item_txts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemTxtsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      // Both lookups passed, so the only remaining failure is a ClassCastException when the root
      // view passed to bind is not a LinearLayout. If tv_name was missing, the code after the
      // block would have reported :id/tv_name before tv_pos was ever searched.
      return new ActivityItemTxtsBinding((LinearLayout) rootView, tvName, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
