/*
 * Holds typed references to the views with IDs in the activity_ai_zhuli_detail layout, so callers
 * reach them through fields instead of repeated lookups. The no-parent inflate passes to the
 * three-argument inflate, which inflates the layout, optionally attaches it, and hands the root to
 * bind. bind resolves each ID under that root and either returns a fully populated instance or
 * throws. An instance holds only final view references and no other state; it keeps neither the
 * inflater nor the parent.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityAiZhuliDetailBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout must have a RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields run in alphabetical order of name rather than by type or screen position, so views
   * of different classes sit next to each other, and bind checks them in this same order.
   */
  @NonNull
  public final CheckBox cbCompany;

  @NonNull
  public final CheckBox cbUser;

  @NonNull
  public final EditText etContent;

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
  public final ImageView i01;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDels;

  @NonNull
  public final ImageView ivFan;

  @NonNull
  public final ImageView ivRengong;

  @NonNull
  public final ImageView ivTihuan;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivXian;

  @NonNull
  public final ImageView ivZheng;

  @NonNull
  public final ImageView ivZhizhao;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llEmotionLayout;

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
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llTest;

  /**
   * Despite the ll prefix this field is a RelativeLayout, not a LinearLayout; bind assigns the
   * lookup result to this type, so it fails with ClassCastException if the view under ll_yincang
   * is not a RelativeLayout or subclass.
   */
  @NonNull
  public final RelativeLayout llYincang;

  @NonNull
  public final LinearLayout llYincangJoin;

  @NonNull
  public final LinearLayout llYincangZhengju;

  /**
   * Also a RelativeLayout rather than a LinearLayout, so code that treats it as a LinearLayout,
   * for example by setting an orientation, will not compile against this field.
   */
  @NonNull
  public final RelativeLayout llYincangZixun;

  /**
   * The scroll container from androidx; callers that scroll programmatically go through this
   * reference rather than searching the tree again.
   */
  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final TextView pressToSpeechBtn;

  /**
   * The three RecyclerView fields are only located here; nothing in this class sets a layout
   * manager or adapter, so the activity must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final RecyclerView ryStyle;

  /**
   * Typed as CommonTitleBar, so the lookup for title_bar only succeeds if the view with that ID is
   * that class or a subclass; a plain view with the same ID throws ClassCastException inside bind.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Although named with the tv prefix this is an ImageView, as are tvNext, tvSend and tvSubmit;
   * setText calls on them will not compile, and click listeners or image setters are what apply.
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
  public final TextView tvJubo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationYuyue;

  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final ImageView tvSend;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final ImageView tvSubmit;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvYuyue;

  @NonNull
  public final TextView tvYuyueInfo;

  /**
   * Declared as plain View, so any view class under the vw ID satisfies the lookup; only View
   * methods such as visibility or background are reachable without a cast.
   */
  @NonNull
  public final View vw;

  @NonNull
  public final View vwYincang;

  @NonNull
  public final View vwZhengju;

  /**
   * Private, so bind is the only way to build an instance; because bind passes only references it
   * has already checked for null, every field is non-null for the life of the object.
   */
  private ActivityAiZhuliDetailBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCompany,
      @NonNull CheckBox cbUser, @NonNull EditText etContent, @NonNull EditText etInfoCard,
      @NonNull EditText etInfoName, @NonNull EditText etJingguo, @NonNull EditText etName,
      @NonNull EditText etQiye, @NonNull EditText etShuru, @NonNull EditText etXinyong,
      @NonNull EditText etXiwang, @NonNull ImageView i01, @NonNull ImageView iv,
      @NonNull ImageView ivDel, @NonNull ImageView ivDels, @NonNull ImageView ivFan,
      @NonNull ImageView ivRengong, @NonNull ImageView ivTihuan, @NonNull ImageView ivVoice,
      @NonNull ImageView ivXian, @NonNull ImageView ivZheng, @NonNull ImageView ivZhizhao,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llEmotionLayout,
      @NonNull LinearLayout llGuimo, @NonNull LinearLayout llHangye, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfoYuyue, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llLocationYuyue, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llNexts, @NonNull LinearLayout llOne, @NonNull LinearLayout llStyle,
      @NonNull LinearLayout llTest, @NonNull RelativeLayout llYincang,
      @NonNull LinearLayout llYincangJoin, @NonNull LinearLayout llYincangZhengju,
      @NonNull RelativeLayout llYincangZixun, @NonNull NestedScrollView nestScroll,
      @NonNull TextView pressToSpeechBtn, @NonNull RecyclerView rvPhoto, @NonNull RecyclerView ryList,
      @NonNull RecyclerView ryStyle, @NonNull CommonTitleBar titleBar, @NonNull ImageView tvAbove,
      @NonNull TextView tvAddressYincang, @NonNull TextView tvGuimo, @NonNull TextView tvHangye,
      @NonNull TextView tvInfo, @NonNull TextView tvJubo, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationYuyue, @NonNull ImageView tvNext, @NonNull ImageView tvSend,
      @NonNull TextView tvStyle, @NonNull ImageView tvSubmit, @NonNull TextView tvTijiao,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate, @NonNull TextView tvYuyue,
      @NonNull TextView tvYuyueInfo, @NonNull View vw, @NonNull View vwYincang,
      @NonNull View vwZhengju) {
    this.rootView = rootView;
    this.cbCompany = cbCompany;
    this.cbUser = cbUser;
    this.etContent = etContent;
    this.etInfoCard = etInfoCard;
    this.etInfoName = etInfoName;
    this.etJingguo = etJingguo;
    this.etName = etName;
    this.etQiye = etQiye;
    this.etShuru = etShuru;
    this.etXinyong = etXinyong;
    this.etXiwang = etXiwang;
    this.i01 = i01;
    this.iv = iv;
    this.ivDel = ivDel;
    this.ivDels = ivDels;
    this.ivFan = ivFan;
    this.ivRengong = ivRengong;
    this.ivTihuan = ivTihuan;
    this.ivVoice = ivVoice;
    this.ivXian = ivXian;
    this.ivZheng = ivZheng;
    this.ivZhizhao = ivZhizhao;
    this.llBusiness = llBusiness;
    this.llEmotionLayout = llEmotionLayout;
    this.llGuimo = llGuimo;
    this.llHangye = llHangye;
    this.llInfo = llInfo;
    this.llInfoYuyue = llInfoYuyue;
    this.llLocation = llLocation;
    this.llLocationYuyue = llLocationYuyue;
    this.llNext = llNext;
    this.llNexts = llNexts;
    this.llOne = llOne;
    this.llStyle = llStyle;
    this.llTest = llTest;
    this.llYincang = llYincang;
    this.llYincangJoin = llYincangJoin;
    this.llYincangZhengju = llYincangZhengju;
    this.llYincangZixun = llYincangZixun;
    this.nestScroll = nestScroll;
    this.pressToSpeechBtn = pressToSpeechBtn;
    this.rvPhoto = rvPhoto;
    this.ryList = ryList;
    this.ryStyle = ryStyle;
    this.titleBar = titleBar;
    this.tvAbove = tvAbove;
    this.tvAddressYincang = tvAddressYincang;
    this.tvGuimo = tvGuimo;
    this.tvHangye = tvHangye;
    this.tvInfo = tvInfo;
    this.tvJubo = tvJubo;
    this.tvLocation = tvLocation;
    this.tvLocationYuyue = tvLocationYuyue;
    this.tvNext = tvNext;
    this.tvSend = tvSend;
    this.tvStyle = tvStyle;
    this.tvSubmit = tvSubmit;
    this.tvTijiao = tvTijiao;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvYuyue = tvYuyue;
    this.tvYuyueInfo = tvYuyueInfo;
    this.vw = vw;
    this.vwYincang = vwYincang;
    this.vwZhengju = vwZhengju;
  }

  /**
   * Returns the same RelativeLayout that bind received, with the narrower return type, so callers
   * can use RelativeLayout methods without a cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container; suits an activity that will hand the root to
   * setContentView.
   */
  @NonNull
  public static ActivityAiZhuliDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToParent false lets the inflater build layout parameters
   * for that parent while still returning the layout's own root, which is what bind needs.
   */
  @NonNull
  public static ActivityAiZhuliDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here is deliberate: with true, the inflater would return the parent instead of
    // the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_ai_zhuli_detail, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent the addView call
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiZhuliDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and the code below can name it.
    int id;
    // Each lookup stores its ID first, then breaks out on null; the first missing view wins. If
    // both iv_fan and tv_jubo were absent, only iv_fan would be reported because it is checked
    // earlier.
    missingId: {
      id = R.id.cb_company;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type on assignment, so a view with the right ID but the wrong class throws
      // ClassCastException here rather than taking the missing-view path.
      CheckBox cbCompany = rootView.findViewById(id);
      if (cbCompany == null) {
        break missingId;
      }

      id = R.id.cb_user;
      CheckBox cbUser = rootView.findViewById(id);
      if (cbUser == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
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

      id = R.id.i01;
      ImageView i01 = rootView.findViewById(id);
      if (i01 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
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

      id = R.id.iv_rengong;
      ImageView ivRengong = rootView.findViewById(id);
      if (ivRengong == null) {
        break missingId;
      }

      id = R.id.iv_tihuan;
      ImageView ivTihuan = rootView.findViewById(id);
      if (ivTihuan == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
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

      id = R.id.ll_business;
      LinearLayout llBusiness = rootView.findViewById(id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_emotion_layout;
      LinearLayout llEmotionLayout = rootView.findViewById(id);
      if (llEmotionLayout == null) {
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

      id = R.id.ll_yincang;
      // Looked up as a RelativeLayout, so an ll_yincang element of any other class fails at this
      // assignment even though the ID exists.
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

      id = R.id.ll_yincang_zixun;
      RelativeLayout llYincangZixun = rootView.findViewById(id);
      if (llYincangZixun == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = rootView.findViewById(id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.press_to_speech_btn;
      TextView pressToSpeechBtn = rootView.findViewById(id);
      if (pressToSpeechBtn == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.ry_list;
      RecyclerView ryList = rootView.findViewById(id);
      if (ryList == null) {
        break missingId;
      }

      id = R.id.ry_style;
      RecyclerView ryStyle = rootView.findViewById(id);
      if (ryStyle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A successful lookup requires the title_bar element to be a CommonTitleBar; the check below
      // only catches absence, not a class mismatch.
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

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

      id = R.id.tv_jubo;
      TextView tvJubo = rootView.findViewById(id);
      if (tvJubo == null) {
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

      id = R.id.tv_send;
      ImageView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      id = R.id.tv_yuyue_info;
      TextView tvYuyueInfo = rootView.findViewById(id);
      if (tvYuyueInfo == null) {
        break missingId;
      }

      id = R.id.vw;
      // Any view class passes this lookup, since the target type is View; only a missing vw ID
      // reaches the break.
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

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

      // Reached only after every lookup above returned non-null; the cast of rootView is the last
      // check and throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityAiZhuliDetailBinding((RelativeLayout) rootView, cbCompany, cbUser,
          etContent, etInfoCard, etInfoName, etJingguo, etName, etQiye, etShuru, etXinyong,
          etXiwang, i01, iv, ivDel, ivDels, ivFan, ivRengong, ivTihuan, ivVoice, ivXian, ivZheng,
          ivZhizhao, llBusiness, llEmotionLayout, llGuimo, llHangye, llInfo, llInfoYuyue,
          llLocation, llLocationYuyue, llNext, llNexts, llOne, llStyle, llTest, llYincang,
          llYincangJoin, llYincangZhengju, llYincangZixun, nestScroll, pressToSpeechBtn, rvPhoto,
          ryList, ryStyle, titleBar, tvAbove, tvAddressYincang, tvGuimo, tvHangye, tvInfo, tvJubo,
          tvLocation, tvLocationYuyue, tvNext, tvSend, tvStyle, tvSubmit, tvTijiao, tvTitle,
          tvUpdate, tvYuyue, tvYuyueInfo, vw, vwYincang, vwZhengju);
    }
    // getResourceName gives a package:type/entry name, which is easier to trace than the raw
    // integer. For example, "com.obsano.fayuntong:id/cb_company" when cb_company is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the non-null contract of bind; a layout lacking
    // et_name, for instance, stops at that check with id equal to R.id.et_name and the message
    // names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
