/*
 * Binds the card-rooted item layout to typed fields for one image, one linear layout and three
 * text views. inflate creates the view tree and hands its root to bind. bind checks the five
 * children in a fixed order, and the first one that is absent decides which id name the thrown
 * exception reports.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ItemHeguiDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llHetong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStyle;

  /**
   * Private, and bind is the only caller, after every argument has passed its null check.
   */
  private ItemHeguiDetailsBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull LinearLayout llHetong, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.img = img;
    this.llHetong = llHetong;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeguiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // LayoutParams, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeguiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root manually below keeps one path for
    // both flag values; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hegui_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeguiDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_hetong;
      LinearLayout llHetong = (LinearLayout) rootView.findViewById(id);
      if (llHetong == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = (TextView) rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a CardView; otherwise it throws
      // ClassCastException, not the missing-view exception.
      return new ItemHeguiDetailsBinding((CardView) rootView, img, llHetong, tvName, tvNum,
          tvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
