/*
 * Gives typed access to the views of item_record_photo, whose root is a RelativeLayout. inflate
 * builds the view tree and hands it to bind, which looks up five children, takes rl from the root
 * itself and passes all of them to the private constructor. An absent child ends bind with a
 * NullPointerException that names its id.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ItemRecordPhotoBinding implements ViewBinding {
  /**
   * The same instance as rl, since bind casts rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundImageView crvImg;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivBofang;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDuration;

  private ItemRecordPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundImageView crvImg, @NonNull ImageView iv01, @NonNull ImageView ivBofang,
      @NonNull LinearLayout llDuration, @NonNull RelativeLayout rl, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.crvImg = crvImg;
    this.iv01 = iv01;
    this.ivBofang = ivBofang;
    this.llDuration = llDuration;
    this.rl = rl;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the item root. It is added below only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.crv_img;
      // A view under this id whose class is not CustomRoundImageView causes a ClassCastException
      // here, not the missing-view error.
      CustomRoundImageView crvImg = rootView.findViewById(id);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.iv_01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_bofang;
      ImageView ivBofang = rootView.findViewById(id);
      if (ivBofang == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = rootView.findViewById(id);
      if (llDuration == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so id is unchanged at this step. A root of another
      // type throws ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemRecordPhotoBinding((RelativeLayout) rootView, crvImg, iv01, ivBofang, llDuration,
          rl, tvDuration);
    }
    // If iv_bofang is missing, id equals R.id.iv_bofang at the break, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
