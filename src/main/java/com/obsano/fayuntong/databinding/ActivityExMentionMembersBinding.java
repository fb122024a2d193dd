/*
 * Binds the activity_ex_mention_members layout and exposes its search EditText, ListView, SideBar
 * and popup TextView as typed final fields. inflate builds the tree and delegates to bind. bind
 * checks the four ids in field order and constructs the binding only when every one is found.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

import io.rong.imkit.widget.SideBar;

public final class ActivityExMentionMembersBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMenberSearch;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final SideBar sbSidebar;

  @NonNull
  public final TextView tvPopupBg;

  private ActivityExMentionMembersBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMenberSearch, @NonNull ListView lvList, @NonNull SideBar sbSidebar,
      @NonNull TextView tvPopupBg) {
    this.rootView = rootView;
    this.etMenberSearch = etMenberSearch;
    this.lvList = lvList;
    this.sbSidebar = sbSidebar;
    this.tvPopupBg = tvPopupBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExMentionMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExMentionMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Adding it
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ex_mention_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExMentionMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is et_menber_search, lv_list, sb_sidebar, tv_popup_bg. If both lv_list and
    // tv_popup_bg were absent, only lv_list would be reported, because the block exits at the
    // first null.
    missingId: {
      id = R.id.et_menber_search;
      EditText etMenberSearch = rootView.findViewById(id);
      if (etMenberSearch == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sb_sidebar;
      SideBar sbSidebar = rootView.findViewById(id);
      if (sbSidebar == null) {
        break missingId;
      }

      id = R.id.tv_popup_bg;
      TextView tvPopupBg = rootView.findViewById(id);
      if (tvPopupBg == null) {
        break missingId;
      }

      return new ActivityExMentionMembersBinding((LinearLayout) rootView, etMenberSearch, lvList,
          sbSidebar, tvPopupBg);
    }
    // Converts the failed id into its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
