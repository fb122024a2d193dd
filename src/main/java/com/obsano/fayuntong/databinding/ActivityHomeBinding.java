/*
 * Wraps the view tree of the activity_home layout so callers reach its eighteen child views
 * through typed final fields instead of repeated id lookups. An instance comes from inflate, which
 * builds the tree and then binds it, or from bind on a tree that already exists. Both paths end in
 * the private constructor, so a returned object always holds every view. bind fails fast with a
 * NullPointerException naming the first id it cannot find. A layout edit that drops or renames one
 * of these ids therefore fails at bind time rather than as a later null dereference.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * View binding for the {@code activity_home.xml} layout.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The tree's outermost view, which bind casts to RelativeLayout; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Banner banner;

  @NonNull public final ImageView img01;

  @NonNull public final ImageView img02;

  @NonNull public final LinearLayout llAll;

  @NonNull public final LinearLayout llDingzhi;

  @NonNull public final LinearLayout llLvshi;

  @NonNull public final LinearLayout llPufa;

  @NonNull public final LinearLayout llSearch;

  @NonNull public final LinearLayout llShenhe;

  @NonNull public final LinearLayout llTaocan;

  @NonNull public final LinearLayout llWenku;

  @NonNull public final LinearLayout llWenshu;

  @NonNull public final LinearLayout llZixun;

  @NonNull public final ViewFlipper nearbyFlipper;

  @NonNull public final NestedScrollView nestScroll;

  @NonNull public final RecyclerView ryActiveList;

  @NonNull public final RecyclerView ryNewsList;

  @NonNull public final SmartRefreshLayout smartRefresh;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView img01, @NonNull ImageView img02, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llDingzhi, @NonNull LinearLayout llLvshi, @NonNull LinearLayout llPufa,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llShenhe, @NonNull LinearLayout llTaocan,
      @NonNull LinearLayout llWenku, @NonNull LinearLayout llWenshu, @NonNull LinearLayout llZixun,
      @NonNull ViewFlipper nearbyFlipper, @NonNull NestedScrollView nestScroll,
      @NonNull RecyclerView ryActiveList, @NonNull RecyclerView ryNewsList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.banner = banner;
    this.img01 = img01;
    this.img02 = img02;
    this.llAll = llAll;
    this.llDingzhi = llDingzhi;
    this.llLvshi = llLvshi;
    this.llPufa = llPufa;
    this.llSearch = llSearch;
    this.llShenhe = llShenhe;
    this.llTaocan = llTaocan;
    this.llWenku = llWenku;
    this.llWenshu = llWenshu;
    this.llZixun = llZixun;
    this.nearbyFlipper = nearbyFlipper;
    this.nestScroll = nestScroll;
    this.ryActiveList = ryActiveList;
    this.ryNewsList = ryNewsList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that bind received, so this is the view to attach or display, not any
    // of the child fields.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested: the parent is used only to generate layout
    // params, and attachment is done by hand below so the view returned here is the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    // Looks up the ids in the freshly inflated tree, so a layout missing any of them throws here
    // instead of returning a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // holding exactly the one that failed; if both ll_search and nest_scroll were absent, only
    // ll_search would be reported because it is checked first.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView itself and all its descendants, so an id placed on the root
      // would also match.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_01;
      ImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = rootView.findViewById(id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_dingzhi;
      LinearLayout llDingzhi = rootView.findViewById(id);
      if (llDingzhi == null) {
        break missingId;
      }

      id = R.id.ll_lvshi;
      LinearLayout llLvshi = rootView.findViewById(id);
      if (llLvshi == null) {
        break missingId;
      }

      id = R.id.ll_pufa;
      LinearLayout llPufa = rootView.findViewById(id);
      if (llPufa == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_shenhe;
      LinearLayout llShenhe = rootView.findViewById(id);
      if (llShenhe == null) {
        break missingId;
      }

      id = R.id.ll_taocan;
      LinearLayout llTaocan = rootView.findViewById(id);
      if (llTaocan == null) {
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

      id = R.id.ll_zixun;
      LinearLayout llZixun = rootView.findViewById(id);
      if (llZixun == null) {
        break missingId;
      }

      id = R.id.nearby_flipper;
      ViewFlipper nearbyFlipper = rootView.findViewById(id);
      if (nearbyFlipper == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = rootView.findViewById(id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.ry_active_list;
      RecyclerView ryActiveList = rootView.findViewById(id);
      if (ryActiveList == null) {
        break missingId;
      }

      id = R.id.ry_news_list;
      RecyclerView ryNewsList = rootView.findViewById(id);
      if (ryNewsList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast assumes the layout's outermost element is
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityHomeBinding((RelativeLayout) rootView, banner, img01, img02, llAll,
          llDingzhi, llLvshi, llPufa, llSearch, llShenhe, llTaocan, llWenku, llWenshu, llZixun,
          nearbyFlipper, nestScroll, ryActiveList, ryNewsList, smartRefresh);
    }
    // Converts the numeric id into its package:type/entry resource name so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
