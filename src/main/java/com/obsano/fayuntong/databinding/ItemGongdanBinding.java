/*
 * Wraps the item_gongdan layout: a root CardView plus seven child views, held as final public
 * fields so callers read them directly instead of calling findViewById again. inflate builds the
 * view tree and hands it to bind. bind can also wrap a tree that was inflated elsewhere. Either
 * way, bind only returns once every child ID has been found.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ItemGongdanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final TextView tvJiaose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQianyue;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  private ItemGongdanBinding(@NonNull CardView rootView, @NonNull ImageView img01,
      @NonNull TextView tvJiaose, @NonNull TextView tvName, @NonNull TextView tvNickname,
      @NonNull TextView tvQianyue, @NonNull TextView tvStyle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img01 = img01;
    this.tvJiaose = tvJiaose;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvQianyue = tvQianyue;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGongdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGongdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params; the attach is done by hand just after.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gongdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGongdanBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // exception names the first missing view in lookup order. For example, if img_01 is found but
    // tv_jiaose is not, the message names tv_jiaose.
    missingId: {
      id = R.id.img_01;
      ImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.tv_jiaose;
      TextView tvJiaose = rootView.findViewById(id);
      if (tvJiaose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_qianyue;
      TextView tvQianyue = rootView.findViewById(id);
      if (tvQianyue == null) {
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

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemGongdanBinding((CardView) rootView, img01, tvJiaose, tvName, tvNickname,
          tvQianyue, tvStyle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
