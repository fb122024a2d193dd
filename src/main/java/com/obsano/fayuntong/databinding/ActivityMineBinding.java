/*
 * Binds the views of the activity_mine layout to typed final fields so callers can reach each view
 * without doing their own lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up every required id in a fixed order and calls
 * the private constructor only when all of them are found. A single absent view stops the lookup
 * and throws a NullPointerException naming that id, so no binding object can exist with a missing
 * view. The instance holds no other state, and each field is set once and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, and every public field refers
 * to a view somewhere inside the tree that getRoot returns.
 */
public final class ActivityMineBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
   * root element must be that type or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and non-null for the binding's whole lifetime, because bind
   * refuses to build the object until each lookup has returned a view.
   */
  @NonNull
  public final CheckBox cbCompany;

  @NonNull
  public final CheckBox cbUser;

  @NonNull
  public final CircleImageView cvImg;

  @NonNull
  public final EditText etInfoCard;

  @NonNull
  public final EditText etInfoName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etQiye;

  @NonNull
  public final EditText etXinyong;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBiaoshi;

  @NonNull
  public final ImageView ivFan;

  @NonNull
  public final ImageView ivMsg;

  /**
   * Declared as a TextView even though the nearby fields with the same prefix are ImageViews, so
   * code using it must call text methods on it, not image methods.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivZheng;

  @NonNull
  public final ImageView ivZhizhao;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llFankui;

  @NonNull
  public final LinearLayout llFawu;

  @NonNull
  public final LinearLayout llGuimo;

  @NonNull
  public final LinearLayout llHangye;

  @NonNull
  public final LinearLayout llHegui;

  @NonNull
  public final LinearLayout llHuancun;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llJiameng;

  @NonNull
  public final LinearLayout llLiulan;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRenzheng;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShoucang;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llWenben;

  @NonNull
  public final LinearLayout llYincang;

  @NonNull
  public final LinearLayout llZengsong;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed here as a plain RelativeLayout, while ActivityMinePayBinding types its title_bar as
   * CommonTitleBar. The same id therefore names elements of different classes in the two layouts,
   * and code shared between them cannot assume one type.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAddressYincang;

  @NonNull
  public final TextView tvCollet;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGuimo;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvHuancun;

  /**
   * Stored as a LinearLayout, a container. The other fields with this prefix are all TextViews.
   */
  @NonNull
  public final LinearLayout tvInfo;

  @NonNull
  public final TextView tvLiaojie;

  @NonNull
  public final TextView tvLiulan;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvXiazai;

  /**
   * Held only as a plain View, so any call beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View vwYincang;

  /**
   * Called only from bind after every argument has been found, so it just copies references and
   * makes no checks. The parameter order must match bind's argument list exactly: many
   * neighbouring parameters share a type, and a swap would compile without error while wiring
   * fields to the wrong views.
   */
  private ActivityMineBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCompany,
      @NonNull CheckBox cbUser, @NonNull CircleImageView cvImg, @NonNull EditText etInfoCard,
      @NonNull EditText etInfoName, @NonNull EditText etName, @NonNull EditText etQiye,
      @NonNull EditText etXinyong, @NonNull ImageView imgBack, @NonNull ImageView ivBiaoshi,
      @NonNull ImageView ivFan, @NonNull ImageView ivMsg, @NonNull TextView ivName,
      @NonNull ImageView ivVip, @NonNull ImageView ivZheng, @NonNull ImageView ivZhizhao,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llCall, @NonNull LinearLayout llFankui,
      @NonNull LinearLayout llFawu, @NonNull LinearLayout llGuimo, @NonNull LinearLayout llHangye,
      @NonNull LinearLayout llHegui, @NonNull LinearLayout llHuancun, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llJiameng, @NonNull LinearLayout llLiulan,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llRenzheng,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShoucang, @NonNull LinearLayout llUpdate, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llWenben, @NonNull LinearLayout llYincang, @NonNull LinearLayout llZengsong,
      @NonNull TextView nick, @NonNull RecyclerView rvList, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvAddressYincang, @NonNull TextView tvCollet, @NonNull TextView tvGive,
      @NonNull TextView tvGuimo, @NonNull TextView tvHangye, @NonNull TextView tvHuancun,
      @NonNull LinearLayout tvInfo, @NonNull TextView tvLiaojie, @NonNull TextView tvLiulan,
      @NonNull TextView tvLocation, @NonNull TextView tvNo, @NonNull TextView tvTijiao,
      @NonNull TextView tvVersion, @NonNull TextView tvXiazai, @NonNull View vwYincang) {
    this.rootView = rootView;
    this.cbCompany = cbCompany;
    this.cbUser = cbUser;
    this.cvImg = cvImg;
    this.etInfoCard = etInfoCard;
    this.etInfoName = etInfoName;
    this.etName = etName;
    this.etQiye = etQiye;
    this.etXinyong = etXinyong;
    this.imgBack = imgBack;
    this.ivBiaoshi = ivBiaoshi;
    this.ivFan = ivFan;
    this.ivMsg = ivMsg;
    this.ivName = ivName;
    this.ivVip = ivVip;
    this.ivZheng = ivZheng;
    this.ivZhizhao = ivZhizhao;
    this.llBusiness = llBusiness;
    this.llCall = llCall;
    this.llFankui = llFankui;
    this.llFawu = llFawu;
    this.llGuimo = llGuimo;
    this.llHangye = llHangye;
    this.llHegui = llHegui;
    this.llHuancun = llHuancun;
    this.llInfo = llInfo;
    this.llInvite = llInvite;
    this.llJiameng = llJiameng;
    this.llLiulan = llLiulan;
    this.llLocation = llLocation;
    this.llRenzheng = llRenzheng;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.llShoucang = llShoucang;
    this.llUpdate = llUpdate;
    this.llVip = llVip;
    this.llWenben = llWenben;
    this.llYincang = llYincang;
    this.llZengsong = llZengsong;
    this.nick = nick;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAddressYincang = tvAddressYincang;
    this.tvCollet = tvCollet;
    this.tvGive = tvGive;
    this.tvGuimo = tvGuimo;
    this.tvHangye = tvHangye;
    this.tvHuancun = tvHuancun;
    this.tvInfo = tvInfo;
    this.tvLiaojie = tvLiaojie;
    this.tvLiulan = tvLiulan;
    this.tvLocation = tvLocation;
    this.tvNo = tvNo;
    this.tvTijiao = tvTijiao;
    this.tvVersion = tvVersion;
    this.tvXiazai = tvXiazai;
    this.vwYincang = vwYincang;
  }

  /**
   * Satisfies ViewBinding by returning the view passed to bind, which contains every other field
   * of this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so the layout_ attributes
   * on the root element are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false for attachToRoot lets the inflater build the root's
    // LayoutParams from parent without adding it. Inflating with true would return parent instead
    // of the layout root, so attaching is done separately below and bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id throws here, before the caller gets a binding.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only one made by inflate;
   * findViewById also checks the root view itself.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the id that was just
    // tried, so the code after the block knows which view was absent. The block ends in a return,
    // so the code after it runs only through a break.
    missingId: {
      // Lookups run in this fixed order, and when several ids are absent only the first in the
      // sequence is reported. If both et_name and tv_no are missing, id holds R.id.et_name at the
      // break and tv_no is never searched.
      id = R.id.cb_company;
      // findViewById's generic result is cast to CheckBox at this assignment. A view with this id
      // but an unrelated type throws ClassCastException here instead of being reported as missing.
      CheckBox cbCompany = rootView.findViewById(id);
      if (cbCompany == null) {
        break missingId;
      }

      id = R.id.cb_user;
      CheckBox cbUser = rootView.findViewById(id);
      if (cbUser == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CircleImageView cvImg = rootView.findViewById(id);
      if (cvImg == null) {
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

      id = R.id.et_xinyong;
      EditText etXinyong = rootView.findViewById(id);
      if (etXinyong == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_biaoshi;
      ImageView ivBiaoshi = rootView.findViewById(id);
      if (ivBiaoshi == null) {
        break missingId;
      }

      id = R.id.iv_fan;
      ImageView ivFan = rootView.findViewById(id);
      if (ivFan == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      // Looked up as a TextView to match its field, so the element with iv_name in the layout must
      // be a TextView or a subclass.
      id = R.id.iv_name;
      TextView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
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

      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_fankui;
      LinearLayout llFankui = rootView.findViewById(id);
      if (llFankui == null) {
        break missingId;
      }

      id = R.id.ll_fawu;
      LinearLayout llFawu = rootView.findViewById(id);
      if (llFawu == null) {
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

      id = R.id.ll_hegui;
      LinearLayout llHegui = rootView.findViewById(id);
      if (llHegui == null) {
        break missingId;
      }

      id = R.id.ll_huancun;
      LinearLayout llHuancun = rootView.findViewById(id);
      if (llHuancun == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_jiameng;
      LinearLayout llJiameng = rootView.findViewById(id);
      if (llJiameng == null) {
        break missingId;
      }

      id = R.id.ll_liulan;
      LinearLayout llLiulan = rootView.findViewById(id);
      if (llLiulan == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_renzheng;
      LinearLayout llRenzheng = rootView.findViewById(id);
      if (llRenzheng == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_shoucang;
      LinearLayout llShoucang = rootView.findViewById(id);
      if (llShoucang == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_wenben;
      LinearLayout llWenben = rootView.findViewById(id);
      if (llWenben == null) {
        break missingId;
      }

      id = R.id.ll_yincang;
      LinearLayout llYincang = rootView.findViewById(id);
      if (llYincang == null) {
        break missingId;
      }

      id = R.id.ll_zengsong;
      LinearLayout llZengsong = rootView.findViewById(id);
      if (llZengsong == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The element with title_bar must be a RelativeLayout or a subclass in this layout, or the
      // implicit cast fails.
      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_yincang;
      TextView tvAddressYincang = rootView.findViewById(id);
      if (tvAddressYincang == null) {
        break missingId;
      }

      id = R.id.tv_collet;
      TextView tvCollet = rootView.findViewById(id);
      if (tvCollet == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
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

      id = R.id.tv_huancun;
      TextView tvHuancun = rootView.findViewById(id);
      if (tvHuancun == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the element with tv_info must be a LinearLayout or a subclass.
      id = R.id.tv_info;
      LinearLayout tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_liaojie;
      TextView tvLiaojie = rootView.findViewById(id);
      if (tvLiaojie == null) {
        break missingId;
      }

      id = R.id.tv_liulan;
      TextView tvLiulan = rootView.findViewById(id);
      if (tvLiulan == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = rootView.findViewById(id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_xiazai;
      TextView tvXiazai = rootView.findViewById(id);
      if (tvXiazai == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means every required view was found.
      id = R.id.vw_yincang;
      View vwYincang = rootView.findViewById(id);
      if (vwYincang == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException even after all child lookups have succeeded. The arguments follow the
      // constructor's parameter order one for one.
      return new ActivityMineBinding((RelativeLayout) rootView, cbCompany, cbUser, cvImg, etInfoCard,
          etInfoName, etName, etQiye, etXinyong, imgBack, ivBiaoshi, ivFan, ivMsg, ivName, ivVip,
          ivZheng, ivZhizhao, llBusiness, llCall, llFankui, llFawu, llGuimo, llHangye, llHegui,
          llHuancun, llInfo, llInvite, llJiameng, llLiulan, llLocation, llRenzheng, llSetting,
          llShare, llShoucang, llUpdate, llVip, llWenben, llYincang, llZengsong, nick, rvList,
          titleBar, tvAddressYincang, tvCollet, tvGive, tvGuimo, tvHangye, tvHuancun, tvInfo,
          tvLiaojie, tvLiulan, tvLocation, tvNo, tvTijiao, tvVersion, tvXiazai, vwYincang);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, ending
    // for example in id/et_name, so the message shows which view is absent instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate get no compile-time prompt
    // to handle a layout that does not match this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
