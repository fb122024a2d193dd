/*
 * Binds the activity_m layout, keeping its RelativeLayout root together with the back ImageView, a
 * CountDownViewBlack and an AutoPollRecyclerView. inflate creates the tree and hands it to bind.
 * bind finds the three children by id, in that order, and throws with the first missing id instead
 * of returning a partial binding.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.adapter.AutoPollRecyclerView;
import com.obsano.fayuntong.util.CountDownViewBlack;

public final class ActivityMBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Uses the same countDownView id as ActivityLookBinding but is typed as CountDownViewBlack, so
   * the view at that id in this layout must be that class or a subclass.
   */
  @NonNull
  public final CountDownViewBlack countDownView;

  @NonNull
  public final AutoPollRecyclerView recyclerView;

  private ActivityMBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CountDownViewBlack countDownView,
      @NonNull AutoPollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.countDownView = countDownView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters for the root; attaching is a separate step,
    // so the returned view is the layout root either way.
    View root = inflater.inflate(R.layout.activity_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CountDownViewBlack countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      AutoPollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when back, countDownView and recyclerView were all found.
      return new ActivityMBinding((RelativeLayout) rootView, back, countDownView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
