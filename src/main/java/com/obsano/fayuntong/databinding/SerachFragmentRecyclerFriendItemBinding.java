/*
 * Wraps the friend-item layout of the search list. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and delegates to bind. bind resolves six child views under the
 * FrameLayout root in a fixed order. It either returns a holder over all of them or throws, naming
 * the first id it could not find, so a holder never carries a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.utils.SelectableRoundedImageView;

@SuppressWarnings("ALL")
public final class SerachFragmentRecyclerFriendItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llDescription;

  /**
   * Declared as ConstraintLayout, unlike the LinearLayout field of the same name in the group
   * item, so this layout's ll_name view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private SerachFragmentRecyclerFriendItemBinding(@NonNull FrameLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull LinearLayout llDescription,
      @NonNull ConstraintLayout llName, @NonNull TextView tvDetail, @NonNull TextView tvName,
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
  public static SerachFragmentRecyclerFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachFragmentRecyclerFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's LayoutParams type apply to the root, while
    // leaving the actual add to addView below. A null parent with attachToParent true ends in a
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.serach_fragment_recycler_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachFragmentRecyclerFriendItemBinding bind(@NonNull View rootView) {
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
      // A view with id ll_name that is not a ConstraintLayout throws ClassCastException on this
      // assignment instead of breaking out to the missing-id message.
      ConstraintLayout llName = rootView.findViewById(id);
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

      // The arguments follow the constructor's parameter order. tvDetail, tvName and tvTitle share
      // the TextView type, so swapping them would still compile but would bind the fields to the
      // wrong views.
      return new SerachFragmentRecyclerFriendItemBinding((FrameLayout) rootView, ivPortrait,
          llDescription, llName, tvDetail, tvName, tvTitle);
    }
    // Lookup order decides which id is reported: if both tv_name and tv_title are absent, only
    // tv_name is named, because its check breaks first and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
