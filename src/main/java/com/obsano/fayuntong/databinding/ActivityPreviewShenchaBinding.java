/*
 * Wraps the activity_preview_shencha layout, holding its root, a FrameLayout content area, a
 * RelativeLayout with back, share and title views, a RecyclerView and a confirm text view. The
 * inflate overloads inflate that resource and hand the root to bind. bind resolves all seven
 * children by id anywhere in the tree and passes them to the private constructor. Fields are final
 * and non-null after construction. A tree missing any of these ids makes bind throw before any
 * object exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivityPreviewShenchaBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout readerTop;

  @NonNull
  public final ImageView readerTopBack;

  @NonNull
  public final ImageView readerTopShare;

  @NonNull
  public final TextView readerTopTitle;

  /**
   * Only the view itself is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so each instance has passed bind's null checks.
   */
  private ActivityPreviewShenchaBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull RelativeLayout readerTop,
      @NonNull ImageView readerTopBack, @NonNull ImageView readerTopShare,
      @NonNull TextView readerTopTitle, @NonNull RecyclerView rvPhoto, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.content = content;
    this.readerTop = readerTop;
    this.readerTopBack = readerTopBack;
    this.readerTopShare = readerTopShare;
    this.readerTopTitle = readerTopTitle;
    this.rvPhoto = rvPhoto;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewShenchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so LayoutParams from the layout's top element are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewShenchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, so the value returned is the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_preview_shencha, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewShenchaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The order below decides the reported id. If rv_photo and tv_sure are both missing, the
      // message names rv_photo, the earlier check.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.rv_photo;
      // The assignment casts to RecyclerView, so a view of another type with this id throws
      // ClassCastException rather than leaving it null.
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Even with all seven children present, a top view that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityPreviewShenchaBinding((RelativeLayout) rootView, content, readerTop,
          readerTopBack, readerTopShare, readerTopTitle, rvPhoto, tvSure);
    }
    // Reached only by break; the id of the failed lookup is turned into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
