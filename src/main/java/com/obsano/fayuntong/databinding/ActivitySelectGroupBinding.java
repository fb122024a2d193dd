/*
 * Maps the activity_select_group layout onto typed fields, including a SideBar and a
 * CommonTitleBar. Either inflate method inflates the layout and passes its root to bind. bind
 * resolves ten views by id, one after another, and builds the binding only when all of them are
 * present; otherwise it throws, naming the first id it could not find. The root is kept as a
 * RelativeLayout and returned by getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import io.rong.imkit.widget.SideBar;

public final class ActivitySelectGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its RelativeLayout type is enforced by the cast in bind, not by the
   * inflater.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All ten public view fields are final and non-null: the constructor is private, and bind calls
   * it only after every lookup has succeeded.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final ListView rcList;

  @NonNull
  public final SideBar rcSidebar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvZimu;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSure;

  /**
   * The parameter order must match the argument order in the call at the end of bind, because
   * several neighbours share a type, such as the two ImageViews and the two RecyclerViews, and a
   * swap would still compile.
   */
  private ActivitySelectGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivDel, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llAdd, @NonNull ListView rcList, @NonNull SideBar rcSidebar,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvZimu,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDel = ivDel;
    this.ivSearch = ivSearch;
    this.llAdd = llAdd;
    this.rcList = rcList;
    this.rcSidebar = rcSidebar;
    this.rvList = rvList;
    this.rvZimu = rvZimu;
    this.titleBar = titleBar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the returned root
    // is not part of any view hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. The add is done
    // separately, so a null parent together with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGroupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. The value left here after a break is what the error message
    // reports.
    int id;
    // Each failed lookup breaks out of this block. Lookups stop at the first miss, so later views
    // are not checked.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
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

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rc_list;
      ListView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      // SideBar and CommonTitleBar are found the same way as the platform widgets. findViewById
      // returns them typed by the local variable, so a view of a different class under this id
      // would fail with a ClassCastException.
      id = R.id.rc_sidebar;
      SideBar rcSidebar = rootView.findViewById(id);
      if (rcSidebar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_zimu;
      RecyclerView rvZimu = rootView.findViewById(id);
      if (rvZimu == null) {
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

      // The root itself is cast here. A root that is not a RelativeLayout throws a
      // ClassCastException even when all ten children exist.
      return new ActivitySelectGroupBinding((RelativeLayout) rootView, etContent, ivDel, ivSearch,
          llAdd, rcList, rcSidebar, rvList, rvZimu, titleBar, tvSure);
    }
    // Example: if the first nine views resolve but tv_sure does not, id still holds R.id.tv_sure,
    // and the NullPointerException message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
