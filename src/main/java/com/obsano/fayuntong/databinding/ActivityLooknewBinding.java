/*
 * Binds the activity_looknew layout: its root RelativeLayout, the back ImageView, the nearby
 * ViewFlipper, the ProgressView and the rl_enter RelativeLayout. Both inflate overloads end in
 * bind, which looks each child up by id once and stores it in a public final field, so an instance
 * is only built when all four are present.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.ProgressView;

public final class ActivityLooknewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewFlipper nearbyFlipper;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final RelativeLayout rlEnter;

  private ActivityLooknewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ViewFlipper nearbyFlipper, @NonNull ProgressView progress,
      @NonNull RelativeLayout rlEnter) {
    this.rootView = rootView;
    this.back = back;
    this.nearbyFlipper = nearbyFlipper;
    this.progress = progress;
    this.rlEnter = rlEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLooknewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLooknewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_looknew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLooknewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the view that was not
    // found; getResourceName then turns it into a readable name of the form package:id/progress
    // for the message.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.nearby_flipper;
      ViewFlipper nearbyFlipper = rootView.findViewById(id);
      if (nearbyFlipper == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_enter;
      RelativeLayout rlEnter = rootView.findViewById(id);
      if (rlEnter == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, which is what lets the fields carry
      // @NonNull.
      return new ActivityLooknewBinding((RelativeLayout) rootView, back, nearbyFlipper, progress,
          rlEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
