/*
 * Wraps the activity_look layout in a ViewBinding that holds its RelativeLayout root plus the back
 * ImageView, the CountDownView and the nearby ViewFlipper. Callers either inflate the layout,
 * which ends in bind, or hand an existing view tree to bind directly. bind resolves every required
 * child once, so later code reads the public final fields instead of searching again.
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
import com.obsano.fayuntong.util.CountDownView;

public final class ActivityLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ViewFlipper nearbyFlipper;

  private ActivityLookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CountDownView countDownView, @NonNull ViewFlipper nearbyFlipper) {
    this.rootView = rootView;
    this.back = back;
    this.countDownView = countDownView;
    this.nearbyFlipper = nearbyFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent only for layout parameters; attaching, when
    // asked, is done separately by addView just below.
    View root = inflater.inflate(R.layout.activity_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // If the layout lacks, say, countDownView while back is found, id still holds
    // R.id.countDownView at the break, so the exception names that view; lookups run in a fixed
    // order and only the first gap is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CountDownView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.nearby_flipper;
      ViewFlipper nearbyFlipper = rootView.findViewById(id);
      if (nearbyFlipper == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a RelativeLayout.
      return new ActivityLookBinding((RelativeLayout) rootView, back, countDownView,
          nearbyFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
