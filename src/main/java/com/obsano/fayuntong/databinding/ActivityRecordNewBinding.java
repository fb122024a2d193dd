/*
 * Wraps the activity_record_new layout, exposing the same search input, icon, container, list and
 * refresh layout ids as the activity_record binding, but with no title bar and a LinearLayout
 * root. The inflate overloads build the hierarchy and hand it to bind. Bind checks five children
 * in order, throws for the first one absent, and otherwise wraps them in a new binding.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for the activity_record_new layout.
 */
public final class ActivityRecordNewBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy; every child field lies beneath it, since bind finds each
   * one through this view's findViewById.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityRecordNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llYincang, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgSearch = imgSearch;
    this.llYincang = llYincang;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only shapes layout parameters and the
    // addView below is the one place the root joins it.
    View root = inflater.inflate(R.layout.activity_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Reaching the code after this block means a break fired, and id then holds the first missing
    // view's id. For example, it holds srl_layout when the four earlier lookups succeeded.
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

      // Casting the root here means a layout whose top element is not a LinearLayout fails with a
      // ClassCastException, after all children were already found.
      return new ActivityRecordNewBinding((LinearLayout) rootView, etContent, imgSearch, llYincang,
          rvList, srlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
