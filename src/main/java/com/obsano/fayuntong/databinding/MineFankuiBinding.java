/*
 * Binds the mine_fankui layout's EditText, RecyclerView, title bar and submit TextView to fields.
 * inflate builds the views and passes the root to bind. bind looks each one up by id and throws a
 * NullPointerException naming the first one missing. The root itself must be a RelativeLayout for
 * the cast in bind to succeed.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class MineFankuiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFankui;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  private MineFankuiBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFankui,
      @NonNull RecyclerView rvList, @NonNull CommonTitleBar titleBar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFankui = etFankui;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFankuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFankuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, so parent must then be non-null.
    // When it is false, the root is returned unattached.
    View root = inflater.inflate(R.layout.mine_fankui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFankuiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checked in the order et_fankui, rv_list, title_bar, tv_submit. When several are missing, the
    // error names the earliest in this list.
    missingId: {
      id = R.id.et_fankui;
      EditText etFankui = (EditText) rootView.findViewById(id);
      if (etFankui == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four views were found.
      return new MineFankuiBinding((RelativeLayout) rootView, etFankui, rvList, titleBar, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
