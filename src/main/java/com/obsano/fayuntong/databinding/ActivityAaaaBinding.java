/*
 * Maps the activity_aaaa layout onto typed fields: inflate builds the view tree and passes its
 * root to bind, which finds a CalendarView, a DatePicker and a TimePicker by id and stores them
 * with the root LinearLayout. All fields are final and set only in the private constructor, which
 * bind reaches only after every lookup has returned a view.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

/**
 * A view binding for activity_aaaa.xml.
 */
public final class ActivityAaaaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarview;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TimePicker timePicker;

  private ActivityAaaaBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarview,
      @NonNull DatePicker datePicker, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.calendarview = calendarview;
    this.datePicker = datePicker;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAaaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAaaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs, while parent
    // still supplies layout params; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_aaaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAaaaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing id, so the first miss in
    // order is reported: if calendarview is absent, calendarview is named even when later views
    // are also absent.
    missingId: {
      id = R.id.calendarview;
      CalendarView calendarview = (CalendarView) rootView.findViewById(id);
      if (calendarview == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = (DatePicker) rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = (TimePicker) rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      return new ActivityAaaaBinding((LinearLayout) rootView, calendarview, datePicker,
          timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
