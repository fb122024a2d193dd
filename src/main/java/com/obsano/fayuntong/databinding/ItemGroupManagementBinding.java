/*
 * Wraps the item_group_management layout: a RelativeLayout root holding the ImageView iv_del and a
 * UserInfoItemView uiv_userinfo. inflate builds the tree and passes it to bind. bind resolves
 * iv_del first and uiv_userinfo second, throwing on the first one that is absent.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.view.UserInfoItemView;

public final class ItemGroupManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * Typed as UserInfoItemView, so the view under uiv_userinfo must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UserInfoItemView uivUserinfo;

  private ItemGroupManagementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root stays detached, and some container must add it
    // before it is shown.
    View root = inflater.inflate(R.layout.item_group_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.uiv_userinfo;
      UserInfoItemView uivUserinfo = rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      return new ItemGroupManagementBinding((RelativeLayout) rootView, ivDel, uivUserinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
