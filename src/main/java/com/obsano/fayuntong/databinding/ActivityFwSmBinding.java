/*
 * Binds the activity_fw_sm layout to nine required child views under a RelativeLayout root: three
 * EditText fields, a LinearLayout, a CommonTitleBar and four TextViews. inflate creates the tree
 * and calls bind. bind checks each id in turn and stops at the first missing one, reporting its
 * resource name in a NullPointerException. Callers reach the views through the public final
 * fields; the binding holds no other state.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityFwSmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etXuqiu;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes every view only after confirming it is
   * non-null.
   */
  private ActivityFwSmBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etTel, @NonNull EditText etXuqiu, @NonNull LinearLayout llTime,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvLocation, @NonNull TextView tvNum,
      @NonNull TextView tvSure, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etTel = etTel;
    this.etXuqiu = etXuqiu;
    this.llTime = llTime;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFwSmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFwSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root and
    // layout params come from parent when one is given; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_fw_sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFwSmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If et_address and et_tel exist but et_xuqiu does not, the third check breaks with id set to
    // R.id.et_xuqiu, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_xuqiu;
      EditText etXuqiu = rootView.findViewById(id);
      if (etXuqiu == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // The view with id title_bar must be a CommonTitleBar; the lookup covers only this rootView
      // and its descendants.
      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All nine views were found; the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ActivityFwSmBinding((RelativeLayout) rootView, etAddress, etTel, etXuqiu, llTime,
          titleBar, tvLocation, tvNum, tvSure, tvTime);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
