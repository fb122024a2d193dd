/*
 * Binds the views of the activity_jiangtang layout, whose root is a RelativeLayout, to typed final
 * fields. Both inflate overloads build the hierarchy and hand it to bind, which looks up each
 * required view by id in a fixed order. If every lookup succeeds, bind passes the results to the
 * private constructor; if one fails, it throws and names the first missing id. Callers read the
 * views through the public fields and reach the root through getRoot.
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
 * Every field is assigned once in the constructor, and only bind calls the constructor, so a
 * constructed instance never holds a null view.
 */
public final class ActivityJiangtangBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to RelativeLayout, so a
   * layout with any other root type fails there with a ClassCastException.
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
  public final RecyclerView rvStyleAll;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvStyle;

  /**
   * Private so that instances come only from bind, after each lookup has returned a non-null view.
   */
  private ActivityJiangtangBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etContent, @NonNull EditText etName,
      @NonNull ImageView img02, @NonNull ImageView imgSearch, @NonNull ImageView imgStyle,
      @NonNull ImageView iv01, @NonNull ImageView iv02, @NonNull ImageView iv03,
      @NonNull ImageView ivSet, @NonNull ImageView ivSure, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llStyle, @NonNull RelativeLayout rl01,
      @NonNull RelativeLayout rl02, @NonNull RelativeLayout rl03, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvStyleAll, @NonNull SmartRefreshLayout srlLayout,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etContent = etContent;
    this.etName = etName;
    this.img02 = img02;
    this.imgSearch = imgSearch;
    this.imgStyle = imgStyle;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.ivSet = ivSet;
    this.ivSure = ivSure;
    this.llNick = llNick;
    this.llSearch = llSearch;
    this.llStyle = llStyle;
    this.rl01 = rl01;
    this.rl02 = rl02;
    this.rl03 = rl03;
    this.rvList = rvList;
    this.rvStyleAll = rvStyleAll;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvStyle = tvStyle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiangtangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so LayoutInflater ignores the root's layout_ attributes
    // from the XML; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiangtangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater only uses parent to build layout params; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_jiangtang, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent when bind runs, so a missing view throws only after the
    // hierarchy has been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityJiangtangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched for. For example, if drawerLayout is found but et_content is not, the break at that
    // check leaves id equal to R.id.et_content, and the code after the block names that id.
    missingId: {
      id = R.id.drawerLayout;
      // findViewById searches rootView itself and all its descendants, so a required view may sit
      // at any depth under the root.
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = rootView.findViewById(id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_style;
      ImageView imgStyle = rootView.findViewById(id);
      if (imgStyle == null) {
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

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.rl01;
      RelativeLayout rl01 = rootView.findViewById(id);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.rl02;
      RelativeLayout rl02 = rootView.findViewById(id);
      if (rl02 == null) {
        break missingId;
      }

      id = R.id.rl03;
      RelativeLayout rl03 = rootView.findViewById(id);
      if (rl03 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_style_all;
      RecyclerView rvStyleAll = rootView.findViewById(id);
      if (rvStyleAll == null) {
        break missingId;
      }

      // SmartRefreshLayout comes from a third-party library, so the layout must declare that exact
      // class for this lookup to return the expected type.
      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      // CommonTitleBar is a class in this project's titleBar package; the view with this id must
      // be of that type.
      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. Arguments follow the
      // constructor's declared order, not the order of the lookups above.
      return new ActivityJiangtangBinding((RelativeLayout) rootView, drawerLayout, etContent,
          etName, img02, imgSearch, imgStyle, iv01, iv02, iv03, ivSet, ivSure, llNick, llSearch,
          llStyle, rl01, rl02, rl03, rvList, rvStyleAll, srlLayout, titleBar, tv01, tv02, tv03,
          tvStyle);
    }
    // getResourceName returns the full package:type/entry name, which makes the message point at
    // the exact missing id. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resolved name, rather than handing back an
    // instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
