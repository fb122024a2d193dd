/*
 * Wraps the activity_record layout, giving typed access to a search input and its icon, a
 * container, a list inside a refresh layout, and a title bar. The inflate overloads create the
 * hierarchy and delegate to bind. Bind looks up six required children in order and either
 * constructs the binding around a RelativeLayout root or throws, naming the first view it could
 * not find.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for the activity_record layout.
 */
public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llYincang;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityRecordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llYincang, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlLayout, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgSearch = imgSearch;
    this.llYincang = llYincang;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters; attaching to it is left to the optional
    // addView below, which keeps the root from being added twice.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Each break leaves the block with id set to the failed lookup, and only a full success
    // returns from inside. If et_content is present but img_search is missing, the message names
    // img_search and ll_yincang onward are never looked up.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = (ImageView) rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_yincang;
      LinearLayout llYincang = (LinearLayout) rootView.findViewById(id);
      if (llYincang == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after every child is found, so a root of
      // another type surfaces as a ClassCastException, not as a missing view.
      return new ActivityRecordBinding((RelativeLayout) rootView, etContent, imgSearch, llYincang,
          rvList, srlLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name, so the failure points at the id
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
