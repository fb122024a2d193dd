/*
 * Wraps the item_group_detail layout: a LinearLayout root holding the TextView tv_all and a plain
 * View vw_all. inflate creates the tree and passes it to bind, which requires both IDs and stops
 * at the first one that is absent.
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

public final class ItemGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  /**
   * Typed as plain View, so any widget class under vw_all is accepted and no cast can fail for it;
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View vwAll;

  private ItemGroupDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull View vwAll) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.vwAll = vwAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take layout params from it; any attaching is left to
    // the check below, which calls addView itself.
    View root = inflater.inflate(R.layout.item_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.vw_all;
      View vwAll = rootView.findViewById(id);
      if (vwAll == null) {
        break missingId;
      }

      return new ItemGroupDetailBinding((LinearLayout) rootView, tvAll, vwAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
