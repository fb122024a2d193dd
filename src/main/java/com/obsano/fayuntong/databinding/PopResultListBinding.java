/*
 * Binds the pop_result_list layout, a LinearLayout root with an image view and a RecyclerView.
 * inflate builds and optionally attaches the tree, then bind finds iv_del followed by
 * ry_active_list. A missing id ends the search with a NullPointerException that names it.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PopResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * bind sets no adapter on this list; supplying one is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView ryActiveList;

  private PopResultListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull RecyclerView ryActiveList) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ryActiveList = ryActiveList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; false makes the call return the layout root.
    View root = inflater.inflate(R.layout.pop_result_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopResultListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ry_active_list;
      // Assigned as a RecyclerView, so an ry_active_list id on another view class throws
      // ClassCastException here.
      RecyclerView ryActiveList = rootView.findViewById(id);
      if (ryActiveList == null) {
        break missingId;
      }

      return new PopResultListBinding((LinearLayout) rootView, ivDel, ryActiveList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_del is absent, id is R.id.iv_del and the list is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
