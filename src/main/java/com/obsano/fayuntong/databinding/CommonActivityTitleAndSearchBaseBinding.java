/*
 * Binds common_activity_title_and_search_base, a LinearLayout root holding a toolbar container, a
 * search row with its text, and a horizontally scrolling strip for selected items. inflate builds
 * the view tree, and bind looks up the five required children by id, in declaration order, before
 * the private constructor stores them. A missing id stops bind at once with a NullPointerException
 * naming it, so a built binding never has a null field.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.utils.BoundedHorizontalScrollView;

/**
 * 通用 标题 + 搜索框 通用布局
 */
public final class CommonActivityTitleAndSearchBaseBinding implements ViewBinding {
  /**
   * Declared LinearLayout to match the cast in bind and the type getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 选择删除 Container
   */
  @NonNull
  public final LinearLayout llSelectContent;

  /**
   * 选中数据横向滚动布局
   */
  @NonNull
  public final BoundedHorizontalScrollView slScrollView;

  /**
   * toolbar 容器布局
   */
  @NonNull
  public final FrameLayout titleAndSearchContainer;

  /**
   * 搜索按钮 布局
   */
  @NonNull
  public final RelativeLayout titleAndSearchTvSearch;

  /**
   * 在搜索框失去焦点后 采用文本显示  textView
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * Only stores references; bind has checked each one for null before calling.
   */
  private CommonActivityTitleAndSearchBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectContent, @NonNull BoundedHorizontalScrollView slScrollView,
      @NonNull FrameLayout titleAndSearchContainer,
      @NonNull RelativeLayout titleAndSearchTvSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.llSelectContent = llSelectContent;
    this.slScrollView = slScrollView;
    this.titleAndSearchContainer = titleAndSearchContainer;
    this.titleAndSearchTvSearch = titleAndSearchTvSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // false makes inflate return the new root rather than parent.
    View root = inflater.inflate(R.layout.common_activity_title_and_search_base, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id set.
    int id;
    // If ll_select_content is found but sl_scroll_view is not, id holds R.id.sl_scroll_view at the
    // exit and the last three views are never looked up.
    missingId: {
      id = R.id.ll_select_content;
      LinearLayout llSelectContent = rootView.findViewById(id);
      if (llSelectContent == null) {
        break missingId;
      }

      id = R.id.sl_scroll_view;
      // Declared as the app's BoundedHorizontalScrollView, so the view under this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      BoundedHorizontalScrollView slScrollView = rootView.findViewById(id);
      if (slScrollView == null) {
        break missingId;
      }

      id = R.id.title_and_search_container;
      FrameLayout titleAndSearchContainer = rootView.findViewById(id);
      if (titleAndSearchContainer == null) {
        break missingId;
      }

      id = R.id.title_and_search_tv_search;
      RelativeLayout titleAndSearchTvSearch = rootView.findViewById(id);
      if (titleAndSearchTvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new CommonActivityTitleAndSearchBaseBinding((LinearLayout) rootView, llSelectContent,
          slScrollView, titleAndSearchContainer, titleAndSearchTvSearch, tvSearch);
    }
    // Converts the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
