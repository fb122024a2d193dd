/*
 * Binds the mine_new_results layout, whose root is a LinearLayout, to ivRenzheng and a
 * CommonTitleBar. Callers get an instance only through inflate or bind, since the constructor is
 * private. bind either fills both fields or throws, so neither field is ever null on a returned
 * object.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class MineNewResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRenzheng;

  @NonNull
  public final CommonTitleBar titleBar;

  private MineNewResultsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRenzheng,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.ivRenzheng = ivRenzheng;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNewResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNewResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_new_results, parent, false);
    // addView on parent is called only here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_renzheng;
      ImageView ivRenzheng = (ImageView) rootView.findViewById(id);
      if (ivRenzheng == null) {
        break missingId;
      }

      // Uses the title_bar id that other layouts in this package also use. findViewById searches
      // only this root and its descendants, so a title bar from another screen cannot be picked
      // up.
      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting after the lookups means a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      return new MineNewResultsBinding((LinearLayout) rootView, ivRenzheng, titleBar);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // read straight from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
