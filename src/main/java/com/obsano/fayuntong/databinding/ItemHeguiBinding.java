/*
 * Holds typed references to the views of one item layout: an image, a nickname text view, and the
 * root linear layout, which is exposed a second time as llStyle. Both inflate overloads end in
 * bind, which looks up each child by id and throws, naming the first id it cannot find.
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

public final class ItemHeguiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final TextView tvNickname;

  private ItemHeguiBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llStyle, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.img = img;
    this.llStyle = llStyle;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeguiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeguiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hegui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeguiBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // This is the root itself, so no lookup is done and id is left unchanged.
      LinearLayout llStyle = (LinearLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemHeguiBinding((LinearLayout) rootView, img, llStyle, tvNickname);
    }
    // id holds the failed lookup, for example R.id.tv_nickname when the image was found, and is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
