/*
 * Binds the activity_chat_detail layout, whose root must be a RelativeLayout, to a title bar, five
 * TextViews, a ViewPager and five plain Views. inflate always inflates detached and then runs
 * bind. bind looks the twelve ids up in declaration order and either calls the private constructor
 * with all of them or throws for the first one absent. The fields are final, so a binding cannot
 * be pointed at a different tree.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityChatDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWenzi;

  /**
   * Typed as the androidx ViewPager; a view under vp_viewPage that is not that class or a subclass
   * fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager vpViewPage;

  /**
   * The vw_ fields are typed only as View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View vwAll;

  @NonNull
  public final View vwFile;

  @NonNull
  public final View vwPhoto;

  @NonNull
  public final View vwVideo;

  @NonNull
  public final View vwWenzi;

  /**
   * Only bind calls this, and only after each of the twelve lookups came back non-null.
   */
  private ActivityChatDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvAll, @NonNull TextView tvFile,
      @NonNull TextView tvPhoto, @NonNull TextView tvVideo, @NonNull TextView tvWenzi,
      @NonNull ViewPager vpViewPage, @NonNull View vwAll, @NonNull View vwFile,
      @NonNull View vwPhoto, @NonNull View vwVideo, @NonNull View vwWenzi) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvFile = tvFile;
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
    this.tvWenzi = tvWenzi;
    this.vpViewPage = vpViewPage;
    this.vwAll = vwAll;
    this.vwFile = vwFile;
    this.vwPhoto = vwPhoto;
    this.vwVideo = vwVideo;
    this.vwWenzi = vwWenzi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated detached, and its layout_ attributes get no
   * LayoutParams until it is added somewhere.
   */
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root rather than the
    // parent. The root is added to the parent afterwards when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Every break lands at the throw after this block, with id left at the failing lookup. For
    // example, if tv_photo is missing, title_bar, tv_all and tv_file are found, the fourth lookup
    // breaks, and tv_video through vw_wenzi are never looked up.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_wenzi;
      TextView tvWenzi = rootView.findViewById(id);
      if (tvWenzi == null) {
        break missingId;
      }

      id = R.id.vp_viewPage;
      ViewPager vpViewPage = rootView.findViewById(id);
      if (vpViewPage == null) {
        break missingId;
      }

      id = R.id.vw_all;
      View vwAll = rootView.findViewById(id);
      if (vwAll == null) {
        break missingId;
      }

      id = R.id.vw_file;
      View vwFile = rootView.findViewById(id);
      if (vwFile == null) {
        break missingId;
      }

      id = R.id.vw_photo;
      View vwPhoto = rootView.findViewById(id);
      if (vwPhoto == null) {
        break missingId;
      }

      id = R.id.vw_video;
      View vwVideo = rootView.findViewById(id);
      if (vwVideo == null) {
        break missingId;
      }

      id = R.id.vw_wenzi;
      View vwWenzi = rootView.findViewById(id);
      if (vwWenzi == null) {
        break missingId;
      }

      // All twelve views were found; the root cast throws ClassCastException unless bind received
      // a RelativeLayout.
      return new ActivityChatDetailBinding((RelativeLayout) rootView, titleBar, tvAll, tvFile,
          tvPhoto, tvVideo, tvWenzi, vpViewPage, vwAll, vwFile, vwPhoto, vwVideo, vwWenzi);
    }
    // Converts the id to its package:type/entry name, so the message names, for example,
    // id/tv_photo rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
