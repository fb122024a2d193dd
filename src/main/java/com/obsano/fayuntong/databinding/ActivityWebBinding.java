/*
 * Binds the activity_web layout to three typed fields: an ImageView, a LinearLayout and a
 * CommonTitleBar. It uses the same inflate-then-bind flow as the other bindings in this package.
 * bind looks up img, linearLayout and title_bar in that order and builds the binding only if all
 * three are found. Otherwise it throws with the name of the first ID that was not found.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Only bind calls this, after all three lookups returned views, so no field can be null.
   */
  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearLayout, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.img = img;
    this.linearLayout = linearLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays with the code below, so parent only shapes layout params; attachToParent
    // may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Because id is set before every lookup, a missing linearLayout leaves id at
    // R.id.linearLayout, and title_bar is never looked up.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityWebBinding((RelativeLayout) rootView, img, linearLayout, titleBar);
    }
    // Resolves the last ID tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
