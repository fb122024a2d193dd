/*
 * Binds the item_practice_instant layout: a LinearLayout root holding two mirrored groups of
 * views, one with chatting_l ids and one with chatting_r ids, plus a send-time TextView. Each
 * group has a RelativeLayout container, a LinearLayout frame, a CircleImageView avatar, an
 * ImageView and a TextView, and every one of the eleven children is a required field. inflate
 * creates the view and defers to bind, which resolves the ids in a fixed order and builds the
 * binding only after the last one, chatting_tv_sendtime, is found. Any miss ends in one
 * NullPointerException naming the first absent id.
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
import com.obsano.fayuntong.util.CircleImageView;

public final class ItemPracticeInstantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chattingLeft;

  @NonNull
  public final LinearLayout chattingLframe;

  @NonNull
  public final CircleImageView chattingLivAvatar;

  @NonNull
  public final ImageView chattingLivImg;

  @NonNull
  public final TextView chattingLtvTxt;

  @NonNull
  public final LinearLayout chattingRframe;

  @NonNull
  public final RelativeLayout chattingRight;

  @NonNull
  public final CircleImageView chattingRivAvatar;

  @NonNull
  public final ImageView chattingRivImg;

  @NonNull
  public final TextView chattingRtvTxt;

  @NonNull
  public final TextView chattingTvSendtime;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ItemPracticeInstantBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chattingLeft, @NonNull LinearLayout chattingLframe,
      @NonNull CircleImageView chattingLivAvatar, @NonNull ImageView chattingLivImg,
      @NonNull TextView chattingLtvTxt, @NonNull LinearLayout chattingRframe,
      @NonNull RelativeLayout chattingRight, @NonNull CircleImageView chattingRivAvatar,
      @NonNull ImageView chattingRivImg, @NonNull TextView chattingRtvTxt,
      @NonNull TextView chattingTvSendtime) {
    this.rootView = rootView;
    this.chattingLeft = chattingLeft;
    this.chattingLframe = chattingLframe;
    this.chattingLivAvatar = chattingLivAvatar;
    this.chattingLivImg = chattingLivImg;
    this.chattingLtvTxt = chattingLtvTxt;
    this.chattingRframe = chattingRframe;
    this.chattingRight = chattingRight;
    this.chattingRivAvatar = chattingRivAvatar;
    this.chattingRivImg = chattingRivImg;
    this.chattingRtvTxt = chattingRtvTxt;
    this.chattingTvSendtime = chattingTvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeInstantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attaching separately keeps the item root, not the parent, as
    // the view passed to bind.
    View root = inflater.inflate(R.layout.item_practice_instant, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeInstantBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The lookups run through the left group first, then the right group, then the send time; if
    // chatting_liv_img and chatting_rtv_txt were both absent, the break at chatting_liv_img leaves
    // id set to it, and only that id is reported.
    missingId: {
      id = R.id.chatting_left;
      RelativeLayout chattingLeft = rootView.findViewById(id);
      if (chattingLeft == null) {
        break missingId;
      }

      id = R.id.chatting_lframe;
      LinearLayout chattingLframe = rootView.findViewById(id);
      if (chattingLframe == null) {
        break missingId;
      }

      id = R.id.chatting_liv_avatar;
      // The avatar is declared as CircleImageView, and the generic findViewById casts to that type
      // on assignment, so a differently typed view with this id throws ClassCastException.
      CircleImageView chattingLivAvatar = rootView.findViewById(id);
      if (chattingLivAvatar == null) {
        break missingId;
      }

      id = R.id.chatting_liv_img;
      ImageView chattingLivImg = rootView.findViewById(id);
      if (chattingLivImg == null) {
        break missingId;
      }

      id = R.id.chatting_ltv_txt;
      TextView chattingLtvTxt = rootView.findViewById(id);
      if (chattingLtvTxt == null) {
        break missingId;
      }

      id = R.id.chatting_rframe;
      LinearLayout chattingRframe = rootView.findViewById(id);
      if (chattingRframe == null) {
        break missingId;
      }

      id = R.id.chatting_right;
      RelativeLayout chattingRight = rootView.findViewById(id);
      if (chattingRight == null) {
        break missingId;
      }

      id = R.id.chatting_riv_avatar;
      CircleImageView chattingRivAvatar = rootView.findViewById(id);
      if (chattingRivAvatar == null) {
        break missingId;
      }

      id = R.id.chatting_riv_img;
      ImageView chattingRivImg = rootView.findViewById(id);
      if (chattingRivImg == null) {
        break missingId;
      }

      id = R.id.chatting_rtv_txt;
      TextView chattingRtvTxt = rootView.findViewById(id);
      if (chattingRtvTxt == null) {
        break missingId;
      }

      id = R.id.chatting_tv_sendtime;
      TextView chattingTvSendtime = rootView.findViewById(id);
      if (chattingTvSendtime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with a different root type
      // throws ClassCastException here.
      return new ItemPracticeInstantBinding((LinearLayout) rootView, chattingLeft, chattingLframe,
          chattingLivAvatar, chattingLivImg, chattingLtvTxt, chattingRframe, chattingRight,
          chattingRivAvatar, chattingRivImg, chattingRtvTxt, chattingTvSendtime);
    }
    // getResourceName gives the package-qualified name of the id, so the message shows the id's
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
