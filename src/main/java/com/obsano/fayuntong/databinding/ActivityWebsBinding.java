/*
 * Binds the activity_webs layout and exposes its WebView and CommonTitleBar as fields. It looks up
 * the same two IDs, activity_txt and title_bar, as ActivityWebsWordBinding; the two differ only in
 * the layout they inflate. inflate builds the tree, and bind resolves both views or throws an
 * exception naming the missing one.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityWebsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView activityTxt;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Reached only from bind once both views were found, so neither field is ever null.
   */
  private ActivityWebsBinding(@NonNull RelativeLayout rootView, @NonNull WebView activityTxt,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.activityTxt = activityTxt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachToParent true requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_webs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // If activity_txt is missing, the block exits with id still set to it and title_bar is never
    // checked.
    missingId: {
      id = R.id.activity_txt;
      // A view at activity_txt that is not a WebView throws ClassCastException at this assignment,
      // not the missing-ID exception.
      WebView activityTxt = rootView.findViewById(id);
      if (activityTxt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a RelativeLayout.
      return new ActivityWebsBinding((RelativeLayout) rootView, activityTxt, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
