/*
 * Wraps the tab03 layout, a RelativeLayout root with one required Button, btn_back. inflate builds
 * the tree and passes it to bind. bind looks up the button and returns both views in a holder, or
 * throws naming btn_back's id when it is missing.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

@SuppressWarnings("ALL")
public final class Tab03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  private Tab03Binding(@NonNull RelativeLayout rootView, @NonNull Button btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab03Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, affects only the root's layout params until the conditional addView
    // attaches it; a null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.tab03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab03Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      // A view with id btn_back that is not a Button throws ClassCastException on assignment
      // instead of reaching the missing-id branch.
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after the button is found, so a wrong root type
      // shows up as ClassCastException here.
      return new Tab03Binding((RelativeLayout) rootView, btnBack);
    }
    // With a single lookup, any failure here always names btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
