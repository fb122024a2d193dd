/*
 * Binds the activity_falv_zixun layout and exposes its 25 required views as typed final fields.
 * These include a DrawerLayout, two EditTexts, eight ImageViews, three LinearLayouts, three
 * RelativeLayouts, two RecyclerViews, a SmartRefreshLayout, a CommonTitleBar and four TextViews.
 * inflate creates the tree and hands it to bind. bind looks up each id in field order and builds
 * the binding only after all 25 are found, otherwise throwing for the first one missing. Callers
 * that already hold an inflated tree can call bind directly.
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

public final class ActivityFalvZixunBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id inside the root rather than being the root itself. The root is cast to
   * RelativeLayout, which a DrawerLayout is not, so the two are always distinct views.
   */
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
   * The parameter order must match the argument order in bind. Eight parameters are ImageViews and
   * three are RelativeLayouts, so swapping two of the same type would still compile but would
   * point fields at the wrong views.
   */
  private ActivityFalvZixunBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFalvZixunBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFalvZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root, which bind needs to
    // cast. The root is then added to parent only on request. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_falv_zixun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFalvZixunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, from drawerLayout through tv_style. The first null breaks
    // out with id still set, so a layout missing both iv02 and tv_style reports only iv02. Each
    // findViewById searches the whole subtree from rootView, so an id repeated inside the layout
    // binds the first match found in traversal order.
    missingId: {
      id = R.id.drawerLayout;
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

      // SmartRefreshLayout comes from a third-party library. The layout must declare that exact
      // class, or a subclass, under srl_layout for the assignment to succeed.
      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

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

      // Reached only when all 25 lookups succeeded.
      return new ActivityFalvZixunBinding((RelativeLayout) rootView, drawerLayout, etContent, etName,
          img02, imgSearch, imgStyle, iv01, iv02, iv03, ivSet, ivSure, llNick, llSearch, llStyle,
          rl01, rl02, rl03, rvList, rvStyleAll, srlLayout, titleBar, tv01, tv02, tv03, tvStyle);
    }
    // The message carries the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
