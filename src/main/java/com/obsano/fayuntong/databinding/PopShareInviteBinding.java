/*
 * Binds four text views of the pop_share_invite layout, tv_cancle, tv_lianjie, tv_pyq and tv_wx,
 * under a LinearLayout root. inflate builds the view tree, attaches it if asked, and passes its
 * root to bind. bind finds the ids in that order and either constructs the binding or throws
 * naming the first id it failed to find.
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

public final class PopShareInviteBinding implements ViewBinding {
  /**
   * Private; reachable through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvLianjie;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvWx;

  private PopShareInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvLianjie, @NonNull TextView tvPyq, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvLianjie = tvLianjie;
    this.tvPyq = tvPyq;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater's return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.pop_share_invite, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_lianjie;
      TextView tvLianjie = rootView.findViewById(id);
      if (tvLianjie == null) {
        break missingId;
      }

      id = R.id.tv_pyq;
      TextView tvPyq = rootView.findViewById(id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a LinearLayout root.
      return new PopShareInviteBinding((LinearLayout) rootView, tvCancle, tvLianjie, tvPyq, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_lianjie is missing, id holds R.id.tv_lianjie, and tv_pyq and tv_wx are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
