/*
 * Binds the views of the mine_anjian_detail layout, whose root must be a RelativeLayout, to twelve
 * typed fields. inflate turns the layout into a view tree and passes its root to bind. bind
 * fetches each required child by id in a fixed order. It then either builds the binding through
 * the private constructor or throws a NullPointerException naming the first id it did not find.
 * The object only holds references, so reading a field later gives the same view instance that
 * bind found.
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

public final class MineAnjianDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to it. A root of another class makes
   * bind fail with ClassCastException, after all twelve lookups have succeeded.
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

  @NonNull
  public final LinearLayout llAnjian;

  /**
   * rvList and ryNewsList are two distinct RecyclerViews, found under the separate ids rv_list and
   * ry_news_list.
   */
  @NonNull
  public final RecyclerView rvList;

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

  private MineAnjianDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img01,
      @NonNull ImageView ivCancle, @NonNull ImageView ivJiaji, @NonNull ImageView ivJiajis,
      @NonNull LinearLayout llAnjian, @NonNull RecyclerView rvList,
      @NonNull RecyclerView ryNewsList, @NonNull CommonTitleBar titleBar, @NonNull TextView tv01,
      @NonNull TextView tvMiaoshu, @NonNull TextView tvNick, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.img01 = img01;
    this.ivCancle = ivCancle;
    this.ivJiaji = ivJiaji;
    this.ivJiajis = ivJiajis;
    this.llAnjian = llAnjian;
    this.rvList = rvList;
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
  public static MineAnjianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAnjianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. The attach is
    // done by addView afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_anjian_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAnjianDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With twelve checks in the order listed, only the first missing view is reported, even if
    // later ones are also absent.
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

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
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

      // Reached only when all twelve lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new MineAnjianDetailBinding((RelativeLayout) rootView, img01, ivCancle, ivJiaji,
          ivJiajis, llAnjian, rvList, ryNewsList, titleBar, tv01, tvMiaoshu, tvNick, tvStyle);
    }
    // getResourceName gives the full name in package:id/entry form, for example ending in
    // id/tv_nick, so the message shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
