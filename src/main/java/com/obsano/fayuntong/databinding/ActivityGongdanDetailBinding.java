/*
 * Holds typed references to the views of the activity_gongdan_detail layout, so callers read
 * fields instead of searching the view tree. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or call bind on a view tree they already hold. bind
 * finds each required view by id and calls the private constructor only once all are found, so
 * every public field of a returned instance is non-null. When an id is absent it throws a
 * NullPointerException naming the first missing one, and getRoot returns the RelativeLayout the
 * lookups started from.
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

/**
 * Final, with a private constructor, so instances come only from bind and no subclass can add
 * views that bind never looks up.
 */
public final class ActivityGongdanDetailBinding implements ViewBinding {
  /**
   * The view bind searched from, already cast to RelativeLayout before it reaches the constructor,
   * and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final, set once in the constructor, and non-null in any instance bind
   * returns, so callers may use it without a null check.
   */
  @NonNull
  public final RecyclerView clFujian;

  @NonNull
  public final TextView clResult;

  @NonNull
  public final TextView clSuccTime;

  @NonNull
  public final RelativeLayout cvCancle;

  @NonNull
  public final RelativeLayout cvChuli;

  @NonNull
  public final RelativeLayout cvNeirong;

  @NonNull
  public final RelativeLayout cvSure;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final LinearLayout llCaozuo;

  @NonNull
  public final LinearLayout llDingzhi;

  @NonNull
  public final LinearLayout llErji;

  @NonNull
  public final LinearLayout llJieguo;

  @NonNull
  public final LinearLayout llLeixing;

  @NonNull
  public final LinearLayout llLvshihan;

  @NonNull
  public final LinearLayout llQueren;

  @NonNull
  public final RecyclerView nrFujian;

  @NonNull
  public final TextView nrResult;

  @NonNull
  public final TextView nrSuccTime;

  @NonNull
  public final TextView nrSureNick;

  @NonNull
  public final TextView nrTime;

  @NonNull
  public final TextView qrNick;

  @NonNull
  public final TextView qrTime;

  @NonNull
  public final TextView qxNick;

  @NonNull
  public final TextView qxTime;

  @NonNull
  public final TextView qxYuanyin;

  @NonNull
  public final RelativeLayout rrYincang;

  @NonNull
  public final RecyclerView rvFujian;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvWeituo;

  /**
   * Typed as CommonTitleBar, so the view under title_bar must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tongbu;

  @NonNull
  public final TextView tvBohui;

  @NonNull
  public final TextView tvJiaji;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXuqiu;

  /**
   * Declared as plain View, so whatever widget class sits under vw_pingjia is accepted.
   */
  @NonNull
  public final View vwPingjia;

  /**
   * Private, so bind is its only caller and every argument has already passed a null check; it
   * only stores references and does no lookups of its own.
   */
  private ActivityGongdanDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView clFujian, @NonNull TextView clResult, @NonNull TextView clSuccTime,
      @NonNull RelativeLayout cvCancle, @NonNull RelativeLayout cvChuli,
      @NonNull RelativeLayout cvNeirong, @NonNull RelativeLayout cvSure, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull ImageView ivSao, @NonNull LinearLayout llCaozuo,
      @NonNull LinearLayout llDingzhi, @NonNull LinearLayout llErji, @NonNull LinearLayout llJieguo,
      @NonNull LinearLayout llLeixing, @NonNull LinearLayout llLvshihan,
      @NonNull LinearLayout llQueren, @NonNull RecyclerView nrFujian, @NonNull TextView nrResult,
      @NonNull TextView nrSuccTime, @NonNull TextView nrSureNick, @NonNull TextView nrTime,
      @NonNull TextView qrNick, @NonNull TextView qrTime, @NonNull TextView qxNick,
      @NonNull TextView qxTime, @NonNull TextView qxYuanyin, @NonNull RelativeLayout rrYincang,
      @NonNull RecyclerView rvFujian, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvWeituo, @NonNull CommonTitleBar titleBar, @NonNull TextView tongbu,
      @NonNull TextView tvBohui, @NonNull TextView tvJiaji, @NonNull TextView tvLeixing,
      @NonNull TextView tvNick, @NonNull TextView tvPingjia, @NonNull TextView tvStatus,
      @NonNull TextView tvStyle, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull TextView tvXuqiu, @NonNull View vwPingjia) {
    // Plain field-for-field copies; adding a view means adding a field, a constructor parameter,
    // an assignment here, a lookup in bind and an argument in the new call, with parameter and
    // argument positions kept in step.
    this.rootView = rootView;
    this.clFujian = clFujian;
    this.clResult = clResult;
    this.clSuccTime = clSuccTime;
    this.cvCancle = cvCancle;
    this.cvChuli = cvChuli;
    this.cvNeirong = cvNeirong;
    this.cvSure = cvSure;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.ivSao = ivSao;
    this.llCaozuo = llCaozuo;
    this.llDingzhi = llDingzhi;
    this.llErji = llErji;
    this.llJieguo = llJieguo;
    this.llLeixing = llLeixing;
    this.llLvshihan = llLvshihan;
    this.llQueren = llQueren;
    this.nrFujian = nrFujian;
    this.nrResult = nrResult;
    this.nrSuccTime = nrSuccTime;
    this.nrSureNick = nrSureNick;
    this.nrTime = nrTime;
    this.qrNick = qrNick;
    this.qrTime = qrTime;
    this.qxNick = qxNick;
    this.qxTime = qxTime;
    this.qxYuanyin = qxYuanyin;
    this.rrYincang = rrYincang;
    this.rvFujian = rvFujian;
    this.rvList = rvList;
    this.rvWeituo = rvWeituo;
    this.titleBar = titleBar;
    this.tongbu = tongbu;
    this.tvBohui = tvBohui;
    this.tvJiaji = tvJiaji;
    this.tvLeixing = tvLeixing;
    this.tvNick = tvNick;
    this.tvPingjia = tvPingjia;
    this.tvStatus = tvStatus;
    this.tvStyle = tvStyle;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvXuqiu = tvXuqiu;
    this.vwPingjia = vwPingjia;
  }

  /**
   * Returns the same object that was passed to bind, typed as RelativeLayout, so callers can hand
   * it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGongdanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and nothing is attached; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongdanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater turns the root's layout_ attributes into layout params
    // of the parent's type; attaching is left false so the call returns the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_gongdan_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all required ids; findViewById
   * matches the root itself or any descendant, so the views need not be direct children.
   */
  @NonNull
  public static ActivityGongdanDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both cl_result and tv_time are absent,
      // cl_result is checked first and is the one named.
      id = R.id.cl_fujian;
      // findViewById's generic result is cast to the local's declared type, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      RecyclerView clFujian = rootView.findViewById(id);
      if (clFujian == null) {
        break missingId;
      }

      id = R.id.cl_result;
      TextView clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.cl_succ_time;
      TextView clSuccTime = rootView.findViewById(id);
      if (clSuccTime == null) {
        break missingId;
      }

      id = R.id.cv_cancle;
      RelativeLayout cvCancle = rootView.findViewById(id);
      if (cvCancle == null) {
        break missingId;
      }

      id = R.id.cv_chuli;
      RelativeLayout cvChuli = rootView.findViewById(id);
      if (cvChuli == null) {
        break missingId;
      }

      id = R.id.cv_neirong;
      RelativeLayout cvNeirong = rootView.findViewById(id);
      if (cvNeirong == null) {
        break missingId;
      }

      id = R.id.cv_sure;
      RelativeLayout cvSure = rootView.findViewById(id);
      if (cvSure == null) {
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

      id = R.id.iv_sao;
      ImageView ivSao = rootView.findViewById(id);
      if (ivSao == null) {
        break missingId;
      }

      id = R.id.ll_caozuo;
      LinearLayout llCaozuo = rootView.findViewById(id);
      if (llCaozuo == null) {
        break missingId;
      }

      id = R.id.ll_dingzhi;
      LinearLayout llDingzhi = rootView.findViewById(id);
      if (llDingzhi == null) {
        break missingId;
      }

      id = R.id.ll_erji;
      LinearLayout llErji = rootView.findViewById(id);
      if (llErji == null) {
        break missingId;
      }

      id = R.id.ll_jieguo;
      LinearLayout llJieguo = rootView.findViewById(id);
      if (llJieguo == null) {
        break missingId;
      }

      id = R.id.ll_leixing;
      LinearLayout llLeixing = rootView.findViewById(id);
      if (llLeixing == null) {
        break missingId;
      }

      id = R.id.ll_lvshihan;
      LinearLayout llLvshihan = rootView.findViewById(id);
      if (llLvshihan == null) {
        break missingId;
      }

      id = R.id.ll_queren;
      LinearLayout llQueren = rootView.findViewById(id);
      if (llQueren == null) {
        break missingId;
      }

      id = R.id.nr_fujian;
      RecyclerView nrFujian = rootView.findViewById(id);
      if (nrFujian == null) {
        break missingId;
      }

      id = R.id.nr_result;
      TextView nrResult = rootView.findViewById(id);
      if (nrResult == null) {
        break missingId;
      }

      id = R.id.nr_succ_time;
      TextView nrSuccTime = rootView.findViewById(id);
      if (nrSuccTime == null) {
        break missingId;
      }

      id = R.id.nr_sure_nick;
      TextView nrSureNick = rootView.findViewById(id);
      if (nrSureNick == null) {
        break missingId;
      }

      id = R.id.nr_time;
      TextView nrTime = rootView.findViewById(id);
      if (nrTime == null) {
        break missingId;
      }

      id = R.id.qr_nick;
      TextView qrNick = rootView.findViewById(id);
      if (qrNick == null) {
        break missingId;
      }

      id = R.id.qr_time;
      TextView qrTime = rootView.findViewById(id);
      if (qrTime == null) {
        break missingId;
      }

      id = R.id.qx_nick;
      TextView qxNick = rootView.findViewById(id);
      if (qxNick == null) {
        break missingId;
      }

      id = R.id.qx_time;
      TextView qxTime = rootView.findViewById(id);
      if (qxTime == null) {
        break missingId;
      }

      id = R.id.qx_yuanyin;
      TextView qxYuanyin = rootView.findViewById(id);
      if (qxYuanyin == null) {
        break missingId;
      }

      id = R.id.rr_yincang;
      RelativeLayout rrYincang = rootView.findViewById(id);
      if (rrYincang == null) {
        break missingId;
      }

      id = R.id.rv_fujian;
      RecyclerView rvFujian = rootView.findViewById(id);
      if (rvFujian == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_weituo;
      RecyclerView rvWeituo = rootView.findViewById(id);
      if (rvWeituo == null) {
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

      id = R.id.tv_bohui;
      TextView tvBohui = rootView.findViewById(id);
      if (tvBohui == null) {
        break missingId;
      }

      id = R.id.tv_jiaji;
      TextView tvJiaji = rootView.findViewById(id);
      if (tvJiaji == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = rootView.findViewById(id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xuqiu;
      TextView tvXuqiu = rootView.findViewById(id);
      if (tvXuqiu == null) {
        break missingId;
      }

      id = R.id.vw_pingjia;
      View vwPingjia = rootView.findViewById(id);
      if (vwPingjia == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the cast of rootView to RelativeLayout
      // is unchecked, so a root of another class throws ClassCastException here after all lookups
      // passed.
      return new ActivityGongdanDetailBinding((RelativeLayout) rootView, clFujian, clResult,
          clSuccTime, cvCancle, cvChuli, cvNeirong, cvSure, imgLeft, imgRight, ivSao, llCaozuo,
          llDingzhi, llErji, llJieguo, llLeixing, llLvshihan, llQueren, nrFujian, nrResult,
          nrSuccTime, nrSureNick, nrTime, qrNick, qrTime, qxNick, qxTime, qxYuanyin, rrYincang,
          rvFujian, rvList, rvWeituo, titleBar, tongbu, tvBohui, tvJiaji, tvLeixing, tvNick,
          tvPingjia, tvStatus, tvStyle, tvSure, tvTime, tvXuqiu, vwPingjia);
    }
    // Resolves the numeric id to its package:type/entry name, e.g.
    // com.obsano.fayuntong:id/cl_fujian, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no partly filled binding ever leaves bind; the
    // message is the fixed prefix joined by concat to the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
