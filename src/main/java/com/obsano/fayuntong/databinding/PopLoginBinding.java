/*
 * Binds the pop_login layout, a LinearLayout root with three TextViews, iv_cancle, iv_sure and
 * yinsi, despite the iv prefix on two of them. bind looks the three up in that order and either
 * returns a binding with all of them or throws, naming the first absent one.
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

public final class PopLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, matching the cast in bind, so the iv_cancle id must belong to a TextView
   * or a subclass in the layout.
   */
  @NonNull
  public final TextView ivCancle;

  @NonNull
  public final TextView ivSure;

  @NonNull
  public final TextView yinsi;

  private PopLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCancle,
      @NonNull TextView ivSure, @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.ivSure = ivSure;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the explicit addView below, so bind receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.pop_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cancle;
      TextView ivCancle = (TextView) rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      TextView ivSure = (TextView) rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = (TextView) rootView.findViewById(id);
      if (yinsi == null) {
        break missingId;
      }

      return new PopLoginBinding((LinearLayout) rootView, ivCancle, ivSure, yinsi);
    }
    // Example: iv_cancle found, iv_sure missing: the break leaves id at R.id.iv_sure, and that
    // name goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
