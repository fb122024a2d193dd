/*
 * Binds the pop_gd_cancle layout, rooted at a RelativeLayout, to an EditText, an ImageView, three
 * TextViews and a plain View. The inflate methods inflate the layout and hand its root to bind.
 * bind verifies the six ids in a fixed order and builds an instance only when all are present.
 * Otherwise it throws with the first missing id's name. The fields and lookup order are the same
 * as in PopGdBohuiBinding, so a change to one of these classes usually needs matching thought for
 * the other.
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
public final class PopGdCancleBinding implements ViewBinding {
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
   * Typed as plain View, so it carries no widget-specific API and any view with this id passes the
   * lookup.
   */
  @NonNull
  public final View vw01;

  private PopGdCancleBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSuqiu,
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
  public static PopGdCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGdCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root for bind, not the
    // parent.
    View root = inflater.inflate(R.layout.pop_gd_cancle, parent, false);
    // Requires a non-null parent when attachToParent is true; the one-argument overload passes
    // false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGdCancleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are resolved in this order: et_suqiu, imgs, tv_cancle, tv_num, tv_sure, vw01.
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

      // Example: with the first five present but vw01 absent, id holds R.id.vw01 at the break, and
      // the message names vw01.
      id = R.id.vw01;
      View vw01 = rootView.findViewById(id);
      if (vw01 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new PopGdCancleBinding((RelativeLayout) rootView, etSuqiu, imgs, tvCancle, tvNum,
          tvSure, vw01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
