/*
 * Wraps the shencha_record layout: a LinearLayout root holding an XTabLayout tab strip, a
 * CommonTitleBar and a ViewPager. inflate builds the tree and defers to bind. bind finds the three
 * views in that order and returns them as one holder, or throws naming the first id that is
 * absent.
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

@SuppressWarnings("ALL")
public final class ShenchaRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabNews;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The androidx ViewPager here, while ShichuangSearchBinding types the same vp_viewPage id as
   * CustomViewPager, so each layout must declare the class its holder expects.
   */
  @NonNull
  public final ViewPager vpViewPage;

  private ShenchaRecordBinding(@NonNull LinearLayout rootView, @NonNull XTabLayout tabNews,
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
  public static ShenchaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenchaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call, so the parent passed in only influences layout params
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.shencha_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenchaRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_news;
      XTabLayout tabNews = rootView.findViewById(id);
      if (tabNews == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_viewPage;
      ViewPager vpViewPage = rootView.findViewById(id);
      if (vpViewPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have already succeeded.
      return new ShenchaRecordBinding((LinearLayout) rootView, tabNews, titleBar, vpViewPage);
    }
    // For example, when tab_news and title_bar resolve but vp_viewPage does not, id still equals
    // R.id.vp_viewPage, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
