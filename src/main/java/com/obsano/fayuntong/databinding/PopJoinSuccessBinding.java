/*
 * Wraps the pop_join_success layout, a RelativeLayout root with two ImageViews and one TextView,
 * in a binding with one final field per view. Control runs inflate then bind, or bind alone on an
 * existing tree; bind searches rootView and its descendants for imgs, iv_del and iv_sure in that
 * order.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PopJoinSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView ivSure;

  private PopJoinSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgs,
      @NonNull ImageView ivDel, @NonNull TextView ivSure) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.ivDel = ivDel;
    this.ivSure = ivSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJoinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself if it should appear in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJoinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_join_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJoinSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgs;
      ImageView imgs = (ImageView) rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      TextView ivSure = (TextView) rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must also be a RelativeLayout
      // for the cast.
      return new PopJoinSuccessBinding((RelativeLayout) rootView, imgs, ivDel, ivSure);
    }
    // For a missing iv_del, id equals R.id.iv_del here and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
