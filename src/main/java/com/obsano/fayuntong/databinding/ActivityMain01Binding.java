/*
 * Binds the activity_main01 layout, whose root is a LinearLayout, holding two LinearLayout
 * children and a CommonTitleBar. bind resolves ll_fawu, ll_zixun and title_bar in that order. The
 * constructor is reached only once all three are found; otherwise the first missing id is reported
 * in a NullPointerException.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityMain01Binding implements ViewBinding {
  /**
   * The root type is LinearLayout, so bind casts to it and getRoot returns it; passing a view of
   * another class to bind throws ClassCastException after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFawu;

  @NonNull
  public final LinearLayout llZixun;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityMain01Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFawu,
      @NonNull LinearLayout llZixun, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.llFawu = llFawu;
    this.llZixun = llZixun;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain01Binding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // If ll_zixun is missing, id holds R.id.ll_zixun when the break runs, and title_bar is never
    // searched.
    missingId: {
      id = R.id.ll_fawu;
      LinearLayout llFawu = rootView.findViewById(id);
      if (llFawu == null) {
        break missingId;
      }

      id = R.id.ll_zixun;
      LinearLayout llZixun = rootView.findViewById(id);
      if (llZixun == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMain01Binding((LinearLayout) rootView, llFawu, llZixun, titleBar);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
