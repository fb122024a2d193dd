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

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final ImageView ivCheck;

  /**
   * The id text1 is declared in the app's own R class, so the layout must define it there; it
   * cannot come from the framework's android.R ids.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ItemFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView iconText, @NonNull ImageView ivCheck, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.iconText = iconText;
    this.ivCheck = ivCheck;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached makes the inflater return the item_file root, not the parent. bind
    // requires that root because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      // Attaching only after inflation means the view is added as the parent's last child. This
      // happens before bind runs, so a missing id still throws while the root is already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_text;
      TextView iconText = rootView.findViewById(id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      return new ItemFileBinding((LinearLayout) rootView, iconImage, iconText, ivCheck, text1,
          text2);
    }
    // Example: icon_image, icon_text and iv_check are found but text1 is not. The message names
    // text1, and text2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
