/*
 * Wraps the conversation-item layout of the search list so callers reach its views through fields
 * instead of repeated lookups. inflate builds the view tree and always hands it to bind. bind
 * resolves the portrait image, the name container and two text views under the root, then returns
 * them with the FrameLayout root as one holder whose fields never change. If any of those views is
 * absent, no holder is built and an exception names the first id that failed.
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
public final class SerachFragmentRecyclerConversationItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  private SerachFragmentRecyclerConversationItemBinding(@NonNull FrameLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull LinearLayout llName,
      @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llName = llName;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachFragmentRecyclerConversationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachFragmentRecyclerConversationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets the parent shape the root's layout params without adding it.
    // Attaching happens only through the explicit addView below, so passing attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.serach_fragment_recycler_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachFragmentRecyclerConversationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      // The generic findViewById casts to the variable's type on assignment. A view with this id
      // but of another class throws ClassCastException rather than taking the missing-id path.
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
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

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SerachFragmentRecyclerConversationItemBinding((FrameLayout) rootView, ivPortrait,
          llName, tvDetail, tvName);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // iv_portrait and ll_name are found but tv_detail is not, the message ends with tv_detail's
    // name in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
