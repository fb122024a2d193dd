/*
 * Binds the activity_creat_group layout, with a RelativeLayout root, to a TextView under
 * btn_submit, an EditText, two ImageViews, the app's CircleImageView and a title bar. Inflation
 * always goes through bind, which checks the six ids in field order. bind either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;

public final class ActivityCreatGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view under btn_submit can be any TextView, a Button included.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Declared as the app's CircleImageView; findViewById's generic result is cast to it on
   * assignment in bind, so another class under iv_setting_head throws ClassCastException instead
   * of the missing-view exception.
   */
  @NonNull
  public final CircleImageView ivSettingHead;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityCreatGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText etUsername, @NonNull ImageView imgDel, @NonNull ImageView ivEdit,
      @NonNull CircleImageView ivSettingHead, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etUsername = etUsername;
    this.imgDel = imgDel;
    this.ivEdit = ivEdit;
    this.ivSettingHead = ivSettingHead;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind
    // needs; the manual addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_creat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A null lookup breaks to the throw with id still set. For example, if iv_edit is absent,
    // btn_submit, et_username and img_del are found, the fourth lookup breaks, and iv_setting_head
    // and title_bar are skipped.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_setting_head;
      CircleImageView ivSettingHead = rootView.findViewById(id);
      if (ivSettingHead == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityCreatGroupBinding((RelativeLayout) rootView, btnSubmit, etUsername,
          imgDel, ivEdit, ivSettingHead, titleBar);
    }
    // Turns the int id into its package:type/entry name, such as one ending in id/iv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
