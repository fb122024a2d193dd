/*
 * Gives typed access to the views of the activity_gongdan_detail_guanjia layout. Both inflate
 * overloads end in bind, which looks up every required id under the given root and calls the
 * private constructor only after all lookups succeed, so each public field of a returned binding
 * is non-null. A missing id ends in a NullPointerException naming the first absent one in lookup
 * order, and getRoot returns the RelativeLayout root that bind was given.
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
import androidx.viewpager.widget.ViewPager;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * Final with a private constructor, so bind is the only way to build one and every field is set
 * from a successful lookup.
 */
public final class ActivityGongdanDetailGuanjiaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llQiehuan;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final RelativeLayout rrYincang;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tongbu;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvGongdan;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final ViewPager vpViewPage;

  /**
   * The vw fields are declared as plain View, so any widget class under those ids passes bind.
   */
  @NonNull
  public final View vwCancle;

  @NonNull
  public final View vwGongdan;

  @NonNull
  public final View vwKehu;

  @NonNull
  public final View vwPingjia;

  /**
   * Only bind calls this, after checking every argument for null; it just stores the references.
   */
  private ActivityGongdanDetailGuanjiaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull ImageView ivSao,
      @NonNull LinearLayout ll, @NonNull LinearLayout llQiehuan, @NonNull RelativeLayout rr,
      @NonNull RelativeLayout rrYincang, @NonNull RecyclerView rvList,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tongbu, @NonNull TextView tvCancle,
      @NonNull TextView tvGongdan, @NonNull TextView tvInfo, @NonNull TextView tvPingjia,
      @NonNull ViewPager vpViewPage, @NonNull View vwCancle, @NonNull View vwGongdan,
      @NonNull View vwKehu, @NonNull View vwPingjia) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.ivSao = ivSao;
    this.ll = ll;
    this.llQiehuan = llQiehuan;
    this.rr = rr;
    this.rrYincang = rrYincang;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tongbu = tongbu;
    this.tvCancle = tvCancle;
    this.tvGongdan = tvGongdan;
    this.tvInfo = tvInfo;
    this.tvPingjia = tvPingjia;
    this.vpViewPage = vpViewPage;
    this.vwCancle = vwCancle;
    this.vwGongdan = vwGongdan;
    this.vwKehu = vwKehu;
    this.vwPingjia = vwPingjia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGongdanDetailGuanjiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongdanDetailGuanjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the layout params type for the root; attaching stays false so the
    // inflated root, not parent, comes back.
    View root = inflater.inflate(R.layout.activity_gongdan_detail_guanjia, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout containing all required ids at any depth,
   * since findViewById also checks the root itself.
   */
  @NonNull
  public static ActivityGongdanDetailGuanjiaBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The order of these lookups fixes which id the exception names: with both ll and vw_kehu
      // absent, ll is reported.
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

      id = R.id.iv_sao;
      ImageView ivSao = rootView.findViewById(id);
      if (ivSao == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_qiehuan;
      LinearLayout llQiehuan = rootView.findViewById(id);
      if (llQiehuan == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.rr_yincang;
      RelativeLayout rrYincang = rootView.findViewById(id);
      if (rrYincang == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tongbu;
      TextView tongbu = rootView.findViewById(id);
      if (tongbu == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_gongdan;
      TextView tvGongdan = rootView.findViewById(id);
      if (tvGongdan == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.vp_viewPage;
      ViewPager vpViewPage = rootView.findViewById(id);
      if (vpViewPage == null) {
        break missingId;
      }

      id = R.id.vw_cancle;
      View vwCancle = rootView.findViewById(id);
      if (vwCancle == null) {
        break missingId;
      }

      id = R.id.vw_gongdan;
      View vwGongdan = rootView.findViewById(id);
      if (vwGongdan == null) {
        break missingId;
      }

      id = R.id.vw_kehu;
      View vwKehu = rootView.findViewById(id);
      if (vwKehu == null) {
        break missingId;
      }

      id = R.id.vw_pingjia;
      View vwPingjia = rootView.findViewById(id);
      if (vwPingjia == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; the unchecked cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityGongdanDetailGuanjiaBinding((RelativeLayout) rootView, imgLeft, imgRight,
          ivSao, ll, llQiehuan, rr, rrYincang, rvList, titleBar, tongbu, tvCancle, tvGongdan,
          tvInfo, tvPingjia, vpViewPage, vwCancle, vwGongdan, vwKehu, vwPingjia);
    }
    // Turns the int id into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
