/*
 * Gives typed access to the pop_jifen layout, whose root is a LinearLayout rather than a
 * RelativeLayout, holding one ImageView and three TextViews. bind checks all four ids in order and
 * only then calls the private constructor, so the fields are non-null for the binding's whole
 * life; getRoot returns the same LinearLayout that was bound.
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

public final class PopJifenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView saveImageMatrix;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJifens;

  @NonNull
  public final TextView tvTitle;

  private PopJifenBinding(@NonNull LinearLayout rootView, @NonNull ImageView saveImageMatrix,
      @NonNull TextView tvJifen, @NonNull TextView tvJifens, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.saveImageMatrix = saveImageMatrix;
    this.tvJifen = tvJifen;
    this.tvJifens = tvJifens;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJifenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent here, so the layout_ attributes on it are ignored; a container that
    // later adds it supplies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJifenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.save_image_matrix;
      ImageView saveImageMatrix = (ImageView) rootView.findViewById(id);
      if (saveImageMatrix == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = (TextView) rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_jifens;
      TextView tvJifens = (TextView) rootView.findViewById(id);
      if (tvJifens == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding a tree whose root is another type throws
      // ClassCastException after all four lookups succeed.
      return new PopJifenBinding((LinearLayout) rootView, saveImageMatrix, tvJifen, tvJifens,
          tvTitle);
    }
    // Example: with save_image_matrix and tv_jifen present but tv_jifens absent, id is
    // R.id.tv_jifens here and its entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
