/*
 * Wraps the group-item layout of the search list. inflate produces a detached tree and passes it
 * to bind. bind looks up the portrait, two LinearLayout containers and three text views under the
 * FrameLayout root. The result is a holder over all six views plus the root, or a
 * NullPointerException naming the first missing id; nothing is cached between calls.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.utils.SelectableRoundedImageView;

@SuppressWarnings("ALL")
public final class SerachFragmentRecyclerGroupItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llDescription;

  /**
   * A LinearLayout here, while the friend item's field of the same name is a ConstraintLayout, so
   * the two holders are not interchangeable even though their ids match.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private SerachFragmentRecyclerGroupItemBinding(@NonNull FrameLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llName, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llDescription = llDescription;
    this.llName = llName;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachFragmentRecyclerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachFragmentRecyclerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the conditional addView below is what
    // attaches the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.serach_fragment_recycler_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachFragmentRecyclerGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // llDescription and llName are both LinearLayout, and so are tvDetail, tvName and tvTitle
      // among themselves. The positional order must match the constructor, or fields would
      // silently point at the wrong views.
      return new SerachFragmentRecyclerGroupItemBinding((FrameLayout) rootView, ivPortrait,
          llDescription, llName, tvDetail, tvName, tvTitle);
    }
    // If iv_portrait is missing, the very first check breaks, no other lookup runs, and
    // iv_portrait's resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
