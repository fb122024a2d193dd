/*
 * Binds the three child views of the activity_wenku_web layout, whose root is a RelativeLayout, to
 * final fields. Both inflate overloads end in bind, which checks each id in turn and only then
 * calls the private constructor, so llContent, titleBar and webView are never null on a returned
 * binding.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityWenkuWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final WebView webView;

  private ActivityWenkuWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull CommonTitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenkuWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenkuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout
    // root itself, which bind needs. Attaching happens through addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wenku_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenkuWebBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // title_bar must resolve to a CommonTitleBar; a view of another class under that id fails at
      // this assignment with ClassCastException, not with the missing-view message.
      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This id is spelled webView in camel case, unlike the others, so the layout must use
      // exactly that spelling.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWenkuWebBinding((RelativeLayout) rootView, llContent, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
