/*
 * Binds one item layout that has a relative layout root: a CustomRoundImageView, an ImageView, a
 * nested RelativeLayout and three text views. bind walks six ids in declaration order and builds
 * the binding only if all of them are found; otherwise it reports the first absent id. The two
 * inflate methods create the tree and pass it straight to bind.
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

public final class ItemJiangtangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CustomRoundImageView, so the view at img_01 must be that class or a subclass.
   */
  @NonNull
  public final CustomRoundImageView img01;

  @NonNull
  public final ImageView ivDianzan;

  /**
   * Found by id under the root rather than being the root itself, so a layout without an rl child
   * fails bind.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvLiulan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemJiangtangBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundImageView img01, @NonNull ImageView ivDianzan,
      @NonNull RelativeLayout rl, @NonNull TextView tvLiulan, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.img01 = img01;
    this.ivDianzan = ivDianzan;
    this.rl = rl;
    this.tvLiulan = tvLiulan;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiangtangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiangtangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if there is one, lets the root's layout attributes take effect even though
    // attaching waits for the flag check below.
    View root = inflater.inflate(R.layout.item_jiangtang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiangtangBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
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

      id = R.id.rl;
      // If the root itself carried the id rl, findViewById would return the root, because the
      // search includes the view it is called on.
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_liulan;
      TextView tvLiulan = (TextView) rootView.findViewById(id);
      if (tvLiulan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemJiangtangBinding((RelativeLayout) rootView, img01, ivDianzan, rl, tvLiulan,
          tvName, tvNum);
    }
    // If img_01, iv_dianzan and rl are present but tv_liulan is absent, id is R.id.tv_liulan here,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
