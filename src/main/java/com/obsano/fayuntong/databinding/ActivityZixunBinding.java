/*
 * Gives typed access to the views of the activity_zixun layout. The inflate overloads build that
 * layout and pass its root to bind. bind looks up each child view by resource ID in a fixed order
 * and hands the results to the private constructor, which stores them in final fields. If any
 * lookup returns null, bind stops at that ID and throws with the ID's resource name, so a binding
 * object exists only when every expected view was found. After that, getRoot and the public fields
 * return the same view instances for the life of the binding.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.cbarrage.CBarrageView;
import com.obsano.fayuntong.util.CountDownView;
import com.obsano.fayuntong.util.CustomRoundImageView;
import com.moxun.tagcloudlib.view.TagCloudView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import pl.droidsonroids.gif.GifImageView;

/**
 * Can only be created through inflate or bind, because the constructor is private. Any instance
 * therefore holds a non-null reference for every view field. The fields are final and are never
 * reassigned, so a layout change after binding is not reflected here.
 */
public final class ActivityZixunBinding implements ViewBinding {
  /**
   * The layout root that was passed to bind. It is kept private and exposed only through getRoot.
   * Its static type is RelativeLayout because bind casts the root to that class before calling the
   * constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CBarrageView barrageView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final CustomRoundImageView crvImg;

  @NonNull
  public final CustomRoundImageView crvImgKefu;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMiaoshu;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final EditText etTel;

  /**
   * Typed as the refresh library's ClassicsFooter. Lookup assigns the found view to this type, so
   * the element with this ID in the layout must be that class or a subclass.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final GifImageView gif01;

  @NonNull
  public final GifImageView gif02;

  @NonNull
  public final GifImageView gif03;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView img04;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgSubmit;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTuichu;

  @NonNull
  public final ImageView ivYuyin;

  @NonNull
  public final ImageView ivZhaohuan;

  /**
   * Typed as RecyclerView even though it is named listView; the field type, not the name, decides
   * which calls are available.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout llAnli;

  @NonNull
  public final LinearLayout llColor;

  /**
   * Unlike the other ll-prefixed fields, this one is a RelativeLayout. A caller treating it as a
   * LinearLayout would not compile.
   */
  @NonNull
  public final RelativeLayout llDianji;

  @NonNull
  public final LinearLayout llDingzhi;

  @NonNull
  public final LinearLayout llDiqu;

  @NonNull
  public final LinearLayout llFawu;

  @NonNull
  public final LinearLayout llFlzixun;

  @NonNull
  public final LinearLayout llJiangtang;

  @NonNull
  public final LinearLayout llJinpai;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llLsf;

  @NonNull
  public final LinearLayout llLvshi;

  @NonNull
  public final LinearLayout llPai;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llRengong;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llShenhe;

  @NonNull
  public final LinearLayout llSusong;

  @NonNull
  public final LinearLayout llSyle;

  @NonNull
  public final LinearLayout llTaocan;

  @NonNull
  public final LinearLayout llTypeSelect;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWenjian;

  @NonNull
  public final LinearLayout llWenku;

  @NonNull
  public final LinearLayout llWenshu;

  @NonNull
  public final LinearLayout llWyj;

  @NonNull
  public final LinearLayout llYincang01;

  @NonNull
  public final LinearLayout llYuyin;

  /**
   * Typed as the tag-cloud library's TagCloudView, so the layout element with this ID must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final TagCloudView mTagCloudView;

  @NonNull
  public final TextView pressToSpeechBtn;

  /**
   * Typed as SmartRefreshLayout. Any refresh behaviour comes from that library, not from this
   * class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final RelativeLayout rrGroup;

  @NonNull
  public final RelativeLayout rrZixun;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvYincang02;

  /**
   * Declared as plain View, so any view class with this ID satisfies bind without a class
   * mismatch.
   */
  @NonNull
  public final View vw01;

  @NonNull
  public final View vwRengong;

  private ActivityZixunBinding(@NonNull RelativeLayout rootView, @NonNull CBarrageView barrageView,
      @NonNull CountDownView countDownView, @NonNull CustomRoundImageView crvImg,
      @NonNull CustomRoundImageView crvImgKefu, @NonNull EditText etContent,
      @NonNull EditText etMiaoshu, @NonNull EditText etNick, @NonNull EditText etTel,
      @NonNull ClassicsFooter footer, @NonNull GifImageView gif01, @NonNull GifImageView gif02,
      @NonNull GifImageView gif03, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView img04, @NonNull ImageView imgAdd, @NonNull ImageView imgCancle,
      @NonNull ImageView imgLeft, @NonNull ImageView imgMine, @NonNull ImageView imgRight,
      @NonNull ImageView imgSelect, @NonNull ImageView imgSubmit, @NonNull ImageView imgs,
      @NonNull ImageView iv, @NonNull ImageView ivTuichu, @NonNull ImageView ivYuyin,
      @NonNull ImageView ivZhaohuan, @NonNull RecyclerView listView, @NonNull LinearLayout ll01,
      @NonNull LinearLayout llAnli, @NonNull LinearLayout llColor, @NonNull RelativeLayout llDianji,
      @NonNull LinearLayout llDingzhi, @NonNull LinearLayout llDiqu, @NonNull LinearLayout llFawu,
      @NonNull LinearLayout llFlzixun, @NonNull LinearLayout llJiangtang,
      @NonNull LinearLayout llJinpai, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llLsf, @NonNull LinearLayout llLvshi, @NonNull LinearLayout llPai,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llRengong,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llShenhe,
      @NonNull LinearLayout llSusong, @NonNull LinearLayout llSyle,
      @NonNull LinearLayout llTaocan, @NonNull LinearLayout llTypeSelect,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout llWenjian, @NonNull LinearLayout llWenku,
      @NonNull LinearLayout llWenshu, @NonNull LinearLayout llWyj,
      @NonNull LinearLayout llYincang01, @NonNull LinearLayout llYuyin,
      @NonNull TagCloudView mTagCloudView, @NonNull TextView pressToSpeechBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rr, @NonNull RelativeLayout rrGroup,
      @NonNull RelativeLayout rrZixun, @NonNull TextView tvDiqu, @NonNull TextView tvLocation,
      @NonNull TextView tvSend, @NonNull TextView tvYincang02, @NonNull View vw01,
      @NonNull View vwRengong) {
    // Straight field assignment in parameter order. If a parameter is added or reordered, the
    // matching argument in bind must move with it, or two views of the same type could silently
    // swap.
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.countDownView = countDownView;
    this.crvImg = crvImg;
    this.crvImgKefu = crvImgKefu;
    this.etContent = etContent;
    this.etMiaoshu = etMiaoshu;
    this.etNick = etNick;
    this.etTel = etTel;
    this.footer = footer;
    this.gif01 = gif01;
    this.gif02 = gif02;
    this.gif03 = gif03;
    this.horizontalScrollView = horizontalScrollView;
    this.img04 = img04;
    this.imgAdd = imgAdd;
    this.imgCancle = imgCancle;
    this.imgLeft = imgLeft;
    this.imgMine = imgMine;
    this.imgRight = imgRight;
    this.imgSelect = imgSelect;
    this.imgSubmit = imgSubmit;
    this.imgs = imgs;
    this.iv = iv;
    this.ivTuichu = ivTuichu;
    this.ivYuyin = ivYuyin;
    this.ivZhaohuan = ivZhaohuan;
    this.listView = listView;
    this.ll01 = ll01;
    this.llAnli = llAnli;
    this.llColor = llColor;
    this.llDianji = llDianji;
    this.llDingzhi = llDingzhi;
    this.llDiqu = llDiqu;
    this.llFawu = llFawu;
    this.llFlzixun = llFlzixun;
    this.llJiangtang = llJiangtang;
    this.llJinpai = llJinpai;
    this.llLocation = llLocation;
    this.llLsf = llLsf;
    this.llLvshi = llLvshi;
    this.llPai = llPai;
    this.llPhoto = llPhoto;
    this.llRengong = llRengong;
    this.llSelect = llSelect;
    this.llShenhe = llShenhe;
    this.llSusong = llSusong;
    this.llSyle = llSyle;
    this.llTaocan = llTaocan;
    this.llTypeSelect = llTypeSelect;
    this.llVideo = llVideo;
    this.llWenjian = llWenjian;
    this.llWenku = llWenku;
    this.llWenshu = llWenshu;
    this.llWyj = llWyj;
    this.llYincang01 = llYincang01;
    this.llYuyin = llYuyin;
    this.mTagCloudView = mTagCloudView;
    this.pressToSpeechBtn = pressToSpeechBtn;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.rr = rr;
    this.rrGroup = rrGroup;
    this.rrZixun = rrZixun;
    this.tvDiqu = tvDiqu;
    this.tvLocation = tvLocation;
    this.tvSend = tvSend;
    this.tvYincang02 = tvYincang02;
    this.vw01 = vw01;
    this.vwRengong = vwRengong;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root. The return type is narrowed to
   * RelativeLayout, which is the class bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment. The layout root
   * gets no parent-generated layout params, which suits a root later given to setContentView.
   */
  @NonNull
  public static ActivityZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_zixun, optionally adds it to parent, and binds it. When
   * attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly without a null check.
   */
  @NonNull
  public static ActivityZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent rather than the new layout root, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater build layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_zixun, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated layout. For example,
    // inflate(inflater, container, true) adds root as the last child of container, yet still binds
    // and returns root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same validation as any externally supplied view.
    // A layout missing one of the required IDs throws here rather than returning a partial
    // binding.
    return bind(root);
  }

  /**
   * Binds an already-inflated view tree. rootView must be a RelativeLayout containing views with
   * all the IDs below, each of the matching class. A missing ID produces a NullPointerException
   * naming that ID. A view of the wrong class fails with a ClassCastException at the typed
   * assignment, because findViewById's generic return is cast to the local's type.
   */
  @NonNull
  public static ActivityZixunBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried. After a break it still names the view that
    // was not found, which is what the error message below reports.
    int id;
    // Labeled block used as a single exit for all failed lookups. Each null check breaks out to
    // the shared throw after the block, while full success returns from inside it, so control only
    // reaches the code after the block when a view is missing.
    missingId: {
      // findViewById checks rootView itself and then searches its descendants. The first view with
      // this ID is taken, so if the layout repeats an ID only one of the views is bound.
      id = R.id.barrageView;
      // The local's declared type fixes the class this lookup expects. Changing the element's
      // class in the layout without changing this type makes bind throw at runtime, not at compile
      // time.
      CBarrageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CountDownView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.crv_img;
      CustomRoundImageView crvImg = rootView.findViewById(id);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.crv_img_kefu;
      CustomRoundImageView crvImgKefu = rootView.findViewById(id);
      if (crvImgKefu == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_miaoshu;
      EditText etMiaoshu = rootView.findViewById(id);
      if (etMiaoshu == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gif_01;
      GifImageView gif01 = rootView.findViewById(id);
      if (gif01 == null) {
        break missingId;
      }

      id = R.id.gif_02;
      GifImageView gif02 = rootView.findViewById(id);
      if (gif02 == null) {
        break missingId;
      }

      id = R.id.gif_03;
      GifImageView gif03 = rootView.findViewById(id);
      if (gif03 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_04;
      ImageView img04 = rootView.findViewById(id);
      if (img04 == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_cancle;
      ImageView imgCancle = rootView.findViewById(id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_mine;
      ImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_submit;
      ImageView imgSubmit = rootView.findViewById(id);
      if (imgSubmit == null) {
        break missingId;
      }

      id = R.id.imgs;
      ImageView imgs = rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_tuichu;
      ImageView ivTuichu = rootView.findViewById(id);
      if (ivTuichu == null) {
        break missingId;
      }

      id = R.id.iv_yuyin;
      ImageView ivYuyin = rootView.findViewById(id);
      if (ivYuyin == null) {
        break missingId;
      }

      id = R.id.iv_zhaohuan;
      ImageView ivZhaohuan = rootView.findViewById(id);
      if (ivZhaohuan == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_anli;
      LinearLayout llAnli = rootView.findViewById(id);
      if (llAnli == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      // Looked up as RelativeLayout, matching the field type, although the ll prefix is shared
      // with the LinearLayout lookups around it.
      id = R.id.ll_dianji;
      RelativeLayout llDianji = rootView.findViewById(id);
      if (llDianji == null) {
        break missingId;
      }

      id = R.id.ll_dingzhi;
      LinearLayout llDingzhi = rootView.findViewById(id);
      if (llDingzhi == null) {
        break missingId;
      }

      id = R.id.ll_diqu;
      LinearLayout llDiqu = rootView.findViewById(id);
      if (llDiqu == null) {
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

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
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

      id = R.id.ll_pai;
      LinearLayout llPai = rootView.findViewById(id);
      if (llPai == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_rengong;
      LinearLayout llRengong = rootView.findViewById(id);
      if (llRengong == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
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

      id = R.id.ll_syle;
      LinearLayout llSyle = rootView.findViewById(id);
      if (llSyle == null) {
        break missingId;
      }

      id = R.id.ll_taocan;
      LinearLayout llTaocan = rootView.findViewById(id);
      if (llTaocan == null) {
        break missingId;
      }

      id = R.id.ll_type_select;
      LinearLayout llTypeSelect = rootView.findViewById(id);
      if (llTypeSelect == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_wenjian;
      LinearLayout llWenjian = rootView.findViewById(id);
      if (llWenjian == null) {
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

      id = R.id.ll_yincang01;
      LinearLayout llYincang01 = rootView.findViewById(id);
      if (llYincang01 == null) {
        break missingId;
      }

      id = R.id.ll_yuyin;
      LinearLayout llYuyin = rootView.findViewById(id);
      if (llYuyin == null) {
        break missingId;
      }

      id = R.id.mTagCloudView;
      TagCloudView mTagCloudView = rootView.findViewById(id);
      if (mTagCloudView == null) {
        break missingId;
      }

      id = R.id.press_to_speech_btn;
      TextView pressToSpeechBtn = rootView.findViewById(id);
      if (pressToSpeechBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.rr_group;
      RelativeLayout rrGroup = rootView.findViewById(id);
      if (rrGroup == null) {
        break missingId;
      }

      id = R.id.rr_zixun;
      RelativeLayout rrZixun = rootView.findViewById(id);
      if (rrZixun == null) {
        break missingId;
      }

      id = R.id.tv_diqu;
      TextView tvDiqu = rootView.findViewById(id);
      if (tvDiqu == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_yincang02;
      TextView tvYincang02 = rootView.findViewById(id);
      if (tvYincang02 == null) {
        break missingId;
      }

      // Only View is required here, so this lookup can fail only through a missing ID, never
      // through a class mismatch.
      id = R.id.vw01;
      View vw01 = rootView.findViewById(id);
      if (vw01 == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every earlier check passed and each
      // local is non-null.
      id = R.id.vw_rengong;
      View vwRengong = rootView.findViewById(id);
      if (vwRengong == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after all children have been found. A root of
      // another class therefore throws ClassCastException here, even though all its children bound
      // successfully.
      return new ActivityZixunBinding((RelativeLayout) rootView, barrageView, countDownView,
          crvImg, crvImgKefu, etContent, etMiaoshu, etNick, etTel, footer, gif01, gif02, gif03,
          horizontalScrollView, img04, imgAdd, imgCancle, imgLeft, imgMine, imgRight, imgSelect,
          imgSubmit, imgs, iv, ivTuichu, ivYuyin, ivZhaohuan, listView, ll01, llAnli, llColor,
          llDianji, llDingzhi, llDiqu, llFawu, llFlzixun, llJiangtang, llJinpai, llLocation, llLsf,
          llLvshi, llPai, llPhoto, llRengong, llSelect, llShenhe, llSusong, llSyle, llTaocan,
          llTypeSelect, llVideo, llWenjian, llWenku, llWenshu, llWyj, llYincang01, llYuyin,
          mTagCloudView, pressToSpeechBtn, refreshLayout, rl, rr, rrGroup, rrZixun, tvDiqu,
          tvLocation, tvSend, tvYincang02, vw01, vwRengong);
    }
    // Reached only by a break, when id names the view that was not found. getResourceName turns
    // the integer into a readable name of the form package:type/entry, such as
    // com.obsano.fayuntong:id/tv_send. If the ID itself were unknown to the resources, this call
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so a layout missing, for
    // example, tv_send fails with a message naming that view rather than a bare null dereference
    // later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
