/*
 * Binds the activity_collect layout, whose root must be a LinearLayout, to a title bar, two
 * TextViews, a ViewPager and two plain Views. Both inflate overloads inflate detached, optionally
 * add the root to the parent, and hand it to bind. bind either finds all six ids and builds the
 * binding or throws, naming the first absent one.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityCollectBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; a tree whose top view is another class fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final ViewPager vpViewPage;

  @NonNull
  public final View vwAll;

  @NonNull
  public final View vwHave;

  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvAll, @NonNull TextView tvHave, @NonNull ViewPager vpViewPage,
      @NonNull View vwAll, @NonNull View vwHave) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvHave = tvHave;
    this.vpViewPage = vpViewPage;
    this.vwAll = vwAll;
    this.vwHave = vwHave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself. When attachToParent is true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Lookups stop at the first null. If tv_have were missing, id would hold R.id.tv_have when the
    // block is left, and vp_viewPage onward would not be searched.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_have;
      TextView tvHave = rootView.findViewById(id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.vp_viewPage;
      ViewPager vpViewPage = rootView.findViewById(id);
      if (vpViewPage == null) {
        break missingId;
      }

      id = R.id.vw_all;
      View vwAll = rootView.findViewById(id);
      if (vwAll == null) {
        break missingId;
      }

      id = R.id.vw_have;
      View vwHave = rootView.findViewById(id);
      if (vwHave == null) {
        break missingId;
      }

      // Only reached with all six views non-null; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCollectBinding((LinearLayout) rootView, titleBar, tvAll, tvHave,
          vpViewPage, vwAll, vwHave);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
