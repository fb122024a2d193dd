/*
 * Binds the activity_zhuxiao layout's title bar and text view to final fields under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * title_bar, then tv_zhuxiao, and throws on the first missing one, so a returned binding has both
 * fields non-null.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityZhuxiaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvZhuxiao;

  private ActivityZhuxiaoBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvZhuxiao) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvZhuxiao = tvZhuxiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind. Attaching is done by hand afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhuxiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuxiaoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // title_bar is checked first, so when both views are absent only title_bar is named in the
    // exception.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = (TextView) rootView.findViewById(id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the given view is not a RelativeLayout.
      return new ActivityZhuxiaoBinding((RelativeLayout) rootView, titleBar, tvZhuxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
