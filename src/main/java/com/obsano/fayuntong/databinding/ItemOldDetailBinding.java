/*
 * Binds the item_old_detail layout, a LinearLayout holding a CustomRoundImageView and a nickname
 * TextView, to final fields. inflate builds the view and always hands it to bind. bind checks
 * img01 first, then tv_nickname, and throws NullPointerException naming the first absent id.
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
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ItemOldDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundImageView img01;

  @NonNull
  public final TextView tvNickname;

  private ItemOldDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView img01, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.img01 = img01;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_old_detail, parent, false);
    // attachToParent true needs a non-null parent; the item is added after inflation so that bind
    // receives the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.img01;
      // findViewById is generic, so the result is cast to CustomRoundImageView on assignment; a
      // view of an unrelated class with this id would throw ClassCastException rather than return
      // null.
      CustomRoundImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemOldDetailBinding((LinearLayout) rootView, img01, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
