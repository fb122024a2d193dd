/*
 * Binds the activity_main layout: a RelativeLayout root with a Material BottomNavigationView and a
 * FrameLayout with the id fl_home_container. inflate builds the tree and calls bind, which looks
 * up both children by id and returns a binding only when both exist, so callers can use the fields
 * without null checks.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsano.fayuntong.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout flHomeContainer;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout flHomeContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.flHomeContainer = flHomeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false and then addView keeps the return value as the layout root even when attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // Lookup order is bottomNavigationView, then fl_home_container; when both are missing the
    // message names only bottomNavigationView, because the first null ends the search.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fl_home_container;
      FrameLayout flHomeContainer = rootView.findViewById(id);
      if (flHomeContainer == null) {
        break missingId;
      }

      // Casting the root here, after the lookups, means a non-RelativeLayout root fails with
      // ClassCastException only once every child has been found.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationView,
          flHomeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
