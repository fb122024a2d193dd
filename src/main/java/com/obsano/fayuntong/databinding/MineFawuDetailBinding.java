/*
 * Binds the views of the mine_fawu_detail layout to eleven typed fields. It mirrors
 * MineAnjianDetailBinding, except that it has no rv_list lookup and ry_news_list is its only
 * RecyclerView. inflate creates the view tree from the layout and hands the root to bind. bind
 * looks up every child by id in a fixed order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException with the name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class MineFawuDetailBinding implements ViewBinding {
  /**
   * The bound root. bind casts the incoming view to RelativeLayout, so a layout with a different
   * top element fails with ClassCastException once every lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivJiaji;

  @NonNull
  public final ImageView ivJiajis;

  /**
   * Uses the same ll_anjian id as MineAnjianDetailBinding. R.id values are app-wide constants, so
   * both layouts resolve to the same number.
   */
  @NonNull
  public final LinearLayout llAnjian;

  @NonNull
  public final RecyclerView ryNewsList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvStyle;

  private MineFawuDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img01,
      @NonNull ImageView ivCancle, @NonNull ImageView ivJiaji, @NonNull ImageView ivJiajis,
      @NonNull LinearLayout llAnjian, @NonNull RecyclerView ryNewsList,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tv01, @NonNull TextView tvMiaoshu,
      @NonNull TextView tvNick, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.img01 = img01;
    this.ivCancle = ivCancle;
    this.ivJiaji = ivJiaji;
    this.ivJiajis = ivJiajis;
    this.llAnjian = llAnjian;
    this.ryNewsList = ryNewsList;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tvMiaoshu = tvMiaoshu;
    this.tvNick = tvNick;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFawuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFawuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater never attaches, and parent only provides layout
    // parameters. The optional attach below calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mine_fawu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFawuDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The id variable is reassigned before each of the eleven lookups. A break out of this block
    // therefore leaves it pointing at the missing view, and views checked later are never reached.
    missingId: {
      id = R.id.img_01;
      ImageView img01 = (ImageView) rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = (ImageView) rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_jiaji;
      ImageView ivJiaji = (ImageView) rootView.findViewById(id);
      if (ivJiaji == null) {
        break missingId;
      }

      id = R.id.iv_jiajis;
      ImageView ivJiajis = (ImageView) rootView.findViewById(id);
      if (ivJiajis == null) {
        break missingId;
      }

      id = R.id.ll_anjian;
      LinearLayout llAnjian = (LinearLayout) rootView.findViewById(id);
      if (llAnjian == null) {
        break missingId;
      }

      id = R.id.ry_news_list;
      RecyclerView ryNewsList = (RecyclerView) rootView.findViewById(id);
      if (ryNewsList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = (TextView) rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu;
      TextView tvMiaoshu = (TextView) rootView.findViewById(id);
      if (tvMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = (TextView) rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      // Built only after every lookup returned non-null, which the @NonNull fields depend on.
      return new MineFawuDetailBinding((RelativeLayout) rootView, img01, ivCancle, ivJiaji,
          ivJiajis, llAnjian, ryNewsList, titleBar, tv01, tvMiaoshu, tvNick, tvStyle);
    }
    // Resolves the int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
