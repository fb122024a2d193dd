/*
 * Binds the activity_setting_name layout, whose LinearLayout root must contain four required
 * views: an EditText, an ImageView, a CommonTitleBar and a TextView. inflate creates the tree and
 * calls bind. bind looks up the ids in order, throws on the first one missing, and otherwise
 * returns an instance whose public fields are all non-null.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivitySettingNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  private ActivitySettingNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etUsername,
      @NonNull ImageView imgDel, @NonNull CommonTitleBar titleBar, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etUsername = etUsername;
    this.imgDel = imgDel;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_name, parent, false);
    if (attachToParent) {
      // parent must be non-null when this branch runs, since it calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // et_username, img_del and title_bar are also looked up in the email binding. Sharing ids is
    // harmless, because findViewById searches only within the given rootView.
    missingId: {
      id = R.id.et_username;
      EditText etUsername = (EditText) rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = (ImageView) rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // tv_num is checked last, so if both tv_num and img_del were missing, the message names
      // img_del.
      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The private constructor is called only here, after all four lookups have succeeded; a root
      // that is not a LinearLayout fails this cast.
      return new ActivitySettingNameBinding((LinearLayout) rootView, etUsername, imgDel, titleBar,
          tvNum);
    }
    // id still holds the failed lookup, and its full resource name, in the form package:id/entry,
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
