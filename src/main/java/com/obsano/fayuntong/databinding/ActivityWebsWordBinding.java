/*
 * Binds the activity_webs_word layout, giving typed access to a WebView and a CommonTitleBar. It
 * resolves the same IDs, activity_txt and title_bar, as ActivityWebsBinding does for its own
 * layout. Callers inflate through either overload or call bind on an existing tree. Any missing
 * view ends in a NullPointerException naming its ID.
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

public final class ActivityWebsWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView activityTxt;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Called only from bind, after both lookups returned views.
   */
  private ActivityWebsWordBinding(@NonNull RelativeLayout rootView, @NonNull WebView activityTxt,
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
  public static ActivityWebsWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent shape layout params while addView below does any
    // attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webs_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsWordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // The lookups run in a fixed order, and id keeps the value of the one that failed; a layout
    // lacking both views reports activity_txt only.
    missingId: {
      id = R.id.activity_txt;
      WebView activityTxt = rootView.findViewById(id);
      if (activityTxt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityWebsWordBinding((RelativeLayout) rootView, activityTxt, titleBar);
    }
    // Builds the error text from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
