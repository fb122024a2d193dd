/*
 * Binds item_record_shencha, a layout with a CardView root, to five typed child fields. inflate
 * creates the tree and defers to bind. bind looks the children up in a fixed order and fails fast
 * with a NullPointerException naming the first missing one. Unlike some sibling item layouts, no
 * field here reuses the root view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ItemRecordShenchaBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, and always the CardView that bind received.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivShibai;

  @NonNull
  public final LinearLayout llHetong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRecordShenchaBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull ImageView ivShibai, @NonNull LinearLayout llHetong, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivShibai = ivShibai;
    this.llHetong = llHetong;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordShenchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordShenchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens in the next step, and only when the
    // flag is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_record_shencha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordShenchaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv;
      // Lookups run in order: iv, iv_shibai, ll_hetong, tv_name, tv_time. The first one that is
      // absent decides which id the error reports.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_shibai;
      ImageView ivShibai = rootView.findViewById(id);
      if (ivShibai == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to CardView is the last step, so a root of another type passes every lookup and
      // only then fails with ClassCastException.
      return new ItemRecordShenchaBinding((CardView) rootView, iv, ivShibai, llHetong, tvName, tvTime);
    }
    // For example, a layout with no ll_hetong breaks out while id holds R.id.ll_hetong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
