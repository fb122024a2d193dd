/*
 * Wraps the view tree of the activity_user_info layout so callers reach its twelve child views
 * through typed fields instead of repeated lookups. Either inflate overload builds the tree and
 * hands it to bind. bind resolves every child once and throws a NullPointerException naming the
 * first ID it cannot find. Otherwise it passes all the views to the private constructor. The
 * binding holds only these references and keeps no other state.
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
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundImageView ivHead;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final LinearLayout llGangwei;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final TextView nick;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvGangwei;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final View vw01;

  /**
   * Private so that bind is the only caller, and bind gets here only after every lookup succeeded,
   * so each public field is non-null for the binding's whole life.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundImageView ivHead, @NonNull ImageView ivStyle,
      @NonNull LinearLayout llGangwei, @NonNull LinearLayout llNick, @NonNull LinearLayout llTel,
      @NonNull TextView nick, @NonNull CommonTitleBar titleBar, @NonNull TextView tvGangwei,
      @NonNull TextView tvNick, @NonNull TextView tvNickname, @NonNull TextView tvTel,
      @NonNull View vw01) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivStyle = ivStyle;
    this.llGangwei = llGangwei;
    this.llNick = llNick;
    this.llTel = llTel;
    this.nick = nick;
    this.titleBar = titleBar;
    this.tvGangwei = tvGangwei;
    this.tvNick = tvNick;
    this.tvNickname = tvNickname;
    this.tvTel = tvTel;
    this.vw01 = vw01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and the inflater has no parent from which
    // to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here and
    // attachment is decided below; attachToParent may be true only when parent is non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that came back
    // null. For example, if iv_head is found but iv_style is not, the message ends in id/iv_style
    // and no later ID is checked.
    missingId: {
      id = R.id.iv_head;
      // findViewById is generic, so the declared type sets the cast: a view at iv_head that is not
      // a CustomRoundImageView throws ClassCastException here rather than the missing-ID
      // exception.
      CustomRoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = rootView.findViewById(id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.ll_gangwei;
      LinearLayout llGangwei = rootView.findViewById(id);
      if (llGangwei == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      LinearLayout llTel = rootView.findViewById(id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gangwei;
      TextView tvGangwei = rootView.findViewById(id);
      if (tvGangwei == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.vw01;
      View vw01 = rootView.findViewById(id);
      if (vw01 == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is called directly on a view that is not a
      // RelativeLayout.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, ivHead, ivStyle, llGangwei,
          llNick, llTel, nick, titleBar, tvGangwei, tvNick, tvNickname, tvTel, vw01);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
