/*
 * Binds a layout with a LinearLayout root and two text views, exposed as final fields. Either
 * inflate overload creates the root and passes it to bind, which looks up rc_edit then rc_msg and
 * throws NullPointerException with the resource name of the first one missing.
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

public final class RcGroupRegularClearNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcEdit;

  @NonNull
  public final TextView rcMsg;

  /**
   * Private, so instances come only from bind after both lookups succeed, which keeps both text
   * view fields non-null.
   */
  private RcGroupRegularClearNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcEdit, @NonNull TextView rcMsg) {
    this.rootView = rootView;
    this.rcEdit = rcEdit;
    this.rcMsg = rcMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root always exists before bind runs; the optional attach
    // below happens first and then bind.
    View root = inflater.inflate(R.layout.rc_group_regular_clear_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and leaves id set to the failed id for the error
    // message after it.
    missingId: {
      id = R.id.rc_edit;
      TextView rcEdit = (TextView) rootView.findViewById(id);
      if (rcEdit == null) {
        break missingId;
      }

      id = R.id.rc_msg;
      // Throws ClassCastException if rc_msg names a view that is not a TextView.
      TextView rcMsg = (TextView) rootView.findViewById(id);
      if (rcMsg == null) {
        break missingId;
      }

      return new RcGroupRegularClearNotificationMessageBinding((LinearLayout) rootView, rcEdit,
          rcMsg);
    }
    // getResourceName converts the int id into its symbolic name, giving a message such as Missing
    // required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
