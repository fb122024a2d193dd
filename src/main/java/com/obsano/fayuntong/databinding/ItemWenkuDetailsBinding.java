/*
 * Provides typed access to a details item with an image, a nested LinearLayout container, a name
 * label and a number label. A root view becomes a binding only through bind, called directly or
 * through the inflate overloads. bind checks the four IDs in turn and builds the object once all
 * are found. getRoot hands back the bound root so callers can place it in a container.
 */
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

public final class ItemWenkuDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * This is itself a LinearLayout, so it can host further child views apart from the root.
   */
  @NonNull
  public final LinearLayout llHetong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemWenkuDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llHetong, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.img = img;
    this.llHetong = llHetong;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenkuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params from the XML are not applied and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenkuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wenku_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenkuDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_hetong;
      LinearLayout llHetong = rootView.findViewById(id);
      if (llHetong == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; the cast throws ClassCastException for
      // any other root type.
      return new ItemWenkuDetailsBinding((LinearLayout) rootView, img, llHetong, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
