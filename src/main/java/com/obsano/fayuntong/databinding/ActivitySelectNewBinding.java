/*
 * Gives typed access to eight views in the activity_select_new layout, including an
 * UnScrollListView, a SideBar and a CommonTitleBar. inflate creates the view tree and passes its
 * root to bind. bind checks each id in turn, then builds the instance through the private
 * constructor. A missing view ends binding with a NullPointerException that names it. getRoot
 * returns the RelativeLayout root.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.scroll.UnScrollListView;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import io.rong.imkit.widget.SideBar;

public final class ActivitySelectNewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the incoming view to RelativeLayout before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields set only by the constructor. bind rejects a null lookup before that call,
   * so each field holds a real view.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSearch;

  /**
   * llAdd and llAll are both LinearLayouts and sit next to each other in the constructor. Their
   * argument order in bind decides which view each field gets.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final UnScrollListView rcList;

  @NonNull
  public final SideBar rcSidebar;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSure;

  private ActivitySelectNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llAdd, @NonNull LinearLayout llAll,
      @NonNull UnScrollListView rcList, @NonNull SideBar rcSidebar,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSearch = ivSearch;
    this.llAdd = llAdd;
    this.llAll = llAll;
    this.rcList = rcList;
    this.rcSidebar = rcSidebar;
    this.titleBar = titleBar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without a container's layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens below via addView. Calling
    // with attachToParent true and a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after an early break it identifies the view that was missing.
    int id;
    // Breaking out of this labeled block bypasses the return and reaches the shared throw, so one
    // exception path serves all eight lookups.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rc_list;
      // The result is typed UnScrollListView. A view under rc_list that is not that class would
      // fail with a ClassCastException rather than this block's null check.
      UnScrollListView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rc_sidebar;
      SideBar rcSidebar = rootView.findViewById(id);
      if (rcSidebar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast of the root fails with a ClassCastException if bind was given a view that is not
      // a RelativeLayout.
      return new ActivitySelectNewBinding((RelativeLayout) rootView, etContent, ivSearch, llAdd,
          llAll, rcList, rcSidebar, titleBar, tvSure);
    }
    // Example: if et_content, iv_search and ll_add are found but ll_all is not, id still equals
    // R.id.ll_all, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
