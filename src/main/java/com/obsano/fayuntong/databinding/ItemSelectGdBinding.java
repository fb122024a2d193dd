/*
 * Binds item_select_gd, a RelativeLayout root with an image iv and a nickname text. inflate passes
 * the new tree to bind, which requires both ids and builds the instance. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ItemSelectGdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so only bind can build an instance, after confirming each view exists.
   */
  private ItemSelectGdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens next, and with attachToParent true
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv;
      // iv is checked before tv_nickname, so if both are absent the message names iv.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemSelectGdBinding((RelativeLayout) rootView, iv, tvNickname);
    }
    // id at this point is the one whose lookup returned null, here either R.id.iv or
    // R.id.tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
