/*
 * Binds the views of the activity_gongdan layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind finds each required view by id under that root and passes them all to the
 * private constructor. It throws a NullPointerException naming the first id, in lookup order, that
 * it cannot find, so a returned instance has every field set. The root must be a RelativeLayout,
 * since bind casts it to that type and getRoot returns it.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per required view plus the root; they are fixed at construction and
 * never reassigned, so they stay tied to the one tree that was bound.
 */
public final class ActivityGongdanBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed RelativeLayout because bind casts the root to that
   * type, so callers of getRoot need no further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView imgHangye;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgStyle;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final LinearLayout llHangye;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RelativeLayout rl02;

  @NonNull
  public final RelativeLayout rl03;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvStyleAll;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Typed as the app's CommonTitleBar, so the element with id title_bar in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvStyle;

  /**
   * Private so instances come only from bind, which checks every view for null first. The
   * parameter order must match the argument order of the call at the end of bind: many parameters
   * share a type, so a swap would compile but wire the wrong view to a field.
   */
  private ActivityGongdanBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etContent, @NonNull EditText etName,
      @NonNull ImageView img02, @NonNull ImageView imgHangye, @NonNull ImageView imgSearch,
      @NonNull ImageView imgStyle, @NonNull ImageView iv01, @NonNull ImageView iv02,
      @NonNull ImageView iv03, @NonNull ImageView ivSet, @NonNull ImageView ivSure,
      @NonNull LinearLayout llHangye, @NonNull LinearLayout llNick, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llStyle, @NonNull RelativeLayout rl01, @NonNull RelativeLayout rl02,
      @NonNull RelativeLayout rl03, @NonNull RecyclerView rvList, @NonNull RecyclerView rvStyle,
      @NonNull RecyclerView rvStyleAll, @NonNull SmartRefreshLayout srlLayout,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tvHangye, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etContent = etContent;
    this.etName = etName;
    this.img02 = img02;
    this.imgHangye = imgHangye;
    this.imgSearch = imgSearch;
    this.imgStyle = imgStyle;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.ivSet = ivSet;
    this.ivSure = ivSure;
    this.llHangye = llHangye;
    this.llNick = llNick;
    this.llSearch = llSearch;
    this.llStyle = llStyle;
    this.rl01 = rl01;
    this.rl02 = rl02;
    this.rl03 = rl03;
    this.rvList = rvList;
    this.rvStyle = rvStyle;
    this.rvStyleAll = rvStyleAll;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvHangye = tvHangye;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, which is the layout's own root when the instance came from
    // inflate.
    return rootView;
  }

  @NonNull
  public static ActivityGongdanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attachToRoot stays false so the inflater
    // returns the layout's root rather than the parent, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_gongdan, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one produced by inflate; if an id
   * appears more than once in the subtree, only one of the matches is bound.
   */
  @NonNull
  public static ActivityGongdanBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out with its id.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id names the view
    // that was not found. For example, if drawerLayout exists but et_content does not, the break
    // after the second lookup leaves id equal to R.id.et_content. Only the first missing id in
    // this order is reported, even if later ones are missing too.
    missingId: {
      id = R.id.drawerLayout;
      // The assignment casts the found view to the declared type, so a view with this id but of
      // another class throws ClassCastException here instead of taking the null break.
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = rootView.findViewById(R.id.img_02);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img_hangye;
      ImageView imgHangye = rootView.findViewById(R.id.img_hangye);
      if (imgHangye == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(R.id.img_search);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_style;
      ImageView imgStyle = rootView.findViewById(R.id.img_style);
      if (imgStyle == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = rootView.findViewById(R.id.iv01);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv02;
      ImageView iv02 = rootView.findViewById(R.id.iv02);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv03;
      ImageView iv03 = rootView.findViewById(R.id.iv03);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(R.id.iv_set);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = rootView.findViewById(R.id.iv_sure);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.ll_hangye;
      LinearLayout llHangye = rootView.findViewById(R.id.ll_hangye);
      if (llHangye == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = rootView.findViewById(R.id.ll_nick);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(R.id.ll_style);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.rl01;
      RelativeLayout rl01 = rootView.findViewById(R.id.rl01);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.rl02;
      RelativeLayout rl02 = rootView.findViewById(R.id.rl02);
      if (rl02 == null) {
        break missingId;
      }

      id = R.id.rl03;
      RelativeLayout rl03 = rootView.findViewById(R.id.rl03);
      if (rl03 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(R.id.rv_style);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.rv_style_all;
      RecyclerView rvStyleAll = rootView.findViewById(R.id.rv_style_all);
      if (rvStyleAll == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = rootView.findViewById(R.id.srl_layout);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(R.id.tv_01);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(R.id.tv_02);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(R.id.tv_03);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(R.id.tv_hangye);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(R.id.tv_style);
      if (tvStyle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityGongdanBinding((RelativeLayout) rootView, drawerLayout, etContent, etName,
          img02, imgHangye, imgSearch, imgStyle, iv01, iv02, iv03, ivSet, ivSure, llHangye, llNick,
          llSearch, llStyle, rl01, rl02, rl03, rvList, rvStyle, rvStyleAll, srlLayout, titleBar,
          tv01, tv02, tv03, tvHangye, tvStyle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, such as
    // com.obsano.fayuntong:id/et_content. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops bind before any caller can reach a null field, and the message carries
    // the readable name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
