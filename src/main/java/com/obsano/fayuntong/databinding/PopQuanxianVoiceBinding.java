/*
 * Gives typed access to the five required views of the pop_quanxian_voice layout, rooted in a
 * RelativeLayout. The one-argument inflate forwards to the three-argument one, which inflates,
 * optionally attaches, and calls bind. bind either returns a binding with every field set or
 * throws naming the first id it could not find.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PopQuanxianVoiceBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received; getRoot hands it back, and every public field is a view
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView ivCancle;

  @NonNull
  public final TextView ivSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vw01;

  private PopQuanxianVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgs,
      @NonNull TextView ivCancle, @NonNull TextView ivSure, @NonNull TextView tvContent,
      @NonNull View vw01) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.ivCancle = ivCancle;
    this.ivSure = ivSure;
    this.tvContent = tvContent;
    this.vw01 = vw01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuanxianVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuanxianVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the root that bind expects.
    View root = inflater.inflate(R.layout.pop_quanxian_voice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuanxianVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgs;
      ImageView imgs = rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      TextView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      TextView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vw01;
      View vw01 = rootView.findViewById(id);
      if (vw01 == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast needs a RelativeLayout root, otherwise
      // ClassCastException.
      return new PopQuanxianVoiceBinding((RelativeLayout) rootView, imgs, ivCancle, ivSure,
          tvContent, vw01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so a layout missing both tv_content and vw01 reports only
    // tv_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
