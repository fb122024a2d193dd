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
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ItemFawuDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as CustomRoundImageView, not ImageView, so the layout must use that exact
   * class or a subclass under the img01 id.
   */
  @NonNull
  public final CustomRoundImageView img01;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShanchang;

  private ItemFawuDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView img01, @NonNull TextView tvContent, @NonNull TextView tvDiqu,
      @NonNull TextView tvNickname, @NonNull TextView tvShanchang) {
    this.rootView = rootView;
    this.img01 = img01;
    this.tvContent = tvContent;
    this.tvDiqu = tvDiqu;
    this.tvNickname = tvNickname;
    this.tvShanchang = tvShanchang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFawuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFawuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fawu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFawuDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // This id is written img01, without an underscore, so it is a different resource from the
      // img_01 id used by the item_anjian layouts.
      id = R.id.img01;
      // The result of findViewById is cast to CustomRoundImageView here. A view of another type
      // with this id fails with a ClassCastException, not with the missing-view message.
      CustomRoundImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_diqu;
      TextView tvDiqu = rootView.findViewById(id);
      if (tvDiqu == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_shanchang;
      TextView tvShanchang = rootView.findViewById(id);
      if (tvShanchang == null) {
        break missingId;
      }

      return new ItemFawuDetailBinding((LinearLayout) rootView, img01, tvContent, tvDiqu,
          tvNickname, tvShanchang);
    }
    // Example: img01 and tv_content are found but tv_diqu is not. id holds R.id.tv_diqu at the
    // break, so that name is reported, and tv_nickname and tv_shanchang are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
