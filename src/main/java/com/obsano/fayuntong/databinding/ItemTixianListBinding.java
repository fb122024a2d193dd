/*
 * Holds direct references to the four text views of a list item layout: count, name, time and
 * status. Callers either inflate the layout through the overloads, which end in bind, or pass an
 * existing root to bind. bind resolves every view in a fixed order and only then constructs the
 * binding. Fields are final and set once in the private constructor, so a binding keeps pointing
 * at the same views.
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

public final class ItemTixianListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDealCount;

  @NonNull
  public final TextView tvDealName;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvStatus;

  private ItemTixianListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDealCount,
      @NonNull TextView tvDealName, @NonNull TextView tvDealTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDealCount = tvDealCount;
    this.tvDealName = tvDealName;
    this.tvDealTime = tvDealTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixianListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and there is nothing to
    // attach to, so false is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tixian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixianListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // IDs are checked in field order, so when several are absent only the first is reported. With
    // tv_deal_name and tv_status both missing, the message names tv_deal_name.
    missingId: {
      id = R.id.tv_deal_count;
      TextView tvDealCount = rootView.findViewById(id);
      if (tvDealCount == null) {
        break missingId;
      }

      id = R.id.tv_deal_name;
      TextView tvDealName = rootView.findViewById(id);
      if (tvDealName == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = rootView.findViewById(id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than a missing-view error.
      return new ItemTixianListBinding((LinearLayout) rootView, tvDealCount, tvDealName,
          tvDealTime, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
