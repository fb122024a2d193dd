/*
 * Holds typed references to the publish_news_fragment layout: a LinearLayout root with a
 * RecyclerView, a SmartRefreshLayout and a plain View named vw. bind resolves rv_list, srl_layout
 * and vw in that order and constructs the binding only when all three exist. inflate builds the
 * tree first and then delegates to bind, so both paths share the same checks.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PublishNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under the vw id.
   */
  @NonNull
  public final View vw;

  private PublishNewsFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlLayout, @NonNull View vw) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.vw = vw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.publish_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishNewsFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.vw;
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      return new PublishNewsFragmentBinding((LinearLayout) rootView, rvList, srlLayout, vw);
    }
    // If both rv_list and vw were absent, the message names rv_list, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
