/*
 * Binds the fragment_hetong layout, whose RelativeLayout root holds 19 required child views. These
 * include an XTabLayout, the app's CommonTitleBar and CustomViewPager, and two RecyclerViews.
 * inflate inflates the layout and delegates to bind. bind looks up each ID in order and either
 * builds the instance or throws naming the first ID it could not find. Fields are public and
 * final, so callers read views straight from the binding once it is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomViewPager;

public final class FragmentHetongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivShaixuan;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final RecyclerView rvShaixuan;

  @NonNull
  public final RecyclerView rvStyle;

  /**
   * Typed as XTabLayout from the com.androidkun.xtablayout library, so the view at tab_news must
   * be that class.
   */
  @NonNull
  public final XTabLayout tabNews;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvSure;

  /**
   * Declared as CustomViewPager rather than ViewPager, so the layout must use that class at
   * vp_viewPage or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager vpViewPage;

  /**
   * Bound only as a plain View, so callers get no subclass methods through this field.
   */
  @NonNull
  public final View vw;

  /**
   * Private so that construction happens only after bind has found all 19 views; the body only
   * copies references.
   */
  private FragmentHetongBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imgDel, @NonNull ImageView imgSearch, @NonNull ImageView ivShaixuan,
      @NonNull ImageView ivStyle, @NonNull LinearLayout ll01, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llShaixuan,
      @NonNull RecyclerView rvShaixuan, @NonNull RecyclerView rvStyle,
      @NonNull XTabLayout tabNews, @NonNull CommonTitleBar titleBar, @NonNull TextView tvSearch,
      @NonNull TextView tvSet, @NonNull TextView tvShaixuan, @NonNull TextView tvSure,
      @NonNull CustomViewPager vpViewPage, @NonNull View vw) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgDel = imgDel;
    this.imgSearch = imgSearch;
    this.ivShaixuan = ivShaixuan;
    this.ivStyle = ivStyle;
    this.ll01 = ll01;
    this.llAll = llAll;
    this.llSearch = llSearch;
    this.llShaixuan = llShaixuan;
    this.rvShaixuan = rvShaixuan;
    this.rvStyle = rvStyle;
    this.tabNews = tabNews;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.tvSet = tvSet;
    this.tvShaixuan = tvShaixuan;
    this.tvSure = tvSure;
    this.vpViewPage = vpViewPage;
    this.vw = vw;
  }

  /**
   * Returns the RelativeLayout that bind was given, not a fresh lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the result has no container layout params.
   */
  @NonNull
  public static FragmentHetongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHetongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply while inflate still
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_hetong, parent, false);
    // parent must be non-null on this branch, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHetongBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the error path reports the ID that failed.
    int id;
    // A break from any check below jumps past the return to the exception; falling through all 19
    // checks reaches the constructor call.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_shaixuan;
      ImageView ivShaixuan = rootView.findViewById(id);
      if (ivShaixuan == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = rootView.findViewById(id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_shaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.rv_shaixuan;
      RecyclerView rvShaixuan = rootView.findViewById(id);
      if (rvShaixuan == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      // For this lookup and those of CommonTitleBar and CustomViewPager, a view of the wrong class
      // at the ID throws ClassCastException, which bypasses the missing-ID message.
      id = R.id.tab_news;
      XTabLayout tabNews = rootView.findViewById(id);
      if (tabNews == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.vp_viewPage;
      CustomViewPager vpViewPage = rootView.findViewById(id);
      if (vpViewPage == null) {
        break missingId;
      }

      id = R.id.vw;
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; same-typed neighbours such as
      // the four TextViews would silently swap if reordered.
      return new FragmentHetongBinding((RelativeLayout) rootView, etContent, imgDel, imgSearch,
          ivShaixuan, ivStyle, ll01, llAll, llSearch, llShaixuan, rvShaixuan, rvStyle, tabNews,
          titleBar, tvSearch, tvSet, tvShaixuan, tvSure, vpViewPage, vw);
    }
    // Yields a name of the form package:id/et_content when the first check fails, which makes the
    // exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
