/*
 * Binds the fawu_search layout. inflate builds the view tree and passes its root to bind, which
 * looks up six child views by ID in a fixed order. bind returns an instance holding them, or
 * throws naming the first ID it could not find. The title bar is bound as the app's
 * CommonTitleBar, so the layout must use that class at title_bar.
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
import androidx.viewpager.widget.ViewPager;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class FawuSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager vpViewPage;

  private FawuSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivDel, @NonNull ImageView ivSearch, @NonNull RecyclerView rvStyle,
      @NonNull CommonTitleBar titleBar, @NonNull ViewPager vpViewPage) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDel = ivDel;
    this.ivSearch = ivSearch;
    this.rvStyle = rvStyle;
    this.titleBar = titleBar;
    this.vpViewPage = vpViewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FawuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FawuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.fawu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FawuSearchBinding bind(@NonNull View rootView) {
    // Whichever ID was assigned last before a break is the one the error message reports.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // If a view with this ID exists but is not a CommonTitleBar, the assignment throws
      // ClassCastException and never reaches the missing-ID path.
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_viewPage;
      ViewPager vpViewPage = rootView.findViewById(id);
      if (vpViewPage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new FawuSearchBinding((RelativeLayout) rootView, etContent, ivDel, ivSearch, rvStyle,
          titleBar, vpViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
