/*
 * Binds the mine_rz layout, rooted in a RelativeLayout, to an ImageView iv, a CommonTitleBar and
 * the TextView tvSubmit. Both inflate overloads end in bind, and bind is also the entry point for
 * a view that was inflated elsewhere. bind requires all three children to be present and reports
 * the first one that is missing.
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
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class MineRzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  private MineRzBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.iv = iv;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params; it is attached to only in the next step and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_rz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRzBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv is looked up first, so its id is the one named in the exception whenever it is missing,
      // alone or together with later views.
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All three lookups succeeded at this point; the root must still cast to RelativeLayout.
      return new MineRzBinding((RelativeLayout) rootView, iv, titleBar, tvSubmit);
    }
    // getResourceName needs the id to exist in the app's resources to produce a name. The ids here
    // come from the same resource table, so the message names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
