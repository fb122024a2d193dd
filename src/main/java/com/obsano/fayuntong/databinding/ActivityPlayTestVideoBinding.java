/*
 * Wraps the activity_play_test_video layout, holding its root, two ExoPlayer PlayerViews and a
 * CommonTitleBar. inflate creates the view tree and passes its root to bind. bind resolves the
 * three children by id and builds the object. A missing id makes bind throw rather than return a
 * partly filled instance.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityPlayTestVideoBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; must be a RelativeLayout because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PlayerView playerView2;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityPlayTestVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView playerView, @NonNull PlayerView playerView2,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.playerView2 = playerView2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayTestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented, so no LayoutParams from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayTestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_play_test_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayTestVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Checks run in this order. With player_view2 and title_bar both missing, only player_view2
      // is named.
      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.player_view2;
      PlayerView playerView2 = rootView.findViewById(id);
      if (playerView2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the top view is of another type.
      return new ActivityPlayTestVideoBinding((RelativeLayout) rootView, playerView, playerView2,
          titleBar);
    }
    // id is the resource that was not found; its package:type/entry name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
