/*
 * Wraps the activity_preview layout, holding its root, a FrameLayout content area, a logo image,
 * and a RelativeLayout with back, share and title views. inflate builds the tree and passes its
 * root to bind. bind looks up all six children by id through the whole tree, so nested views such
 * as those under reader_top are found from the root directly. It then constructs the object with
 * final, non-null fields. Any missing id makes bind throw with that id's name.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from readerTop, which is a RelativeLayout found inside the tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout readerTop;

  @NonNull
  public final ImageView readerTopBack;

  @NonNull
  public final ImageView readerTopShare;

  @NonNull
  public final TextView readerTopTitle;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout readerTop,
      @NonNull ImageView readerTopBack, @NonNull ImageView readerTopShare,
      @NonNull TextView readerTopTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivLogo = ivLogo;
    this.readerTop = readerTop;
    this.readerTopBack = readerTopBack;
    this.readerTopShare = readerTopShare;
    this.readerTopTitle = readerTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutParams from the layout's top element are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root that bind expects rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Lookups go in a fixed order, and the first null stops the search. For example, if iv_logo
      // and reader_top_title are both missing, only iv_logo is reported.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Typed as RelativeLayout here, so a view with this id but of another type throws
      // ClassCastException at assignment instead of returning null.
      id = R.id.reader_top;
      RelativeLayout readerTop = rootView.findViewById(id);
      if (readerTop == null) {
        break missingId;
      }

      id = R.id.reader_top_back;
      ImageView readerTopBack = rootView.findViewById(id);
      if (readerTopBack == null) {
        break missingId;
      }

      id = R.id.reader_top_share;
      ImageView readerTopShare = rootView.findViewById(id);
      if (readerTopShare == null) {
        break missingId;
      }

      id = R.id.reader_top_title;
      TextView readerTopTitle = rootView.findViewById(id);
      if (readerTopTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ActivityPreviewBinding((RelativeLayout) rootView, content, ivLogo, readerTop,
          readerTopBack, readerTopShare, readerTopTitle);
    }
    // id names the lookup that failed; getResourceName gives its package:type/entry text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
