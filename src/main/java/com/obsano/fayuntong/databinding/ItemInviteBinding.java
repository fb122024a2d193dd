/*
 * Holds typed references to one invite row: a level image plus name and time text views under a
 * linear layout root. Callers either inflate a fresh row or bind an existing view. Both paths end
 * in bind, which checks three ids in order and throws on the first missing one.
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

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not in any hierarchy, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_level;
      // A view that has this id but is of another class fails the cast with ClassCastException
      // rather than taking the null path.
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemInviteBinding((LinearLayout) rootView, ivLevel, tvName, tvTime);
    }
    // Turns the numeric id into its full resource name so the message names the view, for example
    // iv_level when none of the three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
