/*
 * Gives typed access to one notice row: three image views, two linear layouts and three text
 * views. bind resolves seven children by id, one after another, while llLayout simply reuses the
 * root. The first child it cannot find stops the run and is named in a NullPointerException. The
 * two inflate overloads differ only in whether a parent is involved.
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

public final class ItemHistoryNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivZhiding;

  @NonNull
  public final LinearLayout llAi;

  /**
   * This is the same object as rootView, typed as LinearLayout, so changes made through either
   * reach the same view.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvGongdan;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind constructs instances, after all lookups have succeeded.
   */
  private ItemHistoryNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDel, @NonNull ImageView ivZhiding, @NonNull LinearLayout llAi,
      @NonNull LinearLayout llLayout, @NonNull TextView tvGongdan, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDel = ivDel;
    this.ivZhiding = ivZhiding;
    this.llAi = llAi;
    this.llLayout = llLayout;
    this.tvGongdan = tvGongdan;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the flag is honoured by the addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_history_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryNoticeBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv;
      // findViewById searches rootView and its descendants, so an id set on the root itself would
      // also match.
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_zhiding;
      ImageView ivZhiding = (ImageView) rootView.findViewById(id);
      if (ivZhiding == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      LinearLayout llAi = (LinearLayout) rootView.findViewById(id);
      if (llAi == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step can never take the missing-view path.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_gongdan;
      TextView tvGongdan = (TextView) rootView.findViewById(id);
      if (tvGongdan == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHistoryNoticeBinding((LinearLayout) rootView, iv, ivDel, ivZhiding, llAi,
          llLayout, tvGongdan, tvStatus, tvTime);
    }
    // For example, with iv_del absent, the run breaks after two lookups with id equal to
    // R.id.iv_del, and the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
