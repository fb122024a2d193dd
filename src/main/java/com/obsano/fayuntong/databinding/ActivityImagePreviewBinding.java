/*
 * Binds the activity_image_preview layout into final typed fields: a LinearLayout root holding a
 * CheckBox, an AsyncImageView, two LinearLayouts, a RelativeLayout and three TextViews. inflate
 * creates the tree and hands it to bind. bind resolves the eight ids in a fixed order and throws a
 * NullPointerException naming the first missing one, so the private constructor only ever receives
 * non-null views. Callers can also call bind directly on a tree inflated elsewhere, provided its
 * root is a LinearLayout.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.AsyncImageView;

/**
 * View binding for the {@code activity_image_preview.xml} layout.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final CheckBox cbSelectOrgin;

  @NonNull public final AsyncImageView ivContent;

  @NonNull public final LinearLayout llSelectOrgin;

  @NonNull public final LinearLayout llSet;

  @NonNull public final RelativeLayout rlOrgin;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvSend;

  @NonNull public final TextView tvSet;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectOrgin, @NonNull AsyncImageView ivContent,
      @NonNull LinearLayout llSelectOrgin, @NonNull LinearLayout llSet,
      @NonNull RelativeLayout rlOrgin, @NonNull TextView tvCancel, @NonNull TextView tvSend,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.cbSelectOrgin = cbSelectOrgin;
    this.ivContent = ivContent;
    this.llSelectOrgin = llSelectOrgin;
    this.llSet = llSet;
    this.rlOrgin = rlOrgin;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; the parent only shapes layout params, and
    // attaching is handled below.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes its id before the lookup, so the break leaves id on the failing view; with
    // rl_orgin and tv_send both absent, rl_orgin is named because it comes first.
    missingId: {
      id = R.id.cb_select_orgin;
      CheckBox cbSelectOrgin = rootView.findViewById(id);
      if (cbSelectOrgin == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AsyncImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_select_orgin;
      LinearLayout llSelectOrgin = rootView.findViewById(id);
      if (llSelectOrgin == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.rl_orgin;
      RelativeLayout rlOrgin = rootView.findViewById(id);
      if (rlOrgin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityImagePreviewBinding((LinearLayout) rootView, cbSelectOrgin, ivContent,
          llSelectOrgin, llSet, rlOrgin, tvCancel, tvSend, tvSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps partially bound objects from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
