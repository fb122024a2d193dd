/*
 * Binds the pop_join_kaitong layout: a LinearLayout root with two ImageViews, iv_del and
 * tv_kaitong. bind requires both, checking iv_del first, and throws with the name of the first one
 * not found.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PopJoinKaitongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * Despite the tv prefix this field is an ImageView, and bind casts the tv_kaitong view to
   * ImageView, so a text view at that id would fail the cast.
   */
  @NonNull
  public final ImageView tvKaitong;

  private PopJoinKaitongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView tvKaitong) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvKaitong = tvKaitong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJoinKaitongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJoinKaitongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_join_kaitong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns a binding whose getRoot is the same view that was inflated and, when asked, attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static PopJoinKaitongBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_kaitong;
      ImageView tvKaitong = (ImageView) rootView.findViewById(id);
      if (tvKaitong == null) {
        break missingId;
      }

      return new PopJoinKaitongBinding((LinearLayout) rootView, ivDel, tvKaitong);
    }
    // Example: if iv_del exists but tv_kaitong does not, id was last set to R.id.tv_kaitong and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
