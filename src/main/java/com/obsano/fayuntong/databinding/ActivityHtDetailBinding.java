/*
 * Gives typed access to the views of the activity_ht_detail layout: a CommonTitleBar, two
 * ImageViews and six TextViews under a RelativeLayout root. Callers get an instance either from
 * inflate, which builds the tree and then binds it, or from bind on an existing tree. bind checks
 * the nine ids one after another and stops with a NullPointerException at the first missing one.
 * The constructor is private and runs only after every check passes, so each public field is
 * non-null for the life of the object.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * View binding for the {@code activity_ht_detail.xml} layout.
 */
public final class ActivityHtDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its declared type must match the cast in bind.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView img;

  @NonNull public final ImageView img01;

  @NonNull public final CommonTitleBar titleBar;

  @NonNull public final TextView tv01;

  @NonNull public final TextView tvHangye;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvStyle;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvXiazai;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ActivityHtDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView img01, @NonNull CommonTitleBar titleBar, @NonNull TextView tv01,
      @NonNull TextView tvHangye, @NonNull TextView tvName, @NonNull TextView tvStyle,
      @NonNull TextView tvTime, @NonNull TextView tvXiazai) {
    this.rootView = rootView;
    this.img = img;
    this.img01 = img01;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tvHangye = tvHangye;
    this.tvName = tvName;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
    this.tvXiazai = tvXiazai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; passing false keeps the inflater from attaching,
    // so the returned view is the detail root, not the parent.
    View root = inflater.inflate(R.layout.activity_ht_detail, parent, false);
    if (attachToParent) {
      // Attachment is done by hand here; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that view's id; a missing title_bar after img and img01 succeed yields a message naming
    // title_bar.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img01;
      ImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_xiazai;
      TextView tvXiazai = rootView.findViewById(id);
      if (tvXiazai == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ActivityHtDetailBinding((RelativeLayout) rootView, img, img01, titleBar, tv01,
          tvHangye, tvName, tvStyle, tvTime, tvXiazai);
    }
    // The name is built from the last id assigned, which is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
