package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ItemFilenameLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStyle;

  private ItemFilenameLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv01,
      @NonNull TextView tvDel, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvStyle) {
    // Each reference is stored once and never changes, because every field is final.
    this.rootView = rootView;
    this.iv01 = iv01;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilenameLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilenameLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource is what distinguishes this class from ItemFilenameBinding, since the
    // lookups that follow are the same.
    View root = inflater.inflate(R.layout.item_filename_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilenameLeftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.iv_01;
      // findViewById returns null when the id is absent below the root, and that null is what
      // triggers the break. A view of the wrong type would throw a ClassCastException at this
      // assignment instead.
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      return new ItemFilenameLeftBinding((LinearLayout) rootView, iv01, tvDel, tvName, tvOpen,
          tvStyle);
    }
    // Example: iv_01 and tv_del are found but tv_name is not. id holds R.id.tv_name, so the
    // message reports that name, and tv_open and tv_style are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
