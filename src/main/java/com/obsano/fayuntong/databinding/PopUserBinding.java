/*
 * Wraps the pop_user layout's two TextViews, tvCancle and tvSure; inflate() builds the tree and
 * bind() resolves both before constructing the binding.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PopUserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCancle;

  public final TextView tvSure;

  private PopUserBinding(LinearLayout rootView, TextView tvCancle, TextView tvSure) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params until the caller
   * attaches it.
   */
  public static PopUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before its null check, so when the labelled block is left early, id
   * names the view that was not found. A root that is not a LinearLayout, or a child of another
   * type, fails with ClassCastException at the casts instead.
   */
  public static PopUserBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopUserBinding((LinearLayout) rootView, tvCancle, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
