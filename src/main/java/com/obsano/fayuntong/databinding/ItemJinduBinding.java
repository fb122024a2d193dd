/*
 * Binds one item layout to typed fields: four image views and three text views under a linear
 * layout root. bind looks up the seven children in field order and returns a binding only when all
 * of them exist. The first absent child ends the run, and its id name goes into the thrown
 * NullPointerException. Both inflate overloads produce the view tree and defer to bind.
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

public final class ItemJinduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum;

  /**
   * tvNums and tvNum are separate views with the ids tv_nums and tv_num; mixing them up still
   * compiles.
   */
  @NonNull
  public final TextView tvNums;

  /**
   * The argument order must match the declared field order, because views of the same class can be
   * swapped without any compile error.
   */
  private ItemJinduBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv01,
      @NonNull ImageView iv02, @NonNull ImageView iv03, @NonNull ImageView iv04,
      @NonNull TextView tvNick, @NonNull TextView tvNum, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJinduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJinduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching waits for the flag check
    // below.
    View root = inflater.inflate(R.layout.item_jindu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJinduBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_01;
      ImageView iv01 = (ImageView) rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_02;
      ImageView iv02 = (ImageView) rootView.findViewById(id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv_03;
      ImageView iv03 = (ImageView) rootView.findViewById(id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.iv_04;
      // If iv_04 is missing, the run stops here after three successful lookups, and id holds
      // R.id.iv_04.
      ImageView iv04 = (ImageView) rootView.findViewById(id);
      if (iv04 == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = (TextView) rootView.findViewById(id);
      if (tvNums == null) {
        break missingId;
      }

      return new ItemJinduBinding((LinearLayout) rootView, iv01, iv02, iv03, iv04, tvNick, tvNum,
          tvNums);
    }
    // getResourceName expands the numeric id to its package, type and entry name, so the message
    // names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
