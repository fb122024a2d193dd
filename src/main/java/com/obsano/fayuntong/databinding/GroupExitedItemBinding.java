/*
 * Binds the views of the group_exited_item layout to typed fields. Either inflate overload creates
 * the layout and passes its root to bind. bind looks up each required child by id and builds the
 * binding only when all four are found; otherwise it throws with the missing id's resource name.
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
import com.obsano.fayuntong.im.utils.SelectableRoundedImageView;

/**
 * Holds the root and four child views found once, so callers can reach them without repeated
 * findViewById calls.
 */
public final class GroupExitedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final TextView tvExitedContent;

  @NonNull
  public final TextView tvExitedTitle;

  @NonNull
  public final TextView tvTime;

  private GroupExitedItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull TextView tvExitedContent,
      @NonNull TextView tvExitedTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvExitedContent = tvExitedContent;
    this.tvExitedTitle = tvExitedTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupExitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left detached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupExitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is added by addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.group_exited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupExitedItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_exited_content;
      TextView tvExitedContent = rootView.findViewById(id);
      if (tvExitedContent == null) {
        break missingId;
      }

      id = R.id.tv_exited_title;
      TextView tvExitedTitle = rootView.findViewById(id);
      if (tvExitedTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new GroupExitedItemBinding((LinearLayout) rootView, ivPortrait, tvExitedContent,
          tvExitedTitle, tvTime);
    }
    // id still holds the last id tried, e.g. R.id.tv_exited_title when that lookup returned null
    // after the first two succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
