/*
 * Binds the activity_join_fawu layout, whose RelativeLayout root holds twenty required views: a
 * CircleImageView, four ImageViews, a CommonTitleBar, a GifImageView and thirteen TextViews.
 * inflate turns the layout resource into a view tree and delegates to bind. bind resolves each id
 * with findViewById in declaration order, then either constructs the binding with all twenty
 * references or throws naming the first absent id. Fields are final and set only in the private
 * constructor, so a binding never changes after creation.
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
import com.obsano.fayuntong.util.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Any layout change that removes or retypes one of these ids must be matched here. Otherwise bind
 * throws, or the generic result of findViewById fails its cast at the assignment.
 */
public final class ActivityJoinFawuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cvImg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGoutong;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final ImageView ivZhuguan;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCont;

  /**
   * Typed GifImageView despite its tv prefix; the view under tv_fawu must be a GifImageView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView tvFawu;

  @NonNull
  public final TextView tvGongdan;

  @NonNull
  public final TextView tvGoutong;

  @NonNull
  public final TextView tvName;

  /**
   * tvNum01 to tvNum04 and tvTag01 to tvTag04 are separate fields bound from separate ids rather
   * than a collection. A fifth entry would need a new id, field, constructor parameter and lookup.
   */
  @NonNull
  public final TextView tvNum01;

  @NonNull
  public final TextView tvNum02;

  @NonNull
  public final TextView tvNum03;

  @NonNull
  public final TextView tvNum04;

  @NonNull
  public final TextView tvTag01;

  @NonNull
  public final TextView tvTag02;

  @NonNull
  public final TextView tvTag03;

  @NonNull
  public final TextView tvTag04;

  @NonNull
  public final TextView tvZhuguan;

  /**
   * Private so that instances exist only through bind, which has already checked each argument
   * against null.
   */
  private ActivityJoinFawuBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cvImg, @NonNull ImageView iv, @NonNull ImageView ivGoutong,
      @NonNull ImageView ivTel, @NonNull ImageView ivZhuguan, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvCont, @NonNull GifImageView tvFawu, @NonNull TextView tvGongdan,
      @NonNull TextView tvGoutong, @NonNull TextView tvName, @NonNull TextView tvNum01,
      @NonNull TextView tvNum02, @NonNull TextView tvNum03, @NonNull TextView tvNum04,
      @NonNull TextView tvTag01, @NonNull TextView tvTag02, @NonNull TextView tvTag03,
      @NonNull TextView tvTag04, @NonNull TextView tvZhuguan) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.iv = iv;
    this.ivGoutong = ivGoutong;
    this.ivTel = ivTel;
    this.ivZhuguan = ivZhuguan;
    this.titleBar = titleBar;
    this.tvCont = tvCont;
    this.tvFawu = tvFawu;
    this.tvGongdan = tvGongdan;
    this.tvGoutong = tvGoutong;
    this.tvName = tvName;
    this.tvNum01 = tvNum01;
    this.tvNum02 = tvNum02;
    this.tvNum03 = tvNum03;
    this.tvNum04 = tvNum04;
    this.tvTag01 = tvTag01;
    this.tvTag02 = tvTag02;
    this.tvTag03 = tvTag03;
    this.tvTag04 = tvTag04;
    this.tvZhuguan = tvZhuguan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast in bind; it is the same object as the View passed there.
    return rootView;
  }

  @NonNull
  public static ActivityJoinFawuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not create layout params from the root element's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinFawuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. attachToRoot stays false so the return value is the
    // new root, which bind needs.
    View root = inflater.inflate(R.layout.activity_join_fawu, parent, false);
    if (attachToParent) {
      // parent must be non-null here despite @Nullable, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinFawuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, on break, id names exactly the view
      // that was not found. For example, if cv_img exists but iv does not, id equals R.id.iv when
      // the throw runs.
      id = R.id.cv_img;
      CircleImageView cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_goutong;
      ImageView ivGoutong = rootView.findViewById(id);
      if (ivGoutong == null) {
        break missingId;
      }

      id = R.id.iv_tel;
      ImageView ivTel = rootView.findViewById(id);
      if (ivTel == null) {
        break missingId;
      }

      id = R.id.iv_zhuguan;
      ImageView ivZhuguan = rootView.findViewById(id);
      if (ivZhuguan == null) {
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

      id = R.id.tv_fawu;
      // A view with id tv_fawu that is not a GifImageView fails at this assignment rather than at
      // the null check.
      GifImageView tvFawu = rootView.findViewById(id);
      if (tvFawu == null) {
        break missingId;
      }

      id = R.id.tv_gongdan;
      TextView tvGongdan = rootView.findViewById(id);
      if (tvGongdan == null) {
        break missingId;
      }

      id = R.id.tv_goutong;
      TextView tvGoutong = rootView.findViewById(id);
      if (tvGoutong == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num01;
      TextView tvNum01 = rootView.findViewById(id);
      if (tvNum01 == null) {
        break missingId;
      }

      id = R.id.tv_num02;
      TextView tvNum02 = rootView.findViewById(id);
      if (tvNum02 == null) {
        break missingId;
      }

      id = R.id.tv_num03;
      TextView tvNum03 = rootView.findViewById(id);
      if (tvNum03 == null) {
        break missingId;
      }

      id = R.id.tv_num04;
      TextView tvNum04 = rootView.findViewById(id);
      if (tvNum04 == null) {
        break missingId;
      }

      id = R.id.tv_tag01;
      TextView tvTag01 = rootView.findViewById(id);
      if (tvTag01 == null) {
        break missingId;
      }

      id = R.id.tv_tag02;
      TextView tvTag02 = rootView.findViewById(id);
      if (tvTag02 == null) {
        break missingId;
      }

      id = R.id.tv_tag03;
      TextView tvTag03 = rootView.findViewById(id);
      if (tvTag03 == null) {
        break missingId;
      }

      id = R.id.tv_tag04;
      TextView tvTag04 = rootView.findViewById(id);
      if (tvTag04 == null) {
        break missingId;
      }

      id = R.id.tv_zhuguan;
      TextView tvZhuguan = rootView.findViewById(id);
      if (tvZhuguan == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass; the RelativeLayout cast requires the layout
      // root to be that type.
      return new ActivityJoinFawuBinding((RelativeLayout) rootView, cvImg, iv, ivGoutong, ivTel,
          ivZhuguan, titleBar, tvCont, tvFawu, tvGongdan, tvGoutong, tvName, tvNum01, tvNum02,
          tvNum03, tvNum04, tvTag01, tvTag02, tvTag03, tvTag04, tvZhuguan);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
