/*
 * Gives typed access to the dialog layout's RelativeLayout root and its two required children, a
 * GifImageView and a SpinKitView from their libraries. inflate creates the layout and passes it to
 * bind, which finds both children or throws.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.obsano.fayuntong.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView gif01;

  @NonNull
  public final SpinKitView spinKit;

  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView gif01,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.gif01 = gif01;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching, so parent only
    // supplies layout params when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // gif_01 is checked before spin_kit, so if both are absent only gif_01 is reported.
    missingId: {
      id = R.id.gif_01;
      GifImageView gif01 = rootView.findViewById(id);
      if (gif01 == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      return new DialogBinding((RelativeLayout) rootView, gif01, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
