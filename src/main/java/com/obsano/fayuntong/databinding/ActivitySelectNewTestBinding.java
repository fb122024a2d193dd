/*
 * Binds nine child views of the activity_select_new_test layout, among them a SideBar and a
 * RecyclerView, to public typed fields. inflate inflates the layout and delegates to bind, which
 * resolves the ids in a fixed order and creates the instance only after all of them have been
 * found. When a lookup comes back null, binding stops and throws with that id's resource name.
 * getRoot exposes the RelativeLayout root.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

import io.rong.imkit.widget.SideBar;

public final class ActivitySelectNewTestBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores it after casting to RelativeLayout, so any other root type is
   * refused.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and written once. bind's null checks run before the constructor,
   * so none of them can be null.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ListView rcList;

  @NonNull
  public final SideBar rcSidebar;

  @NonNull
  public final RecyclerView rvZimu;

  @NonNull
  public final View vw;

  /**
   * The three ImageView parameters are adjacent and share a type. Their order here has to line up
   * with the call in bind, or fields would silently point at the wrong views.
   */
  private ActivitySelectNewTestBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ImageView ivDel,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llAll, @NonNull ListView rcList,
      @NonNull SideBar rcSidebar, @NonNull RecyclerView rvZimu, @NonNull View vw) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivSearch = ivSearch;
    this.llAll = llAll;
    this.rcList = rcList;
    this.rcSidebar = rcSidebar;
    this.rvZimu = rvZimu;
    this.vw = vw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNewTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller gets an unattached root with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. When attachToParent is true, the root is added
    // afterwards, and parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_new_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNewTestBinding bind(@NonNull View rootView) {
    // Updated ahead of each lookup so that, on an early exit, it holds the id of the first view
    // that was not found.
    int id;
    // A break here jumps past the return straight to the throw below. Later ids are not checked
    // once one is missing.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rc_list;
      ListView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rc_sidebar;
      SideBar rcSidebar = rootView.findViewById(id);
      if (rcSidebar == null) {
        break missingId;
      }

      id = R.id.rv_zimu;
      RecyclerView rvZimu = rootView.findViewById(id);
      if (rvZimu == null) {
        break missingId;
      }

      // The last of the nine lookups. Because id is reassigned here, only a miss at this step
      // makes the error name this id.
      id = R.id.vw;
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new ActivitySelectNewTestBinding((RelativeLayout) rootView, etContent, ivBack, ivDel,
          ivSearch, llAll, rcList, rcSidebar, rvZimu, vw);
    }
    // Example: if et_content and iv_back are present but iv_del is absent, id is R.id.iv_del at
    // the break, so the NullPointerException message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
