/*
 * Binds a layout whose root is a FrameLayout containing a RecyclerView and a TextView, exposed as
 * rvContacts and tvEmptyView. Both inflate overloads create the root and pass it to bind, which
 * checks the two ids in order and throws NullPointerException with the name of the first one
 * absent.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class SearchFragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvEmptyView;

  private SearchFragmentListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContacts, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.rvContacts = rvContacts;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked for, is a separate
    // addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.search_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentListBinding bind(@NonNull View rootView) {
    int id;
    // rv_contacts is checked before tv_empty_view, so when both are absent only rv_contacts is
    // reported.
    missingId: {
      id = R.id.rv_contacts;
      RecyclerView rvContacts = (RecyclerView) rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = (TextView) rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new SearchFragmentListBinding((FrameLayout) rootView, rvContacts, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException reports a missing view in the layout, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
