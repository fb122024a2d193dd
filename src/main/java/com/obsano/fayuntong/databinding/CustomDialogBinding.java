/*
 * Gives typed access to the views of the custom_dialog layout, whose root is a LinearLayout
 * holding one required TextView. The inflate overloads create the layout and pass its root to
 * bind. bind looks the child up once and stores it in a final field. bind can also wrap a root
 * that was inflated elsewhere.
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

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvcontent;

  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvcontent) {
    this.rootView = rootView;
    this.tvcontent = tvcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards lets parent supply layout params
    // while root stays the layout's own top view; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvcontent;
      TextView tvcontent = rootView.findViewById(id);
      if (tvcontent == null) {
        break missingId;
      }

      return new CustomDialogBinding((LinearLayout) rootView, tvcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
