/*
 * Binds the activity_join_other layout: a RelativeLayout root plus ten required children, namely
 * one ImageView, a CommonTitleBar, a GifImageView and seven TextViews. Both inflate forms end in
 * bind, which resolves ids in a fixed order. bind either returns a fully populated binding or
 * throws NullPointerException naming the first id it could not find. Nothing is cached or shared
 * between instances; each bind call performs its own lookups and returns a new object.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * A binding is immutable: all references are final and assigned once in the constructor.
 */
public final class ActivityJoinOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent02;

  /**
   * Typed GifImageView; the view under tv_fawu must be a GifImageView for bind to succeed.
   */
  @NonNull
  public final GifImageView tvFawu;

  @NonNull
  public final TextView tvGongdan;

  @NonNull
  public final TextView tvGongdanNum;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvKehuNum;

  private ActivityJoinOtherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvCont, @NonNull TextView tvContent,
      @NonNull TextView tvContent02, @NonNull GifImageView tvFawu, @NonNull TextView tvGongdan,
      @NonNull TextView tvGongdanNum, @NonNull TextView tvGroupNum, @NonNull TextView tvKehuNum) {
    this.rootView = rootView;
    this.iv = iv;
    this.titleBar = titleBar;
    this.tvCont = tvCont;
    this.tvContent = tvContent;
    this.tvContent02 = tvContent02;
    this.tvFawu = tvFawu;
    this.tvGongdan = tvGongdan;
    this.tvGongdanNum = tvGongdanNum;
    this.tvGroupNum = tvGroupNum;
    this.tvKehuNum = tvKehuNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityJoinOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToRoot false the inflater returns the new
    // root, not parent.
    View root = inflater.inflate(R.layout.activity_join_other, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinOtherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if iv and tv_content are both absent, the block
      // is left at iv first, so R.id.iv is named.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cont;
      TextView tvCont = rootView.findViewById(id);
      if (tvCont == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content02;
      TextView tvContent02 = rootView.findViewById(id);
      if (tvContent02 == null) {
        break missingId;
      }

      id = R.id.tv_fawu;
      GifImageView tvFawu = rootView.findViewById(id);
      if (tvFawu == null) {
        break missingId;
      }

      id = R.id.tv_gongdan;
      TextView tvGongdan = rootView.findViewById(id);
      if (tvGongdan == null) {
        break missingId;
      }

      id = R.id.tv_gongdan_num;
      TextView tvGongdanNum = rootView.findViewById(id);
      if (tvGongdanNum == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = rootView.findViewById(id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_kehu_num;
      TextView tvKehuNum = rootView.findViewById(id);
      if (tvKehuNum == null) {
        break missingId;
      }

      // Runs only when no break occurred, so every argument is non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityJoinOtherBinding((RelativeLayout) rootView, iv, titleBar, tvCont,
          tvContent, tvContent02, tvFawu, tvGongdan, tvGongdanNum, tvGroupNum, tvKehuNum);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
