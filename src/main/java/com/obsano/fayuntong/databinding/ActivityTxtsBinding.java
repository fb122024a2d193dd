/*
 * Binds the activity_txts layout, a RelativeLayout root holding a CommonTitleBar and a TextView
 * tvName. Either inflate overload builds the views and forwards the root to bind. bind finds
 * title_bar and tv_name in that order and throws a NullPointerException with the resource name of
 * the first one absent.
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

public final class ActivityTxtsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind constructs it only after both lookups return views.
   */
  private ActivityTxtsBinding(@NonNull RelativeLayout rootView, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxtsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView attaches only when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_txts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxtsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after title_bar was found, so a missing tv_name is reported only when the
      // title bar exists.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivityTxtsBinding((RelativeLayout) rootView, titleBar, tvName);
    }
    // If title_bar is absent, id still equals R.id.title_bar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
