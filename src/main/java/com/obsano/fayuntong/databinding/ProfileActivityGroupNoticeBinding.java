/*
 * Wraps the profile_activity_group_notice layout, exposing one EditText and one TextView.
 * inflate() builds the LinearLayout tree and bind() resolves both children, throwing with the
 * resource name of the first one missing.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ProfileActivityGroupNoticeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText profileEtGroupNotice;

  public final TextView profileTvUpdateGroupNoticeTime;

  /**
   * Private: only bind() calls it, after both lookups have succeeded, so neither field is ever
   * null.
   */
  private ProfileActivityGroupNoticeBinding(LinearLayout rootView, EditText profileEtGroupNotice,
      TextView profileTvUpdateGroupNoticeTime) {
    this.rootView = rootView;
    this.profileEtGroupNotice = profileEtGroupNotice;
    this.profileTvUpdateGroupNoticeTime = profileTvUpdateGroupNoticeTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileActivityGroupNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileActivityGroupNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * profile_et_group_notice is checked before profile_tv_update_group_notice_time. If both are
   * missing, only the EditText's ID appears in the exception.
   */
  public static ProfileActivityGroupNoticeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.profile_et_group_notice;
      // The cast needs an EditText or a subclass; a plain TextView with this ID makes bind() throw
      // ClassCastException.
      EditText profileEtGroupNotice = (EditText) rootView.findViewById(id);
      if (profileEtGroupNotice == null) {
        break missingId;
      }

      id = R.id.profile_tv_update_group_notice_time;
      TextView profileTvUpdateGroupNoticeTime = (TextView) rootView.findViewById(id);
      if (profileTvUpdateGroupNoticeTime == null) {
        break missingId;
      }

      return new ProfileActivityGroupNoticeBinding((LinearLayout) rootView, profileEtGroupNotice,
          profileTvUpdateGroupNoticeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
