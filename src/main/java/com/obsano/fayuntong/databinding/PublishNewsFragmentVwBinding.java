/*
 * Inflates or wraps a layout whose LinearLayout root holds a list, a SmartRefreshLayout and a
 * plain view, and exposes the three as final fields. Both inflate overloads go through bind, which
 * builds the binding only when all three ids resolve and otherwise throws naming the missing one.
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

public final class PublishNewsFragmentVwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Typed as plain View, so bind needs no cast and any widget type carrying this id is accepted.
   */
  @NonNull
  public final View vw;

  private PublishNewsFragmentVwBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlLayout, @NonNull View vw) {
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
  public static PublishNewsFragmentVwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishNewsFragmentVwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_news_fragment_vw, parent, false);
    // A null parent with attachToParent true makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishNewsFragmentVwBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as rv_list, srl_layout, vw; the first id that returns null is the one reported.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      // Throws ClassCastException if the view with this id is not a SmartRefreshLayout.
      SmartRefreshLayout srlLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.vw;
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast here fails if the layout root
      // is not a LinearLayout.
      return new PublishNewsFragmentVwBinding((LinearLayout) rootView, rvList, srlLayout, vw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
