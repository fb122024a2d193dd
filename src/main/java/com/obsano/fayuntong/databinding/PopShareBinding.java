/*
 * Turns the pop_share layout into a binding with three text views, tv_cancle, tv_pyq and tv_wx,
 * under a LinearLayout root. inflate creates the tree and bind resolves each id in that order,
 * stopping at the first one it cannot find. A returned binding therefore has every field set.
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

public final class PopShareBinding implements ViewBinding {
  /**
   * getRoot returns this field unchanged on each call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvWx;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvPyq, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvPyq = tvPyq;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees the returned view is the layout root; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_pyq;
      TextView tvPyq = rootView.findViewById(id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopShareBinding((LinearLayout) rootView, tvCancle, tvPyq, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tv_pyq makes id R.id.tv_pyq here, and tv_wx is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
