/*
 * Holds typed references to the views of the activity_select layout: a text field with a search
 * icon, a ListView paired with a SideBar, a title bar, and two more controls. inflate creates the
 * layout from R.layout.activity_select and passes its root to bind. bind resolves seven child
 * views by ID and requires every one of them. Because construction goes only through bind, each
 * field of a constructed binding refers to a view in the same tree as getRoot().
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
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import io.rong.imkit.widget.SideBar;

@SuppressWarnings("all")
public final class ActivitySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Declared as ListView, so the rc_list view must be a ListView or a subclass of it. A view of
   * another class fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ListView rcList;

  /**
   * Typed as the io.rong.imkit SideBar widget, so the rc_sidebar view in the layout must be that
   * library class or a subclass of it.
   */
  @NonNull
  public final SideBar rcSidebar;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSure;

  private ActivitySelectBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llAdd, @NonNull ListView rcList,
      @NonNull SideBar rcSidebar, @NonNull CommonTitleBar titleBar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSearch = ivSearch;
    this.llAdd = llAdd;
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
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Insertion happens through
    // the explicit addView, and the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out at the first null. The throw below therefore
    // reports only the first missing view. For example, with both rc_list and tv_sure absent, only
    // rc_list is named.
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

      // Casting the view passed in to RelativeLayout throws ClassCastException if the layout's
      // root is of another type.
      return new ActivitySelectBinding((RelativeLayout) rootView, etContent, ivSearch, llAdd,
          rcList, rcSidebar, titleBar, tvSure);
    }
    // Converts the failing integer ID into its qualified resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
