/*
 * Binds the activity_setting_call layout. inflate builds the tree from that resource, bind looks
 * up its 10 required child views in a fixed order, and the private constructor stores them
 * together with the LinearLayout root. An instance exists only if every lookup succeeded, so all
 * of its public fields are non-null and fixed to those view objects.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivitySettingCallBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the view passed to it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llShangwu;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvTime;

  private ActivitySettingCallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llCall, @NonNull LinearLayout llNet,
      @NonNull LinearLayout llShangwu, @NonNull CommonTitleBar titleBar, @NonNull TextView tvCall,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvNet,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llCall = llCall;
    this.llNet = llNet;
    this.llShangwu = llShangwu;
    this.titleBar = titleBar;
    this.tvCall = tvCall;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNet = tvNet;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, even when asked to; the addView below does that instead.
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_setting_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = (LinearLayout) rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = (LinearLayout) rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_net;
      LinearLayout llNet = (LinearLayout) rootView.findViewById(id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.ll_shangwu;
      LinearLayout llShangwu = (LinearLayout) rootView.findViewById(id);
      if (llShangwu == null) {
        break missingId;
      }

      // If title_bar is not a CommonTitleBar or a subclass, this cast throws a ClassCastException
      // rather than the missing-view error.
      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = (TextView) rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = (TextView) rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all 10 lookups found a view. The argument order must match the
      // constructor's parameter order, because several arguments share a type and a swap would
      // still compile.
      return new ActivitySettingCallBinding((LinearLayout) rootView, llAbout, llCall, llNet,
          llShangwu, titleBar, tvCall, tvEmail, tvName, tvNet, tvTime);
    }
    // For example, if ll_net were missing, id equals R.id.ll_net here and the message ends with
    // its full resource name, in the form package:id/ll_net.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
