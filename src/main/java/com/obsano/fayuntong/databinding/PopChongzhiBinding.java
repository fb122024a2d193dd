/*
 * Binds the pop_chongzhi layout, whose root must be a LinearLayout, to its single ImageView. The
 * inflate methods create the view tree and pass its root to bind. bind looks the image up under
 * that root and returns an instance that holds both views. If the image is missing, bind throws
 * with its resource name instead of returning a binding that holds a null.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PopChongzhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView saveImageMatrix;

  private PopChongzhiBinding(@NonNull LinearLayout rootView, @NonNull ImageView saveImageMatrix) {
    this.rootView = rootView;
    this.saveImageMatrix = saveImageMatrix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.pop_chongzhi, parent, false);
    // A null parent with attachToParent true fails at addView; the one-argument inflate avoids
    // this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChongzhiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With only one required view, the message can only ever name save_image_matrix.
      id = R.id.save_image_matrix;
      ImageView saveImageMatrix = rootView.findViewById(id);
      if (saveImageMatrix == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view tree with a different root type throws
      // ClassCastException.
      return new PopChongzhiBinding((LinearLayout) rootView, saveImageMatrix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
