/*
 * Gives typed access to every view the demo_conversationlist_fragment layout exposes: a
 * RelativeLayout root and 33 required children. Among them are a RecyclerView, a
 * SmartRefreshLayout from the imkit library, a HorizontalScrollView, image views and linear
 * layouts. The inflate overloads create the layout and hand its root to bind, which looks the
 * children up one by one in a fixed order and stops at the first one that is absent. Only when all
 * 33 are found does bind call the private constructor, so each public field is final and non-null
 * for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class DemoConversationlistFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is also the view bind searches from.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field below is assigned once in the constructor from a view that bind has already
   * checked for null.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAdd;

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
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llShenhe;

  @NonNull
  public final LinearLayout llSusong;

  @NonNull
  public final LinearLayout llTaocan;

  @NonNull
  public final LinearLayout llTypeSelect;

  @NonNull
  public final LinearLayout llWenku;

  @NonNull
  public final LinearLayout llWenshu;

  @NonNull
  public final LinearLayout llWyj;

  @NonNull
  public final LinearLayout llYincang;

  @NonNull
  public final RecyclerView rcConversationList;

  /**
   * Typed as plain View, so bind accepts whatever widget type carries this id in the layout.
   */
  @NonNull
  public final View rcConversationlistNoticeContainer;

  /**
   * Comes from the imkit widget package rather than the platform; a view with this id of any other
   * type makes bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final RelativeLayout rrGroup;

  @NonNull
  public final RelativeLayout rrZixun;

  /**
   * Also typed as plain View, so only its presence is checked, not its widget class.
   */
  @NonNull
  public final View tvLine;

  /**
   * Private so instances come only from bind. Parameters follow the same order as the lookups
   * there, and since many share a type, swapping two LinearLayout arguments would still compile
   * but wire the wrong views to fields.
   */
  private DemoConversationlistFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgLeft, @NonNull ImageView imgMine, @NonNull ImageView imgRight,
      @NonNull ImageView imgSelect, @NonNull ImageView ivSearch, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llAnli, @NonNull LinearLayout llDingzhi, @NonNull LinearLayout llFawu,
      @NonNull LinearLayout llFlzixun, @NonNull LinearLayout llJiangtang,
      @NonNull LinearLayout llJinpai, @NonNull LinearLayout llLsf, @NonNull LinearLayout llLvshi,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llShenhe, @NonNull LinearLayout llSusong,
      @NonNull LinearLayout llTaocan, @NonNull LinearLayout llTypeSelect,
      @NonNull LinearLayout llWenku, @NonNull LinearLayout llWenshu, @NonNull LinearLayout llWyj,
      @NonNull LinearLayout llYincang, @NonNull RecyclerView rcConversationList,
      @NonNull View rcConversationlistNoticeContainer, @NonNull SmartRefreshLayout rcRefresh,
      @NonNull RelativeLayout rr, @NonNull RelativeLayout rrGroup, @NonNull RelativeLayout rrZixun,
      @NonNull View tvLine) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.imgAdd = imgAdd;
    this.imgLeft = imgLeft;
    this.imgMine = imgMine;
    this.imgRight = imgRight;
    this.imgSelect = imgSelect;
    this.ivSearch = ivSearch;
    this.llAdd = llAdd;
    this.llAnli = llAnli;
    this.llDingzhi = llDingzhi;
    this.llFawu = llFawu;
    this.llFlzixun = llFlzixun;
    this.llJiangtang = llJiangtang;
    this.llJinpai = llJinpai;
    this.llLsf = llLsf;
    this.llLvshi = llLvshi;
    this.llSearch = llSearch;
    this.llSelect = llSelect;
    this.llShenhe = llShenhe;
    this.llSusong = llSusong;
    this.llTaocan = llTaocan;
    this.llTypeSelect = llTypeSelect;
    this.llWenku = llWenku;
    this.llWenshu = llWenshu;
    this.llWyj = llWyj;
    this.llYincang = llYincang;
    this.rcConversationList = rcConversationList;
    this.rcConversationlistNoticeContainer = rcConversationlistNoticeContainer;
    this.rcRefresh = rcRefresh;
    this.rr = rr;
    this.rrGroup = rrGroup;
    this.rrZixun = rrZixun;
    this.tvLine = tvLine;
  }

  /**
   * Returns the same RelativeLayout bind was given, cast once at construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static DemoConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false. parent, if non-null, only supplies layout params, and the optional
    // addView below does the attaching; that call throws when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.demo_conversationlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a root inflated elsewhere, as long as it contains every required id.
   */
  @NonNull
  public static DemoConversationlistFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw. The local String after it shares the label's name, which Java allows because labels
    // live in their own namespace.
    missingId: {
      id = R.id.horizontalScrollView;
      // findViewById searches the root and all its descendants and infers the result type from
      // this variable, so a wrong-type view with this id throws ClassCastException instead of a
      // break.
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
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

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // All 33 lookups run in alphabetical order of their id names, and that order decides which
      // one is reported when several are absent.
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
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

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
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

      // If the layout lacks ll_yincang, the 25 lookups before it succeed, this one breaks, and the
      // message ends in id/ll_yincang.
      id = R.id.ll_yincang;
      LinearLayout llYincang = rootView.findViewById(id);
      if (llYincang == null) {
        break missingId;
      }

      id = R.id.rc_conversation_list;
      RecyclerView rcConversationList = rootView.findViewById(id);
      if (rcConversationList == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_container;
      View rcConversationlistNoticeContainer = rootView.findViewById(id);
      if (rcConversationlistNoticeContainer == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = rootView.findViewById(id);
      if (rcRefresh == null) {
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

      // Last lookup; reaching the return below means all 33 children were found.
      id = R.id.tv_line;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a RelativeLayout passes every lookup yet
      // throws ClassCastException here.
      return new DemoConversationlistFragmentBinding((RelativeLayout) rootView, horizontalScrollView,
          imgAdd, imgLeft, imgMine, imgRight, imgSelect, ivSearch, llAdd, llAnli, llDingzhi, llFawu,
          llFlzixun, llJiangtang, llJinpai, llLsf, llLvshi, llSearch, llSelect, llShenhe, llSusong,
          llTaocan, llTypeSelect, llWenku, llWenshu, llWyj, llYincang, rcConversationList,
          rcConversationlistNoticeContainer, rcRefresh, rr, rrGroup, rrZixun, tvLine);
    }
    // getResourceName expands the failed id into its package:type/entry name for the message; the
    // exception is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
