/*
 * Binds the activity_zixuns layout to typed fields: inflate turns the layout resource into a view
 * tree, bind looks up twenty required child views by id under its root, and the private
 * constructor stores them in final fields beside the RelativeLayout root. Callers reach the tree
 * through getRoot and the public fields, which never change after construction. Any id that is not
 * found stops bind with a NullPointerException naming that id, so no instance exists with a null
 * field.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.cbarrage.CBarrageView;

/**
 * Holds direct references into one inflated tree so callers avoid repeated lookups; instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityZixunsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's CBarrageView, so the view under R.id.barrageView must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CBarrageView barrageView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llAnli;

  @NonNull
  public final LinearLayout llDingzhi;

  @NonNull
  public final LinearLayout llFawu;

  @NonNull
  public final LinearLayout llFlzixun;

  @NonNull
  public final LinearLayout llJiangtang;

  @NonNull
  public final LinearLayout llJinpai;

  @NonNull
  public final LinearLayout llLsf;

  @NonNull
  public final LinearLayout llLvshi;

  @NonNull
  public final LinearLayout llShenhe;

  @NonNull
  public final LinearLayout llSusong;

  @NonNull
  public final LinearLayout llTaocan;

  @NonNull
  public final LinearLayout llWenku;

  @NonNull
  public final LinearLayout llWenshu;

  @NonNull
  public final LinearLayout llWyj;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Only stores references; every null check has already happened in bind.
   */
  private ActivityZixunsBinding(@NonNull RelativeLayout rootView, @NonNull CBarrageView barrageView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull ImageView iv, @NonNull LinearLayout llAnli,
      @NonNull LinearLayout llDingzhi, @NonNull LinearLayout llFawu, @NonNull LinearLayout llFlzixun,
      @NonNull LinearLayout llJiangtang, @NonNull LinearLayout llJinpai, @NonNull LinearLayout llLsf,
      @NonNull LinearLayout llLvshi, @NonNull LinearLayout llShenhe, @NonNull LinearLayout llSusong,
      @NonNull LinearLayout llTaocan, @NonNull LinearLayout llWenku, @NonNull LinearLayout llWenshu,
      @NonNull LinearLayout llWyj, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.horizontalScrollView = horizontalScrollView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.iv = iv;
    this.llAnli = llAnli;
    this.llDingzhi = llDingzhi;
    this.llFawu = llFawu;
    this.llFlzixun = llFlzixun;
    this.llJiangtang = llJiangtang;
    this.llJinpai = llJinpai;
    this.llLsf = llLsf;
    this.llLvshi = llLvshi;
    this.llShenhe = llShenhe;
    this.llSusong = llSusong;
    this.llTaocan = llTaocan;
    this.llWenku = llWenku;
    this.llWenshu = llWenshu;
    this.llWyj = llWyj;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZixunsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and gets no layout params from a
    // container; placing getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZixunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while
    // attachToRoot false makes inflate return the new root instead of parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_zixuns, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZixunsBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id set.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that one is
    // reported: if barrageView and horizontalScrollView are found but img_left is not, id holds
    // R.id.img_left when the block is left, and the remaining seventeen views are never looked up.
    missingId: {
      id = R.id.barrageView;
      // findViewById searches rootView and all its descendants and returns null when none has this
      // id.
      CBarrageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_anli;
      LinearLayout llAnli = rootView.findViewById(id);
      if (llAnli == null) {
        break missingId;
      }

      id = R.id.ll_dingzhi;
      LinearLayout llDingzhi = rootView.findViewById(id);
      if (llDingzhi == null) {
        break missingId;
      }

      id = R.id.ll_fawu;
      LinearLayout llFawu = rootView.findViewById(id);
      if (llFawu == null) {
        break missingId;
      }

      id = R.id.ll_flzixun;
      LinearLayout llFlzixun = rootView.findViewById(id);
      if (llFlzixun == null) {
        break missingId;
      }

      id = R.id.ll_jiangtang;
      LinearLayout llJiangtang = rootView.findViewById(id);
      if (llJiangtang == null) {
        break missingId;
      }

      id = R.id.ll_jinpai;
      LinearLayout llJinpai = rootView.findViewById(id);
      if (llJinpai == null) {
        break missingId;
      }

      id = R.id.ll_lsf;
      LinearLayout llLsf = rootView.findViewById(id);
      if (llLsf == null) {
        break missingId;
      }

      id = R.id.ll_lvshi;
      LinearLayout llLvshi = rootView.findViewById(id);
      if (llLvshi == null) {
        break missingId;
      }

      id = R.id.ll_shenhe;
      LinearLayout llShenhe = rootView.findViewById(id);
      if (llShenhe == null) {
        break missingId;
      }

      id = R.id.ll_susong;
      LinearLayout llSusong = rootView.findViewById(id);
      if (llSusong == null) {
        break missingId;
      }

      id = R.id.ll_taocan;
      LinearLayout llTaocan = rootView.findViewById(id);
      if (llTaocan == null) {
        break missingId;
      }

      id = R.id.ll_wenku;
      LinearLayout llWenku = rootView.findViewById(id);
      if (llWenku == null) {
        break missingId;
      }

      id = R.id.ll_wenshu;
      LinearLayout llWenshu = rootView.findViewById(id);
      if (llWenshu == null) {
        break missingId;
      }

      id = R.id.ll_wyj;
      LinearLayout llWyj = rootView.findViewById(id);
      if (llWyj == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast is the last check that can
      // fail.
      return new ActivityZixunsBinding((RelativeLayout) rootView, barrageView, horizontalScrollView,
          imgLeft, imgRight, iv, llAnli, llDingzhi, llFawu, llFlzixun, llJiangtang, llJinpai, llLsf,
          llLvshi, llShenhe, llSusong, llTaocan, llWenku, llWenshu, llWyj, rl);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
