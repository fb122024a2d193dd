/*
 * Binds the pop_gd_cancle02 layout, rooted at a RelativeLayout, to one ImageView, four TextViews
 * and a plain View. The inflate methods create the tree and pass its root to bind. bind resolves
 * the six ids one after another and returns an instance holding them and the root. If an id is
 * missing, bind throws and names it. Unlike the similar PopGdCancleBinding, this layout has no
 * EditText and holds two name text views, tv_name and tv_names, in place of tv_num.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PopGdCancle02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvSure;

  /**
   * The plain View type accepts any view class with the vw01 id.
   */
  @NonNull
  public final View vw01;

  /**
   * Runs only once all six lookups in bind have returned a view, so every field is non-null.
   */
  private PopGdCancle02Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgs,
      @NonNull TextView tvCancle, @NonNull TextView tvName, @NonNull TextView tvNames,
      @NonNull TextView tvSure, @NonNull View vw01) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.tvCancle = tvCancle;
    this.tvName = tvName;
    this.tvNames = tvNames;
    this.tvSure = tvSure;
    this.vw01 = vw01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGdCancle02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGdCancle02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root is returned for bind. The parent, if any, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.pop_gd_cancle02, parent, false);
    // A null parent together with attachToParent true throws at addView; callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGdCancle02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of lookup: imgs, tv_cancle, tv_name, tv_names, tv_sure, vw01. Only the first missing
      // id is reported.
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_names is a separate id from tv_name. If only tv_names is missing, the message names
      // tv_names and tv_sure and vw01 are never looked up.
      id = R.id.tv_names;
      TextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new PopGdCancle02Binding((RelativeLayout) rootView, imgs, tvCancle, tvName, tvNames,
          tvSure, vw01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
