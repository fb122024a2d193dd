/*
 * Wraps the profile_activity_group_all_member layout, a LinearLayout holding one ListView.
 * inflate() creates the tree and bind() checks that the ListView exists before building the
 * binding.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ProfileActivityGroupAllMemberBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView profileLvGroupMemberList;

  private ProfileActivityGroupAllMemberBinding(LinearLayout rootView, ListView profileLvGroupMemberList) {
    this.rootView = rootView;
    this.profileLvGroupMemberList = profileLvGroupMemberList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileActivityGroupAllMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while forcing attachToParent to false lets the inflater use the parent's
   * LayoutParams for the root without adding it. The root is added only when the flag is true,
   * which then needs a non-null parent.
   */
  public static ProfileActivityGroupAllMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_activity_group_all_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileActivityGroupAllMemberBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.profile_lv_group_member_list;
      ListView profileLvGroupMemberList = (ListView) rootView.findViewById(id);
      if (profileLvGroupMemberList == null) {
        break missingId;
      }

      return new ProfileActivityGroupAllMemberBinding((LinearLayout) rootView, profileLvGroupMemberList);
    }
    // Reached only when the ListView lookup returned null. getResourceName turns the numeric id
    // into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
