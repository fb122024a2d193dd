/*
 * Binds the activity_item_txt layout, a LinearLayout root with two required TextViews, tv_name and
 * tv_pos. inflate creates the view tree, and bind checks both ids in that order before building
 * the instance. If either id is missing, bind throws a NullPointerException naming it.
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

public final class ActivityItemTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text fields are set only by bind after their null checks, so neither is ever null.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  private ActivityItemTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent. The view joins
    // parent only through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_item_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemTxtBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Checked after tv_name. If both views are absent, the exception names tv_name, because the
      // break comes before this lookup.
      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      return new ActivityItemTxtBinding((LinearLayout) rootView, tvName, tvPos);
    }
    // id still holds the id that failed, for example tv_pos when only that view is missing, and
    // getResourceName turns it into its package:id/tv_pos form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
