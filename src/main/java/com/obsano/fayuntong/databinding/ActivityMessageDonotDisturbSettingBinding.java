/*
 * Binds the settings layout activity_message_donot_disturb_setting, whose LinearLayout root must
 * hold three SettingItemView children: sivDonotDistrab, sivStartTime and sivEndTime. An inflate
 * overload builds the view tree, and bind resolves the three children by id. bind throws a
 * NullPointerException naming the first absent child, or returns the filled-in binding.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

import io.rong.imkit.widget.SettingItemView;

public final class ActivityMessageDonotDisturbSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivDonotDistrab;

  @NonNull
  public final SettingItemView sivEndTime;

  @NonNull
  public final SettingItemView sivStartTime;

  private ActivityMessageDonotDisturbSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivDonotDistrab, @NonNull SettingItemView sivEndTime,
      @NonNull SettingItemView sivStartTime) {
    this.rootView = rootView;
    this.sivDonotDistrab = sivDonotDistrab;
    this.sivEndTime = sivEndTime;
    this.sivStartTime = sivStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDonotDisturbSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDonotDisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params while
    // the returned view stays the layout root. bind then expects that root to be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_message_donot_disturb_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDonotDisturbSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order siv_donot_distrab, siv_end_time, siv_start_time, so if both time
    // items are absent the exception names siv_end_time.
    missingId: {
      id = R.id.siv_donot_distrab;
      // Each id must hold a SettingItemView. A view of another type there throws a
      // ClassCastException on assignment instead of the descriptive NullPointerException.
      SettingItemView sivDonotDistrab = rootView.findViewById(id);
      if (sivDonotDistrab == null) {
        break missingId;
      }

      id = R.id.siv_end_time;
      SettingItemView sivEndTime = rootView.findViewById(id);
      if (sivEndTime == null) {
        break missingId;
      }

      id = R.id.siv_start_time;
      SettingItemView sivStartTime = rootView.findViewById(id);
      if (sivStartTime == null) {
        break missingId;
      }

      return new ActivityMessageDonotDisturbSettingBinding((LinearLayout) rootView,
          sivDonotDistrab, sivEndTime, sivStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
