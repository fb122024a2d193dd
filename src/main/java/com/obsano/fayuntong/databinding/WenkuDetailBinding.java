/*
 * Binds the wenku_detail layout to typed fields under a RelativeLayout root: an image, a
 * LinearLayout, four text views and a separator view. inflate builds the layout and passes its
 * root to bind, which also works on an existing view. bind looks up the seven children in a fixed
 * order and throws at the first one it cannot find, so a returned instance always has all seven
 * set. The fields are final, so the views they hold cannot be swapped after construction.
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

public final class WenkuDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvHangye;

  /**
   * Typed as plain View, so the layout may use any kind of view with this ID without breaking the
   * binding.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind and holds views that have passed its null checks.
   */
  private WenkuDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout ll, @NonNull TextView tvHangye, @NonNull View tvLine,
      @NonNull TextView tvNick, @NonNull TextView tvStyle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.ll = ll;
    this.tvHangye = tvHangye;
    this.tvLine = tvLine;
    this.tvNick = tvNick;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenkuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenkuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the root is attached only through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wenku_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenkuDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it naming the missing view; if img and
      // tv_time are both absent, the error names img because it is checked first.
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

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new WenkuDetailBinding((RelativeLayout) rootView, img, ll, tvHangye, tvLine, tvNick,
          tvStyle, tvTime);
    }
    // Reached only through a break, so id holds the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
