/*
 * Binds the activity_fawu_taocangs layout, whose root must be a RelativeLayout, to its two
 * required children, llTel and titleBar. inflate builds the tree and delegates to bind, which
 * finds both children by id; getRoot returns the root for use as the content view.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityFawuTaocangsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityFawuTaocangsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTel, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.llTel = llTel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFawuTaocangsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFawuTaocangsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fawu_taocangs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFawuTaocangsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in order, ll_tel then title_bar. If ll_tel is absent, the block exits with
    // id still R.id.ll_tel and title_bar is never searched.
    missingId: {
      id = R.id.ll_tel;
      LinearLayout llTel = rootView.findViewById(id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a RelativeLayout.
      return new ActivityFawuTaocangsBinding((RelativeLayout) rootView, llTel, titleBar);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
