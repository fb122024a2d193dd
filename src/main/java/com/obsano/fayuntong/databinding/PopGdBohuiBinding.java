/*
 * Binds the pop_gd_bohui layout, rooted at a RelativeLayout, to six child views: an EditText, an
 * ImageView, three TextViews and a plain View. The inflate methods inflate the layout and pass its
 * root to bind. bind checks each id in a fixed order and builds an instance only when all six are
 * present. If one is missing, bind throws and names that id. The field set and the lookup order
 * match PopGdCancleBinding exactly; only the layout resource differs.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PopGdBohuiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSuqiu;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSure;

  /**
   * Declared as plain View, so any view class carrying the vw01 id satisfies bind.
   */
  @NonNull
  public final View vw01;

  /**
   * Reached only after all six lookups succeed, so none of the stored views is null.
   */
  private PopGdBohuiBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSuqiu,
      @NonNull ImageView imgs, @NonNull TextView tvCancle, @NonNull TextView tvNum,
      @NonNull TextView tvSure, @NonNull View vw01) {
    this.rootView = rootView;
    this.etSuqiu = etSuqiu;
    this.imgs = imgs;
    this.tvCancle = tvCancle;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
    this.vw01 = vw01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGdBohuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGdBohuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes the inflater return the layout root, which bind needs.
    // Attaching, if requested, happens right after.
    View root = inflater.inflate(R.layout.pop_gd_bohui, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws; the one-argument
    // inflate passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGdBohuiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order: et_suqiu, imgs, tv_cancle, tv_num, tv_sure, vw01.
      id = R.id.et_suqiu;
      EditText etSuqiu = rootView.findViewById(id);
      if (etSuqiu == null) {
        break missingId;
      }

      id = R.id.imgs;
      ImageView imgs = rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // Example: if tv_num is missing, the break leaves id holding R.id.tv_num, tv_sure and vw01
      // are never looked up, and the message names tv_num.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.vw01;
      View vw01 = rootView.findViewById(id);
      if (vw01 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new PopGdBohuiBinding((RelativeLayout) rootView, etSuqiu, imgs, tvCancle, tvNum,
          tvSure, vw01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
