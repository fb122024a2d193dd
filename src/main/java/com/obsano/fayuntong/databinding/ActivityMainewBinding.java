/*
 * Wraps the inflated activity_mainew layout and holds typed, final references to the child views
 * it looks up, so callers reach them without repeated searches. Control enters through one of the
 * two inflate overloads or through bind directly. Both inflate variants end in bind, which
 * resolves each id under the given root and passes the results to the private constructor in a
 * fixed order. The object holds no state beyond these references, which are set once and never
 * reassigned. If an expected id is absent, bind stops at the first gap and throws instead of
 * returning a partly filled binding.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

/**
 * Implements ViewBinding so generic code can ask for the root view. The class is final and its
 * constructor is private, so bind is the only place instances are created, and every field is
 * non-null once an instance exists.
 */
public final class ActivityMainewBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to RelativeLayout. getRoot returns it, and
   * it is also the view under which every lookup in bind searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public final fields below are assigned once in the constructor and never changed. Each is
   * non-null for any constructed binding, because bind rejects a null lookup before construction.
   */
  @NonNull
  public final CheckBox cbCompany;

  @NonNull
  public final CheckBox cbUser;

  @NonNull
  public final EditText etInfoCard;

  @NonNull
  public final EditText etInfoName;

  @NonNull
  public final EditText etJingguo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etQiye;

  @NonNull
  public final EditText etShuru;

  @NonNull
  public final EditText etXinyong;

  @NonNull
  public final EditText etXiwang;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDels;

  @NonNull
  public final ImageView ivFan;

  @NonNull
  public final ImageView ivTihuan;

  @NonNull
  public final ImageView ivXian;

  @NonNull
  public final ImageView ivZheng;

  @NonNull
  public final ImageView ivZhizhao;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llGuimo;

  @NonNull
  public final LinearLayout llHangye;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoYuyue;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llLocationYuyue;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llNexts;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llRadiogroup;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llTest;

  /**
   * Unlike its ll-prefixed neighbours, this field is a RelativeLayout, and bind assigns the lookup
   * result to that type. The view with id ll_yincang must therefore be a RelativeLayout, or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llYincang;

  @NonNull
  public final LinearLayout llYincangJoin;

  @NonNull
  public final LinearLayout llYincangZhengju;

  @NonNull
  public final FrameLayout mainFlContent;

  @NonNull
  public final RadioButton mainRadio1;

  @NonNull
  public final RadioButton mainRadio2;

  @NonNull
  public final RadioButton mainRadio3;

  @NonNull
  public final RadioButton mainRadio4;

  @NonNull
  public final RadioButton mainRadio5;

  @NonNull
  public final RadioGroup mianRadiogroup;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  /**
   * Typed as ImageView despite the tv prefix, so callers get the ImageView API here, not the
   * TextView one.
   */
  @NonNull
  public final ImageView tvAbove;

  @NonNull
  public final TextView tvAddressYincang;

  @NonNull
  public final TextView tvGuimo;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationYuyue;

  /**
   * Also an ImageView despite the tv prefix; treat it as an image view when changing callers.
   */
  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final TextView tvStyle;

  /**
   * Another ImageView with a tv prefix; the layout element with id tv_submit must be an ImageView
   * or a subclass of it.
   */
  @NonNull
  public final ImageView tvSubmit;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvYuyue;

  /**
   * Typed only as View, so callers get the base View API, and bind accepts any widget class for
   * vw_yincang.
   */
  @NonNull
  public final View vwYincang;

  @NonNull
  public final View vwZhengju;

  /**
   * Takes every reference by position, in the order the fields are declared and the order the call
   * in bind passes them. Many neighbouring parameters share a type, so swapping two of them in
   * either place still compiles but wires the wrong view to a field. Keep the field list, this
   * parameter list and that call aligned when adding or removing a view.
   */
  private ActivityMainewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCompany,
      @NonNull CheckBox cbUser, @NonNull EditText etInfoCard, @NonNull EditText etInfoName,
      @NonNull EditText etJingguo, @NonNull EditText etName, @NonNull EditText etQiye,
      @NonNull EditText etShuru, @NonNull EditText etXinyong, @NonNull EditText etXiwang,
      @NonNull ImageView iv01, @NonNull ImageView iv02, @NonNull ImageView iv03,
      @NonNull ImageView iv04, @NonNull ImageView ivDel, @NonNull ImageView ivDels,
      @NonNull ImageView ivFan, @NonNull ImageView ivTihuan, @NonNull ImageView ivXian,
      @NonNull ImageView ivZheng, @NonNull ImageView ivZhizhao, @NonNull LinearLayout ll01,
      @NonNull LinearLayout ll02, @NonNull LinearLayout ll03, @NonNull LinearLayout ll04,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llGuimo,
      @NonNull LinearLayout llHangye, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfoYuyue, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llLocationYuyue, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llNexts, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llRadiogroup, @NonNull LinearLayout llStyle,
      @NonNull LinearLayout llTest, @NonNull RelativeLayout llYincang,
      @NonNull LinearLayout llYincangJoin, @NonNull LinearLayout llYincangZhengju,
      @NonNull FrameLayout mainFlContent, @NonNull RadioButton mainRadio1,
      @NonNull RadioButton mainRadio2, @NonNull RadioButton mainRadio3,
      @NonNull RadioButton mainRadio4, @NonNull RadioButton mainRadio5,
      @NonNull RadioGroup mianRadiogroup, @NonNull RecyclerView rvPhoto, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tv04,
      @NonNull ImageView tvAbove, @NonNull TextView tvAddressYincang, @NonNull TextView tvGuimo,
      @NonNull TextView tvHangye, @NonNull TextView tvInfo, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationYuyue, @NonNull ImageView tvNext, @NonNull TextView tvStyle,
      @NonNull ImageView tvSubmit, @NonNull TextView tvTijiao, @NonNull TextView tvUpdate,
      @NonNull TextView tvYuyue, @NonNull View vwYincang, @NonNull View vwZhengju) {
    // Plain assignments with no checks. Null checking already happened in bind, which is the only
    // caller.
    this.rootView = rootView;
    this.cbCompany = cbCompany;
    this.cbUser = cbUser;
    this.etInfoCard = etInfoCard;
    this.etInfoName = etInfoName;
    this.etJingguo = etJingguo;
    this.etName = etName;
    this.etQiye = etQiye;
    this.etShuru = etShuru;
    this.etXinyong = etXinyong;
    this.etXiwang = etXiwang;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ivDel = ivDel;
    this.ivDels = ivDels;
    this.ivFan = ivFan;
    this.ivTihuan = ivTihuan;
    this.ivXian = ivXian;
    this.ivZheng = ivZheng;
    this.ivZhizhao = ivZhizhao;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.llBusiness = llBusiness;
    this.llGuimo = llGuimo;
    this.llHangye = llHangye;
    this.llInfo = llInfo;
    this.llInfoYuyue = llInfoYuyue;
    this.llLocation = llLocation;
    this.llLocationYuyue = llLocationYuyue;
    this.llNext = llNext;
    this.llNexts = llNexts;
    this.llOne = llOne;
    this.llRadiogroup = llRadiogroup;
    this.llStyle = llStyle;
    this.llTest = llTest;
    this.llYincang = llYincang;
    this.llYincangJoin = llYincangJoin;
    this.llYincangZhengju = llYincangZhengju;
    this.mainFlContent = mainFlContent;
    this.mainRadio1 = mainRadio1;
    this.mainRadio2 = mainRadio2;
    this.mainRadio3 = mainRadio3;
    this.mainRadio4 = mainRadio4;
    this.mainRadio5 = mainRadio5;
    this.mianRadiogroup = mianRadiogroup;
    this.rvPhoto = rvPhoto;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvAbove = tvAbove;
    this.tvAddressYincang = tvAddressYincang;
    this.tvGuimo = tvGuimo;
    this.tvHangye = tvHangye;
    this.tvInfo = tvInfo;
    this.tvLocation = tvLocation;
    this.tvLocationYuyue = tvLocationYuyue;
    this.tvNext = tvNext;
    this.tvStyle = tvStyle;
    this.tvSubmit = tvSubmit;
    this.tvTijiao = tvTijiao;
    this.tvUpdate = tvUpdate;
    this.tvYuyue = tvYuyue;
    this.vwYincang = vwYincang;
    this.vwZhengju = vwZhengju;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. With a null parent, the inflater has no container
   * to build layout params from, so the root's own layout size attributes are not turned into
   * LayoutParams until the root is added somewhere.
   */
  @NonNull
  public static ActivityMainewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_mainew and binds it. When attachToParent is true, parent must be non-null,
   * because the code calls parent.addView directly and a null parent would throw
   * NullPointerException there.
   */
  @NonNull
  public static ActivityMainewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so inflate returns the layout's
    // own root rather than the parent. bind needs that root, because it searches below it and
    // casts it to RelativeLayout. Passing parent still lets the inflater build LayoutParams suited
    // to that parent.
    View root = inflater.inflate(R.layout.activity_mainew, parent, false);
    // Attachment happens before bind runs. If bind then throws because an id is missing, the root
    // stays attached to parent, and no binding is returned for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and builds the binding from the results. rootView
   * must be a RelativeLayout, because the constructor call casts it. Any other root type fails
   * with ClassCastException, and only after all the lookups have succeeded.
   */
  @NonNull
  public static ActivityMainewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed. Each step writes it before calling findViewById for exactly that reason.
    int id;
    // Labelled block used as one exit for every failed lookup. Each null result breaks out to the
    // error path below instead of repeating the message-building code. Reaching the end of the
    // block means every lookup succeeded, and the method returns from inside it.
    missingId: {
      // Lookups run in field-declaration order, so when several ids are missing only the first in
      // this sequence is reported. For example, if cb_company exists but both cb_user and et_name
      // are missing, the message names cb_user.
      id = R.id.cb_company;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id. The result is assigned to the declared local type through the generic return type,
      // so a found view of an incompatible class throws ClassCastException here rather than being
      // reported as missing.
      CheckBox cbCompany = rootView.findViewById(id);
      if (cbCompany == null) {
        break missingId;
      }

      id = R.id.cb_user;
      CheckBox cbUser = rootView.findViewById(id);
      if (cbUser == null) {
        break missingId;
      }

      id = R.id.et_info_card;
      EditText etInfoCard = rootView.findViewById(id);
      if (etInfoCard == null) {
        break missingId;
      }

      id = R.id.et_info_name;
      EditText etInfoName = rootView.findViewById(id);
      if (etInfoName == null) {
        break missingId;
      }

      id = R.id.et_jingguo;
      EditText etJingguo = rootView.findViewById(id);
      if (etJingguo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_qiye;
      EditText etQiye = rootView.findViewById(id);
      if (etQiye == null) {
        break missingId;
      }

      id = R.id.et_shuru;
      EditText etShuru = rootView.findViewById(id);
      if (etShuru == null) {
        break missingId;
      }

      id = R.id.et_xinyong;
      EditText etXinyong = rootView.findViewById(id);
      if (etXinyong == null) {
        break missingId;
      }

      id = R.id.et_xiwang;
      EditText etXiwang = rootView.findViewById(id);
      if (etXiwang == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv02;
      ImageView iv02 = rootView.findViewById(id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv03;
      ImageView iv03 = rootView.findViewById(id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.iv04;
      ImageView iv04 = rootView.findViewById(id);
      if (iv04 == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_dels;
      ImageView ivDels = rootView.findViewById(id);
      if (ivDels == null) {
        break missingId;
      }

      id = R.id.iv_fan;
      ImageView ivFan = rootView.findViewById(id);
      if (ivFan == null) {
        break missingId;
      }

      id = R.id.iv_tihuan;
      ImageView ivTihuan = rootView.findViewById(id);
      if (ivTihuan == null) {
        break missingId;
      }

      id = R.id.iv_xian;
      ImageView ivXian = rootView.findViewById(id);
      if (ivXian == null) {
        break missingId;
      }

      id = R.id.iv_zheng;
      ImageView ivZheng = rootView.findViewById(id);
      if (ivZheng == null) {
        break missingId;
      }

      id = R.id.iv_zhizhao;
      ImageView ivZhizhao = rootView.findViewById(id);
      if (ivZhizhao == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = rootView.findViewById(id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll03;
      LinearLayout ll03 = rootView.findViewById(id);
      if (ll03 == null) {
        break missingId;
      }

      id = R.id.ll04;
      LinearLayout ll04 = rootView.findViewById(id);
      if (ll04 == null) {
        break missingId;
      }

      id = R.id.ll_business;
      LinearLayout llBusiness = rootView.findViewById(id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_guimo;
      LinearLayout llGuimo = rootView.findViewById(id);
      if (llGuimo == null) {
        break missingId;
      }

      id = R.id.ll_hangye;
      LinearLayout llHangye = rootView.findViewById(id);
      if (llHangye == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_yuyue;
      LinearLayout llInfoYuyue = rootView.findViewById(id);
      if (llInfoYuyue == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_location_yuyue;
      LinearLayout llLocationYuyue = rootView.findViewById(id);
      if (llLocationYuyue == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_nexts;
      LinearLayout llNexts = rootView.findViewById(id);
      if (llNexts == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_radiogroup;
      LinearLayout llRadiogroup = rootView.findViewById(id);
      if (llRadiogroup == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = rootView.findViewById(id);
      if (llTest == null) {
        break missingId;
      }

      // This lookup reads ll_yincang as a RelativeLayout to match its field, not as a LinearLayout
      // like the lookups around it.
      id = R.id.ll_yincang;
      RelativeLayout llYincang = rootView.findViewById(id);
      if (llYincang == null) {
        break missingId;
      }

      id = R.id.ll_yincang_join;
      LinearLayout llYincangJoin = rootView.findViewById(id);
      if (llYincangJoin == null) {
        break missingId;
      }

      id = R.id.ll_yincang_zhengju;
      LinearLayout llYincangZhengju = rootView.findViewById(id);
      if (llYincangZhengju == null) {
        break missingId;
      }

      id = R.id.main_fl_content;
      FrameLayout mainFlContent = rootView.findViewById(id);
      if (mainFlContent == null) {
        break missingId;
      }

      id = R.id.main_radio_1;
      RadioButton mainRadio1 = rootView.findViewById(id);
      if (mainRadio1 == null) {
        break missingId;
      }

      id = R.id.main_radio_2;
      RadioButton mainRadio2 = rootView.findViewById(id);
      if (mainRadio2 == null) {
        break missingId;
      }

      id = R.id.main_radio_3;
      RadioButton mainRadio3 = rootView.findViewById(id);
      if (mainRadio3 == null) {
        break missingId;
      }

      id = R.id.main_radio_4;
      RadioButton mainRadio4 = rootView.findViewById(id);
      if (mainRadio4 == null) {
        break missingId;
      }

      id = R.id.main_radio_5;
      RadioButton mainRadio5 = rootView.findViewById(id);
      if (mainRadio5 == null) {
        break missingId;
      }

      id = R.id.mian_radiogroup;
      RadioGroup mianRadiogroup = rootView.findViewById(id);
      if (mianRadiogroup == null) {
        break missingId;
      }

      // Read as the androidx RecyclerView class, so the view with id rv_photo must be that class
      // or a subclass for the assignment to succeed.
      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      // tv_above is read as an ImageView, like tv_next and tv_submit further down, matching their
      // field types.
      id = R.id.tv_above;
      ImageView tvAbove = rootView.findViewById(id);
      if (tvAbove == null) {
        break missingId;
      }

      id = R.id.tv_address_yincang;
      TextView tvAddressYincang = rootView.findViewById(id);
      if (tvAddressYincang == null) {
        break missingId;
      }

      id = R.id.tv_guimo;
      TextView tvGuimo = rootView.findViewById(id);
      if (tvGuimo == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_yuyue;
      TextView tvLocationYuyue = rootView.findViewById(id);
      if (tvLocationYuyue == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ImageView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ImageView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = rootView.findViewById(id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      TextView tvYuyue = rootView.findViewById(id);
      if (tvYuyue == null) {
        break missingId;
      }

      // Plain View lookups accept any widget class for these ids, so only absence, not type, can
      // make them fail.
      id = R.id.vw_yincang;
      View vwYincang = rootView.findViewById(id);
      if (vwYincang == null) {
        break missingId;
      }

      id = R.id.vw_zhengju;
      View vwZhengju = rootView.findViewById(id);
      if (vwZhengju == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument satisfies the
      // constructor's @NonNull parameters. The arguments are positional and must follow the
      // constructor's parameter order exactly.
      return new ActivityMainewBinding((RelativeLayout) rootView, cbCompany, cbUser, etInfoCard,
          etInfoName, etJingguo, etName, etQiye, etShuru, etXinyong, etXiwang, iv01, iv02, iv03,
          iv04, ivDel, ivDels, ivFan, ivTihuan, ivXian, ivZheng, ivZhizhao, ll01, ll02, ll03, ll04,
          llBusiness, llGuimo, llHangye, llInfo, llInfoYuyue, llLocation, llLocationYuyue, llNext,
          llNexts, llOne, llRadiogroup, llStyle, llTest, llYincang, llYincangJoin, llYincangZhengju,
          mainFlContent, mainRadio1, mainRadio2, mainRadio3, mainRadio4, mainRadio5,
          mianRadiogroup, rvPhoto, tv01, tv02, tv03, tv04, tvAbove, tvAddressYincang, tvGuimo,
          tvHangye, tvInfo, tvLocation, tvLocationYuyue, tvNext, tvStyle, tvSubmit, tvTijiao,
          tvUpdate, tvYuyue, vwYincang, vwZhengju);
    }
    // getResourceName returns the full "package:type/name" form, for example
    // "com.obsano.fayuntong:id/cb_user" when cb_user is the first id missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so inflate and bind declare nothing, and a
    // caller that does not catch it fails at the binding call. No partial binding survives, since
    // the views found so far were held only in locals.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
