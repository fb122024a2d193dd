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

public final class ItemFawuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNickname;

  private ItemFawuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFawuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching. The caller must place getRoot()
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFawuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the layout root. Attaching
    // happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.item_fawu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFawuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemFawuBinding((LinearLayout) rootView, tvNickname);
    }
    // This line is reached only after the break, so the message names tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
