/*
 * Wraps the pop_resig layout, a LinearLayout holding one image view and two text views, in a
 * binding. inflate creates the views and calls bind, which finds imgs, tv_cancle and tv_sure in
 * that order. The private constructor is reached only when all three are present.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PopResigBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  private PopResigBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgs,
      @NonNull TextView tvCancle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopResigBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopResigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.pop_resig, parent, false);
    if (attachToParent) {
      // Only runs with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopResigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgs;
      ImageView imgs = rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new PopResigBinding((LinearLayout) rootView, imgs, tvCancle, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When imgs is missing, id is R.id.imgs and neither text view is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
