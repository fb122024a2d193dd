/*
 * Binds the old_group_info layout, rooted in a RelativeLayout, to a RecyclerView, a
 * SmartRefreshLayout from the smartrefresh library, and a CommonTitleBar. inflate inflates the
 * layout and then delegates to bind, which is the only place instances are created. bind looks the
 * three views up in order and throws a NullPointerException naming the first absent id, so a
 * returned binding always has all three fields set.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OldGroupInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as SmartRefreshLayout, so the view under srl_layout in the layout must be that class or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  private OldGroupInfoBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlLayout, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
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
  public static OldGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_group_info, parent, false);
    // Attaching is done by hand after inflating with false; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, if rv_list is found but srl_layout is not,
    // the break leaves id at srl_layout, and title_bar is never searched.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      // A view found under this id but of another class would throw ClassCastException here, not
      // the missing-view exception.
      SmartRefreshLayout srlLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups have returned views.
      return new OldGroupInfoBinding((RelativeLayout) rootView, rvList, srlLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
