/*
 * Wraps the item_group layout: a LinearLayout root holding the ImageView img_status, a
 * CircleImageView riv_img and a TextView tv_content, all required. inflate produces the tree and
 * delegates to bind. bind resolves the children in the order img_status, riv_img, tv_content and
 * only then builds the holder, whose fields are final.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CircleImageView;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final CircleImageView rivImg;

  @NonNull
  public final TextView tvContent;

  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull CircleImageView rivImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.rivImg = rivImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.riv_img;
      // findViewById is generic, so its result is cast to CircleImageView on assignment. If the
      // view under riv_img is of another class, this line throws ClassCastException instead of
      // reaching the null check.
      CircleImageView rivImg = rootView.findViewById(id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or
      // this throws ClassCastException.
      return new ItemGroupBinding((LinearLayout) rootView, imgStatus, rivImg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
