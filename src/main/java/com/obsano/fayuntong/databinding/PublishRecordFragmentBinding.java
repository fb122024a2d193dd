/*
 * Holds typed references to the publish_record_fragment layout, whose root is a RelativeLayout
 * holding a LeftSwipeMenuRecyclerView, a SmartRefreshLayout, a CommonTitleBar and two plain Views.
 * bind looks up rv_list, srl_layout, title_bar, vw and vws in that order and builds the binding
 * only if each is found. The inflate overloads create the tree and then defer to bind. getRoot
 * returns the root as a RelativeLayout, so bind's cast requires that root type.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.LeftSwipe.LeftSwipeMenuRecyclerView;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PublishRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LeftSwipeMenuRecyclerView, so the view under rv_list must be of that class;
   * findViewById's generic result is cast to it on assignment.
   */
  @NonNull
  public final LeftSwipeMenuRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final View vw;

  @NonNull
  public final View vws;

  private PublishRecordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LeftSwipeMenuRecyclerView rvList, @NonNull SmartRefreshLayout srlLayout,
      @NonNull CommonTitleBar titleBar, @NonNull View vw, @NonNull View vws) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.vw = vw;
    this.vws = vws;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if given, supplies layout parameters, and the addView
    // below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.publish_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishRecordFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_list;
      LeftSwipeMenuRecyclerView rvList = rootView.findViewById(id);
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

      id = R.id.vw;
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      id = R.id.vws;
      View vws = rootView.findViewById(id);
      if (vws == null) {
        break missingId;
      }

      return new PublishRecordFragmentBinding((RelativeLayout) rootView, rvList, srlLayout,
          titleBar, vw, vws);
    }
    // Reached with id set to the first of the five ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
