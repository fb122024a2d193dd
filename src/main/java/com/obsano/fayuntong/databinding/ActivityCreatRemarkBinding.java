/*
 * Binds the activity_creat_remark layout, with a RelativeLayout root, to a Button, an EditText, an
 * ImageView, a title bar and a TextView. The inflate overloads feed bind, which checks the five
 * ids in field order. bind builds the binding only when all were found; otherwise it throws with
 * the first missing id.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityCreatRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed Button here, so the view under btn_submit must be a Button or a subclass; a plain
   * TextView there would fail the cast in bind.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  private ActivityCreatRemarkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etUsername, @NonNull ImageView imgDel, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etUsername = etUsername;
    this.imgDel = imgDel;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. The root is added to the parent
    // separately, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_creat_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each null breaks to the throw with id at the failed lookup. If only tv_num were absent, the
    // first four lookups succeed and the message names tv_num.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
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

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityCreatRemarkBinding((RelativeLayout) rootView, btnSubmit, etUsername,
          imgDel, titleBar, tvNum);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
