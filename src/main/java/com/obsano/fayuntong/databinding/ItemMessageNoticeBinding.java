/*
 * Binds one notice row to typed fields: an image, four text views, a linear layout, a relative
 * layout and a plain view. bind checks eight ids in field order under the root. All of them must
 * exist for the binding to be built, and the first missing one is named in the thrown
 * NullPointerException. inflate produces the tree from the layout and forwards it to bind.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ItemMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crvImg;

  @NonNull
  public final TextView gdContent;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final RelativeLayout rcConversationPortraitRl;

  @NonNull
  public final TextView tvGongdan;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so any view class under the id vw is accepted.
   */
  @NonNull
  public final View vw;

  /**
   * Private, and reached only from bind once all eight lookups have returned non-null.
   */
  private ItemMessageNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView crvImg,
      @NonNull TextView gdContent, @NonNull LinearLayout llApproval,
      @NonNull RelativeLayout rcConversationPortraitRl, @NonNull TextView tvGongdan,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull View vw) {
    this.rootView = rootView;
    this.crvImg = crvImg;
    this.gdContent = gdContent;
    this.llApproval = llApproval;
    this.rcConversationPortraitRl = rcConversationPortraitRl;
    this.tvGongdan = tvGongdan;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.vw = vw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent-derived layout params, left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while passing false keeps the root's layout attributes without attaching,
    // and the flag check below does the attaching.
    View root = inflater.inflate(R.layout.item_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNoticeBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.crv_img;
      ImageView crvImg = (ImageView) rootView.findViewById(id);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.gd_content;
      TextView gdContent = (TextView) rootView.findViewById(id);
      if (gdContent == null) {
        break missingId;
      }

      id = R.id.ll_approval;
      LinearLayout llApproval = (LinearLayout) rootView.findViewById(id);
      if (llApproval == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait_rl;
      // A view found under this id must be a RelativeLayout; any other class fails this cast.
      RelativeLayout rcConversationPortraitRl = (RelativeLayout) rootView.findViewById(id);
      if (rcConversationPortraitRl == null) {
        break missingId;
      }

      id = R.id.tv_gongdan;
      TextView tvGongdan = (TextView) rootView.findViewById(id);
      if (tvGongdan == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vw;
      // No cast is done here, so this lookup fails only when no view carries the id.
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      return new ItemMessageNoticeBinding((LinearLayout) rootView, crvImg, gdContent, llApproval,
          rcConversationPortraitRl, tvGongdan, tvNum, tvTime, vw);
    }
    // If, for example, tv_time is absent, seven lookups have run and id equals R.id.tv_time, whose
    // full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
