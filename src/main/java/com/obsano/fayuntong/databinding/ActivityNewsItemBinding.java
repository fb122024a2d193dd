/*
 * Binds activity_news_item: a LinearLayout root with a CustomRoundImageView and three TextViews.
 * inflate loads the layout and passes the root to bind. bind finds the four children by id and
 * returns a holder with them in public final fields. The three-argument inflate exists so the
 * layout can be inflated against a parent it will be placed in, getting that parent's layout
 * params. If any id is absent, bind throws a NullPointerException naming it.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ActivityNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as the project's CustomRoundImageView. bind's lookup fails with
   * ClassCastException if the view with id crv_img is another class.
   */
  @NonNull
  public final CustomRoundImageView crvImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ActivityNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView crvImg, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.crvImg = crvImg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to parent.
    // Attachment then happens only when asked, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is crv_img, tv_name, tv_num, tv_time. If crv_img is found but tv_name is absent, id is
    // R.id.tv_name at the break and the later two are never searched.
    missingId: {
      id = R.id.crv_img;
      CustomRoundImageView crvImg = rootView.findViewById(id);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast ties bind to this layout's root type. Passing a view of another type
      // throws ClassCastException.
      return new ActivityNewsItemBinding((LinearLayout) rootView, crvImg, tvName, tvNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
