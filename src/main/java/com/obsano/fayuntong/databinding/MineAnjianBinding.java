/*
 * Binds the views of the mine_anjian layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up each required child by id, then either
 * returns a binding holding all three or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class MineAnjianBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout, so a layout whose top
   * element is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabNews;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager vpViewPage;

  private MineAnjianBinding(@NonNull LinearLayout rootView, @NonNull XTabLayout tabNews,
      @NonNull CommonTitleBar titleBar, @NonNull ViewPager vpViewPage) {
    this.rootView = rootView;
    this.tabNews = tabNews;
    this.titleBar = titleBar;
    this.vpViewPage = vpViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAnjianBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAnjianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters. Any attach
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_anjian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAnjianBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order tab_news, title_bar, vp_viewPage. If both title_bar and vp_viewPage
    // are absent, only title_bar is reported.
    missingId: {
      id = R.id.tab_news;
      XTabLayout tabNews = (XTabLayout) rootView.findViewById(id);
      if (tabNews == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_viewPage;
      ViewPager vpViewPage = (ViewPager) rootView.findViewById(id);
      if (vpViewPage == null) {
        break missingId;
      }

      return new MineAnjianBinding((LinearLayout) rootView, tabNews, titleBar, vpViewPage);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
