/*
 * Binds the activity_fawu layout, whose only required view is a single TextView under a
 * RelativeLayout root. inflate hands the tree to bind, which returns the binding or throws when
 * that view is absent.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivityFawuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  private ActivityFawuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFawuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFawuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fawu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFawuBinding bind(@NonNull View rootView) {
    // With one view, the check uses R.id.tv directly instead of a labeled block and a tracked id.
    // A null result throws a NullPointerException that names that resource.
    TextView tv = rootView.findViewById(R.id.tv);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a RelativeLayout.
    return new ActivityFawuBinding((RelativeLayout) rootView, tv);
  }
}
