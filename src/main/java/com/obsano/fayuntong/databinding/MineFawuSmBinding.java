/*
 * Binds the mine_fawu_sm layout to typed fields: a LinearLayout root holding a RecyclerView, a
 * CommonTitleBar and a TextView. inflate produces the view tree and passes it to bind. bind
 * fetches each of the three children by id and throws a NullPointerException naming the first one
 * not found.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class MineFawuSmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJindu;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tv01;

  private MineFawuSmBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvJindu,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tv01) {
    this.rootView = rootView;
    this.rvJindu = rvJindu;
    this.titleBar = titleBar;
    this.tv01 = tv01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFawuSmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFawuSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView attaches here, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fawu_sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFawuSmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is rv_jindu, title_bar, tv_01. For example, with tv_01 and title_bar both absent, the
    // message names title_bar.
    missingId: {
      id = R.id.rv_jindu;
      RecyclerView rvJindu = (RecyclerView) rootView.findViewById(id);
      if (rvJindu == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = (TextView) rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all three lookups have succeeded.
      return new MineFawuSmBinding((LinearLayout) rootView, rvJindu, titleBar, tv01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
