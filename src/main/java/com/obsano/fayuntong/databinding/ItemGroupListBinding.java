/*
 * Wraps the item_group_list layout: a LinearLayout root and six required children (one
 * CircleImageView, one RelativeLayout and four TextViews). inflate produces the tree and hands it
 * to bind. bind resolves the children in a fixed order and throws on the first ID that is missing,
 * so a returned instance has no unset field.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CircleImageView;

public final class ItemGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView crvImg;

  @NonNull
  public final RelativeLayout rcConversationPortraitRl;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumAll;

  private ItemGroupListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView crvImg,
      @NonNull RelativeLayout rcConversationPortraitRl, @NonNull TextView tvGroupName,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNumAll) {
    this.rootView = rootView;
    this.crvImg = crvImg;
    this.rcConversationPortraitRl = rcConversationPortraitRl;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumAll = tvNumAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants and returns the first match. If two
      // views in the tree share an ID, only one of them is bound.
      id = R.id.crv_img;
      CircleImageView crvImg = rootView.findViewById(id);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait_rl;
      RelativeLayout rcConversationPortraitRl = rootView.findViewById(id);
      if (rcConversationPortraitRl == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_num and tv_num_all are separate lookups; when both are absent, the message names tv_num
      // because it is tried first.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_all;
      TextView tvNumAll = rootView.findViewById(id);
      if (tvNumAll == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; the cast of the root to LinearLayout is the
      // last step that can still fail, with ClassCastException.
      return new ItemGroupListBinding((LinearLayout) rootView, crvImg, rcConversationPortraitRl,
          tvGroupName, tvName, tvNum, tvNumAll);
    }
    // id holds whatever the last assignment set before the break. When adding views, keep each id
    // assignment directly ahead of its lookup, or the message will name the wrong resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
