/*
 * Wraps the activity_play_new_video layout, holding its root, two image views, an ExoPlayer
 * PlayerView and a CommonTitleBar. inflate builds the tree and calls bind, which finds those four
 * children by id and constructs the object. If any of them is absent, bind throws an exception
 * naming the id.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityPlayNewVideoBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts it to RelativeLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgXin;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityPlayNewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShare, @NonNull ImageView imgXin, @NonNull PlayerView playerView,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.imgXin = imgXin;
    this.playerView = playerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayNewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind always receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_play_new_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayNewVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The first lookup that returns null wins. For example, if img_xin and player_view are both
      // missing, only img_xin is reported.
      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_xin;
      ImageView imgXin = rootView.findViewById(id);
      if (imgXin == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // ClassCastException results if the layout's top element is not a RelativeLayout.
      return new ActivityPlayNewVideoBinding((RelativeLayout) rootView, imgShare, imgXin,
          playerView, titleBar);
    }
    // Turns the id of the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
