/*
 * Wraps the item_group_user_info_des layout: a LinearLayout root with a ClearWriteEditText
 * cet_description and a TextView tv_delete. inflate produces the tree and passes it to bind. bind
 * resolves cet_description, then tv_delete, and constructs the holder only when both exist.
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
import com.obsano.fayuntong.im.view.ClearWriteEditText;

public final class ItemGroupUserInfoDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearWriteEditText, so the view under cet_description must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearWriteEditText cetDescription;

  @NonNull
  public final TextView tvDelete;

  private ItemGroupUserInfoDesBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText cetDescription, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cetDescription = cetDescription;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserInfoDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserInfoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_user_info_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUserInfoDesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cet_description;
      ClearWriteEditText cetDescription = rootView.findViewById(id);
      if (cetDescription == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemGroupUserInfoDesBinding((LinearLayout) rootView, cetDescription, tvDelete);
    }
    // The error is a NullPointerException carrying the resource name. For example, a layout
    // lacking tv_delete reports that ID, so whoever sees it learns which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
