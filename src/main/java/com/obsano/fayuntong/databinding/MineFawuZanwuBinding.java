/*
 * Binds the mine_fawu_zanwu layout's CommonTitleBar, and the LinearLayout found under id
 * ll_chuangjian, to fields. The root must also be a LinearLayout. inflate builds the tree and
 * calls bind, which looks up both children by id and throws a NullPointerException naming
 * whichever is missing first.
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

public final class MineFawuZanwuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChuangjian;

  @NonNull
  public final CommonTitleBar titleBar;

  private MineFawuZanwuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChuangjian, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.llChuangjian = llChuangjian;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFawuZanwuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFawuZanwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Any attach is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_fawu_zanwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFawuZanwuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // ll_chuangjian is checked before title_bar, so if both are absent the exception names
    // ll_chuangjian.
    missingId: {
      id = R.id.ll_chuangjian;
      LinearLayout llChuangjian = (LinearLayout) rootView.findViewById(id);
      if (llChuangjian == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new MineFawuZanwuBinding((LinearLayout) rootView, llChuangjian, titleBar);
    }
    // Resolves id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
