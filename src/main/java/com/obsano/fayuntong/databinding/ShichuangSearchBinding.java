/*
 * Wraps the shichuang_search layout: a RelativeLayout root holding a text input, delete and search
 * icons, a RecyclerView, a search label and a CustomViewPager. inflate creates the tree and calls
 * bind. bind resolves the six views in declaration order and fails fast on the first absent one.
 * The returned holder keeps every view in a final field.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CustomViewPager;

@SuppressWarnings("ALL")
public final class ShichuangSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as CustomViewPager rather than the plain ViewPager used for the same id in
   * ShenchaRecordBinding, so the layout's vp_viewPage view must be that class.
   */
  @NonNull
  public final CustomViewPager vpViewPage;

  private ShichuangSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imgDel, @NonNull ImageView imgSearch, @NonNull RecyclerView rvStyle,
      @NonNull TextView tvSearch, @NonNull CustomViewPager vpViewPage) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgDel = imgDel;
    this.imgSearch = imgSearch;
    this.rvStyle = rvStyle;
    this.tvSearch = tvSearch;
    this.vpViewPage = vpViewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShichuangSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShichuangSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; only the explicit addView below attaches
    // it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shichuang_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShichuangSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_viewPage;
      // Found last, so a missing et_content or any earlier view stops the search before this
      // lookup runs.
      CustomViewPager vpViewPage = rootView.findViewById(id);
      if (vpViewPage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. imgDel and imgSearch share a type, as do
      // etContent's neighbours tvSearch and the other TextViews, so argument order must follow the
      // constructor.
      return new ShichuangSearchBinding((RelativeLayout) rootView, etContent, imgDel, imgSearch,
          rvStyle, tvSearch, vpViewPage);
    }
    // If et_content is missing, the first break fires and et_content is reported even if other
    // views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
