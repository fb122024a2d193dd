/*
 * Binds the views of the activity_history_detail layout to typed, final fields so callers can
 * reach each widget without looking it up again. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every required id in a fixed order and calls the private
 * constructor only when all of them are found. If any id is missing it throws instead, so a
 * binding object never holds a partial set of views. After construction nothing in the class
 * changes: every field is final and holds a view of the tree rooted at getRoot().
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * Each instance is tied to one inflated view tree, so a new tree needs a new call to bind or
 * inflate. Each public field is the view found under the matching layout id, typed by the class
 * that bind assigned it to.
 */
public final class ActivityHistoryDetailBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to RelativeLayout, and the only view held
   * privately; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCompany;

  @NonNull
  public final CheckBox cbUser;

  @NonNull
  public final CardView cv;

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
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDels;

  @NonNull
  public final ImageView ivFan;

  @NonNull
  public final ImageView ivRengong;

  @NonNull
  public final ImageView ivXian;

  @NonNull
  public final ImageView ivZheng;

  @NonNull
  public final ImageView ivZhizhao;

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
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llTest;

  /**
   * This field is a RelativeLayout despite its ll prefix; bind assigns the lookup to that type, so
   * code that expects a LinearLayout here will not compile.
   */
  @NonNull
  public final RelativeLayout llYincang;

  @NonNull
  public final LinearLayout llYincangJoin;

  @NonNull
  public final LinearLayout llYincangZhengju;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView ryList;

  /**
   * The field type comes from the app's own titleBar package, so bind needs the view under
   * title_bar to be that class or a subclass of it.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * tvAbove, tvNext and tvSubmit are ImageView fields despite their tv prefix, so TextView methods
   * such as setText are not available on them.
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

  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final ImageView tvSubmit;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvYuyue;

  @NonNull
  public final TextView tvYuyueInfo;

  /**
   * vw, vwYincang and vwZhengju are typed as plain View, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View vw;

  @NonNull
  public final View vwYincang;

  @NonNull
  public final View vwZhengju;

  private ActivityHistoryDetailBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCompany,
      @NonNull CheckBox cbUser, @NonNull CardView cv, @NonNull EditText etContent,
      @NonNull EditText etInfoCard, @NonNull EditText etInfoName, @NonNull EditText etJingguo,
      @NonNull EditText etName, @NonNull EditText etQiye, @NonNull EditText etShuru,
      @NonNull EditText etXinyong, @NonNull EditText etXiwang, @NonNull ImageView ivDel,
      @NonNull ImageView ivDels, @NonNull ImageView ivFan, @NonNull ImageView ivRengong,
      @NonNull ImageView ivXian, @NonNull ImageView ivZheng, @NonNull ImageView ivZhizhao,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llGuimo, @NonNull LinearLayout llHangye,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llInfoYuyue,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llLocationYuyue,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llNexts, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llStyle, @NonNull LinearLayout llTest,
      @NonNull RelativeLayout llYincang, @NonNull LinearLayout llYincangJoin,
      @NonNull LinearLayout llYincangZhengju, @NonNull NestedScrollView nestScroll,
      @NonNull RecyclerView rvPhoto, @NonNull RecyclerView ryList,
      @NonNull CommonTitleBar titleBar, @NonNull ImageView tvAbove,
      @NonNull TextView tvAddressYincang, @NonNull TextView tvGuimo, @NonNull TextView tvHangye,
      @NonNull TextView tvInfo, @NonNull TextView tvLocation, @NonNull TextView tvLocationYuyue,
      @NonNull ImageView tvNext, @NonNull TextView tvSend, @NonNull TextView tvStyle,
      @NonNull ImageView tvSubmit, @NonNull TextView tvTijiao, @NonNull TextView tvUpdate,
      @NonNull TextView tvYuyue, @NonNull TextView tvYuyueInfo, @NonNull View vw,
      @NonNull View vwYincang, @NonNull View vwZhengju) {
    // Each assignment copies one argument into the field of the same name, so argument order must
    // match the call in bind exactly. Two views of the same type swapped in that call would still
    // compile but would bind the wrong widgets.
    this.rootView = rootView;
    this.cbCompany = cbCompany;
    this.cbUser = cbUser;
    this.cv = cv;
    this.etContent = etContent;
    this.etInfoCard = etInfoCard;
    this.etInfoName = etInfoName;
    this.etJingguo = etJingguo;
    this.etName = etName;
    this.etQiye = etQiye;
    this.etShuru = etShuru;
    this.etXinyong = etXinyong;
    this.etXiwang = etXiwang;
    this.ivDel = ivDel;
    this.ivDels = ivDels;
    this.ivFan = ivFan;
    this.ivRengong = ivRengong;
    this.ivXian = ivXian;
    this.ivZheng = ivZheng;
    this.ivZhizhao = ivZhizhao;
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
    this.llSend = llSend;
    this.llStyle = llStyle;
    this.llTest = llTest;
    this.llYincang = llYincang;
    this.llYincangJoin = llYincangJoin;
    this.llYincangZhengju = llYincangZhengju;
    this.nestScroll = nestScroll;
    this.rvPhoto = rvPhoto;
    this.ryList = ryList;
    this.titleBar = titleBar;
    this.tvAbove = tvAbove;
    this.tvAddressYincang = tvAddressYincang;
    this.tvGuimo = tvGuimo;
    this.tvHangye = tvHangye;
    this.tvInfo = tvInfo;
    this.tvLocation = tvLocation;
    this.tvLocationYuyue = tvLocationYuyue;
    this.tvNext = tvNext;
    this.tvSend = tvSend;
    this.tvStyle = tvStyle;
    this.tvSubmit = tvSubmit;
    this.tvTijiao = tvTijiao;
    this.tvUpdate = tvUpdate;
    this.tvYuyue = tvYuyue;
    this.tvYuyueInfo = tvYuyueInfo;
    this.vw = vw;
    this.vwYincang = vwYincang;
    this.vwZhengju = vwZhengju;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers such as
   * setContentView(binding.getRoot()) get the layout's real root type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the root gets no layout params from a parent;
   * it suits an activity's content view, which is attached later.
   */
  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may still be given so that the root's layout
   * params are built for that parent type.
   */
  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. The root
    // returned is therefore the layout's own root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
    // Attaching by hand here gives the same result as letting the inflater attach. It keeps the
    // value passed to bind as the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception from bind, after the root may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only a freshly inflated one, but
   * the view itself must be a RelativeLayout for the final cast. findViewById searches the given
   * view and its descendants. Each result is cast to the type of the variable it is assigned to,
   * so a view of an incompatible class under a required id throws ClassCastException, not the
   * missing-view error. If the tree repeats an id, only one of those views is bound.
   */
  @NonNull
  public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping every later lookup and the
    // constructor call, and lands on the error code below. The block has no other exit.
    missingId: {
      // Trace: if cb_company is found and cb_user is not, id holds R.id.cb_user at the break. The
      // error message then names cb_user and does not mention later ids that may also be missing.
      id = R.id.cb_company;
      CheckBox cbCompany = rootView.findViewById(id);
      if (cbCompany == null) {
        break missingId;
      }

      id = R.id.cb_user;
      CheckBox cbUser = rootView.findViewById(id);
      if (cbUser == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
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

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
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

      // The lookup under ll_yincang is assigned to a RelativeLayout, so a LinearLayout placed
      // under that id would fail the cast instead of the null check.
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

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = rootView.findViewById(id);
      if (nestScroll == null) {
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

      // A null check here only proves that the id exists; a view of another class under title_bar
      // fails earlier, on the implicit cast.
      id = R.id.title_bar;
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
      TextView tvSend = rootView.findViewById(id);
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

      // Plain View lookups accept a widget of any class, so a changed widget class under vw,
      // vw_yincang or vw_zhengju goes unnoticed here.
      id = R.id.vw;
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      id = R.id.vw_yincang;
      View vwYincang = rootView.findViewById(id);
      if (vwYincang == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor call below means every lookup in the
      // block returned a non-null view.
      id = R.id.vw_zhengju;
      View vwZhengju = rootView.findViewById(id);
      if (vwZhengju == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups succeed. A tree
      // whose root is another class therefore fails here with ClassCastException, even though
      // every child view was found.
      return new ActivityHistoryDetailBinding((RelativeLayout) rootView, cbCompany, cbUser, cv,
          etContent, etInfoCard, etInfoName, etJingguo, etName, etQiye, etShuru, etXinyong,
          etXiwang, ivDel, ivDels, ivFan, ivRengong, ivXian, ivZheng, ivZhizhao, llBusiness,
          llGuimo, llHangye, llInfo, llInfoYuyue, llLocation, llLocationYuyue, llNext, llNexts,
          llOne, llSend, llStyle, llTest, llYincang, llYincangJoin, llYincangZhengju, nestScroll,
          rvPhoto, ryList, titleBar, tvAbove, tvAddressYincang, tvGuimo, tvHangye, tvInfo,
          tvLocation, tvLocationYuyue, tvNext, tvSend, tvStyle, tvSubmit, tvTijiao, tvUpdate,
          tvYuyue, tvYuyueInfo, vw, vwYincang, vwZhengju);
    }
    // Reached only through a break, with id set to the first required id not found.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time, so a layout lacking a required view fails at the first
    // inflate or bind call, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
