/*
 * Holds the typed views of one item layout rooted in a RelativeLayout: a CustomRoundImageView, an
 * ImageView and two text views. Inflating always goes through bind. bind needs all four ids to be
 * present and throws a NullPointerException naming the first missing one, checking in the order
 * the fields are declared.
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
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ItemJiangtangLoveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundImageView img01;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final TextView tvLiulan;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so every instance comes from bind with four checked references.
   */
  private ItemJiangtangLoveBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundImageView img01, @NonNull ImageView ivDianzan,
      @NonNull TextView tvLiulan, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.img01 = img01;
    this.ivDianzan = ivDianzan;
    this.tvLiulan = tvLiulan;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiangtangLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached and has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiangtangLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jiangtang_love, parent, false);
    if (attachToParent) {
      // Adding the root after inflating, rather than inflating it attached, means bind always
      // receives the item root itself instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiangtangLoveBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves id naming the view that was just looked
      // for.
      id = R.id.img_01;
      CustomRoundImageView img01 = (CustomRoundImageView) rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = (ImageView) rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.tv_liulan;
      TextView tvLiulan = (TextView) rootView.findViewById(id);
      if (tvLiulan == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException after all lookups
      // have succeeded.
      return new ItemJiangtangLoveBinding((RelativeLayout) rootView, img01, ivDianzan, tvLiulan,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
