/*
 * Wraps the item_group_zimu layout, a LinearLayout root holding one required TextView tv_nickname.
 * inflate creates the tree and delegates to bind, which looks that child up and fails fast when it
 * is missing.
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

public final class ItemGroupZimuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.tv_nickname is one ID shared by every layout that uses that name, such as item_gongdan;
   * the lookup stays correct because it only searches inside this item's own tree.
   */
  @NonNull
  public final TextView tvNickname;

  private ItemGroupZimuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupZimuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupZimuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_zimu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupZimuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's top element to be one; otherwise it throws
      // ClassCastException.
      return new ItemGroupZimuBinding((LinearLayout) rootView, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
