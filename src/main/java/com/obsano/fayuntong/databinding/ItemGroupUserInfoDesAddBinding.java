/*
 * Wraps the item_group_user_info_des_add layout, a RelativeLayout root holding one required
 * TextView tv_add. inflate builds the tree and hands it to bind, which throws an exception naming
 * tv_add when that view is absent.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ItemGroupUserInfoDesAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAdd;

  private ItemGroupUserInfoDesAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserInfoDesAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the result is a detached tree whose root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserInfoDesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by the explicit addView below, not by the inflater, so the returned
    // tree is the layout's own root in both cases.
    View root = inflater.inflate(R.layout.item_group_user_info_des_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUserInfoDesAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only after tv_add is found; casting the root to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ItemGroupUserInfoDesAddBinding((RelativeLayout) rootView, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
