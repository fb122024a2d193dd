/*
 * Binds the activity_home_item layout, a LinearLayout root holding one CustomRoundImageView and
 * three TextViews, into typed final fields. inflate creates the tree and delegates to bind. bind
 * looks up crv_img, tv_age, tv_fawu and tv_name in that order and throws on the first one absent,
 * so a constructed instance never holds a null view.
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

/**
 * View binding for the {@code activity_home_item.xml} layout.
 */
public final class ActivityHomeItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CustomRoundImageView crvImg;

  @NonNull public final TextView tvAge;

  @NonNull public final TextView tvFawu;

  @NonNull public final TextView tvName;

  private ActivityHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView crvImg, @NonNull TextView tvAge, @NonNull TextView tvFawu,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.crvImg = crvImg;
    this.tvAge = tvAge;
    this.tvFawu = tvFawu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if asked for, happens on the next
    // lines so the returned root is the item view itself.
    View root = inflater.inflate(R.layout.activity_home_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the failing view; with tv_age and
    // tv_name both absent, the message names tv_age.
    missingId: {
      id = R.id.crv_img;
      CustomRoundImageView crvImg = rootView.findViewById(id);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_fawu;
      TextView tvFawu = rootView.findViewById(id);
      if (tvFawu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails with ClassCastException.
      return new ActivityHomeItemBinding((LinearLayout) rootView, crvImg, tvAge, tvFawu, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
