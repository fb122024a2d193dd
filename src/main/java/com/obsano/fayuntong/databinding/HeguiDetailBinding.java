/*
 * Gives typed access to six views inside the hegui_detail layout, whose root is a RelativeLayout.
 * Both inflate overloads end in bind. A caller can also pass an already inflated root straight to
 * bind. bind finds every required id under the root and builds an instance only when all of them
 * are present, so each public field is non-null after construction. If any id is absent, bind
 * throws instead.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class HeguiDetailBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvHangye;

  /**
   * The field is typed as a plain View, so any widget class carrying the tv_line id satisfies
   * bind.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  private HeguiDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout ll, @NonNull TextView tvHangye, @NonNull View tvLine,
      @NonNull TextView tvNick, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.ll = ll;
    this.tvHangye = tvHangye;
    this.tvLine = tvLine;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeguiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeguiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that the inflater returns the layout root
    // itself, not the parent, and bind can search from that root. The parent is still passed so
    // that its layout parameters apply to the root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.hegui_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeguiDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new HeguiDetailBinding((RelativeLayout) rootView, img, ll, tvHangye, tvLine, tvNick,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
