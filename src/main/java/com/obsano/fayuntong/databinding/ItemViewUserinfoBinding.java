/*
 * Binds a user info item laid out in a RelativeLayout, exposing two rounded header images, a name
 * label and a divider. bind looks up each child by ID, and the inflate overloads inflate the
 * layout and then delegate to it, so every path checks the same four views. No field is left null:
 * either all four views are found and stored, or construction is abandoned with an exception.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.utils.SelectableRoundedImageView;

public final class ItemViewUserinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivLeftHeader;

  @NonNull
  public final SelectableRoundedImageView ivRightHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private ItemViewUserinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView ivLeftHeader,
      @NonNull SelectableRoundedImageView ivRightHeader, @NonNull TextView tvName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivLeftHeader = ivLeftHeader;
    this.ivRightHeader = ivRightHeader;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step when
    // requested, which keeps the returned root as this item's RelativeLayout.
    View root = inflater.inflate(R.layout.item_view_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewUserinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_left_header;
      // findViewById takes its target type from the assignment, so a view with this ID that is not
      // a SelectableRoundedImageView fails with ClassCastException before reaching the null check.
      SelectableRoundedImageView ivLeftHeader = rootView.findViewById(id);
      if (ivLeftHeader == null) {
        break missingId;
      }

      id = R.id.iv_right_header;
      SelectableRoundedImageView ivRightHeader = rootView.findViewById(id);
      if (ivRightHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemViewUserinfoBinding((RelativeLayout) rootView, ivLeftHeader, ivRightHeader,
          tvName, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the first absent ID, such as
    // com.obsano.fayuntong:id/v_divider when only the divider is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
