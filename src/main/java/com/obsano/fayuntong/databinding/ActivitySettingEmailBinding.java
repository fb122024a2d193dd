/*
 * Binds the activity_setting_email layout: a LinearLayout root with three required children,
 * namely an EditText, an ImageView and a CommonTitleBar. inflate builds the tree and hands it to
 * bind. bind resolves the ids in order and creates the instance only when all three are present.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivitySettingEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivitySettingEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etUsername,
      @NonNull ImageView imgDel, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.etUsername = etUsername;
    this.imgDel = imgDel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to addView below, so the view passed to bind is the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_setting_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order is et_username, img_del, title_bar, and the first one missing in that order
    // is the one reported.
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

      // The cast requires the view passed to bind to be a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new ActivitySettingEmailBinding((LinearLayout) rootView, etUsername, imgDel, titleBar);
    }
    // id holds whichever lookup failed, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
