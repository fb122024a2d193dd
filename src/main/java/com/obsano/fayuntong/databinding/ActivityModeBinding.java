/*
 * Binds the activity_mode layout, whose LinearLayout root is itself exposed as activityMain next
 * to a ProgressCircle and a load button. inflate builds the tree and passes its root to bind. bind
 * looks up only the circle and the button by ID. getRoot and activityMain return the same object.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.ProgressCircle;

public final class ActivityModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ProgressCircle circle;

  @NonNull
  public final Button load;

  private ActivityModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull ProgressCircle circle, @NonNull Button load) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.circle = circle;
    this.load = load;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the caller has to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mode, parent, false);
    // parent must be non-null when attachToParent is true. The root is added only after inflation
    // without attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    int id;
    missingId: {
      // This step needs no lookup and cannot break out of the block. It does throw a
      // ClassCastException first if the root is not a LinearLayout.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.circle;
      ProgressCircle circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.load;
      Button load = rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      // The root is passed twice, so the rootView and activityMain fields refer to the same view.
      return new ActivityModeBinding((LinearLayout) rootView, activityMain, circle, load);
    }
    // If circle or load is missing, id holds that view's ID, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
