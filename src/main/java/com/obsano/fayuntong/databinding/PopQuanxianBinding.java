/*
 * Binds five id-tagged views of the pop_quanxian layout under a RelativeLayout root. inflate
 * builds the tree and delegates to bind, which checks imgs, iv_cancle, iv_sure, tv_content and
 * vw01 in order. A binding exists only when all five were found, so every public field is
 * non-null.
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

public final class PopQuanxianBinding implements ViewBinding {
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

  /**
   * Typed as a plain View, so any view class carrying the vw01 id satisfies bind.
   */
  @NonNull
  public final View vw01;

  private PopQuanxianBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgs,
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
  public static PopQuanxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuanxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.pop_quanxian, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuanxianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgs;
      ImageView imgs = rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      // The result is assigned as a TextView, so if the layout gives iv_cancle to another view
      // class the implicit cast throws ClassCastException instead of breaking out.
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

      return new PopQuanxianBinding((RelativeLayout) rootView, imgs, ivCancle, ivSure, tvContent,
          vw01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With imgs and iv_cancle present but iv_sure absent, the block exits holding R.id.iv_sure and
    // this exception names it; tv_content and vw01 are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
