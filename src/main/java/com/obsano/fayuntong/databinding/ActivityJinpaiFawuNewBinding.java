/*
 * Binds the five views of the activity_jinpai_fawu_new layout to final fields: a search text
 * field, a search icon, a RecyclerView, a SmartRefreshLayout and a CommonTitleBar. Inflation goes
 * through inflate, which always ends in bind, and bind can also be called directly on a root that
 * was inflated elsewhere. Lookups run in a fixed order and stop at the first absent id, so the
 * binding is either complete or never created.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the same view types and ids as ActivityJinpaiFawuBinding but reads them from
 * activity_jinpai_fawu_new.
 */
public final class ActivityJinpaiFawuNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityJinpaiFawuNewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView imgSearch, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlLayout, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgSearch = imgSearch;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, cast from its View argument.
    return rootView;
  }

  @NonNull
  public static ActivityJinpaiFawuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinpaiFawuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than parent. Attaching, if wanted, is a separate addView step.
    View root = inflater.inflate(R.layout.activity_jinpai_fawu_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinpaiFawuNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Order matters only for the error: if both et_content and rv_list were absent, id would
      // still be et_content when the block is left, so that name is reported.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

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

      return new ActivityJinpaiFawuNewBinding((RelativeLayout) rootView, etContent, imgSearch,
          rvList, srlLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
