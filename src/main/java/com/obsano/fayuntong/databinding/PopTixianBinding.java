/*
 * Wraps the pop_tixian layout: inflate loads it, bind finds its two required ImageViews by ID, and
 * the result exposes them as fields, with the LinearLayout root returned by getRoot. Binding stops
 * with a NullPointerException naming the first view that could not be found.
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

public final class PopTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHuiyuan;

  @NonNull
  public final ImageView saveImageMatrix;

  private PopTixianBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHuiyuan,
      @NonNull ImageView saveImageMatrix) {
    this.rootView = rootView;
    this.imgHuiyuan = imgHuiyuan;
    this.saveImageMatrix = saveImageMatrix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually below lets the parent supply layout params
    // without attaching the view twice; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.pop_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTixianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was absent,
    // while a successful pass returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.img_huiyuan;
      ImageView imgHuiyuan = rootView.findViewById(id);
      if (imgHuiyuan == null) {
        break missingId;
      }

      id = R.id.save_image_matrix;
      ImageView saveImageMatrix = rootView.findViewById(id);
      if (saveImageMatrix == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new PopTixianBinding((LinearLayout) rootView, imgHuiyuan, saveImageMatrix);
    }
    // For example, if save_image_matrix is absent, id still holds R.id.save_image_matrix and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
