/*
 * Holds typed references to the views of the item_record_file layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds each child by id under the root,
 * reuses the root itself as llItem and then calls the private constructor. If a child is absent,
 * bind throws a NullPointerException naming it, so no instance ever has a null field.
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
import com.obsano.fayuntong.util.CircleImageView;

public final class ItemRecordFileBinding implements ViewBinding {
  /**
   * The same object as llItem, because bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cvImg;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind, called directly or through inflate, is the only way in, and it has already
   * checked every argument for null.
   */
  private ItemRecordFileBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView cvImg,
      @NonNull ImageView iconImage, @NonNull TextView iconText, @NonNull LinearLayout llFile,
      @NonNull LinearLayout llItem, @NonNull TextView tvFileName, @NonNull TextView tvName,
      @NonNull TextView tvStyle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.iconImage = iconImage;
    this.iconText = iconText;
    this.llFile = llFile;
    this.llItem = llItem;
    this.tvFileName = tvFileName;
    this.tvName = tvName;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the item root rather than the
    // parent. The parent is still passed so the inflater can size the root for it.
    View root = inflater.inflate(R.layout.item_record_file, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cv_img;
      // findViewById is generic, so a view with this id of another class throws ClassCastException
      // on assignment rather than returning null.
      CircleImageView cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_text;
      TextView iconText = rootView.findViewById(id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = rootView.findViewById(id);
      if (llFile == null) {
        break missingId;
      }

      // No lookup here because the root is the container itself. A root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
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

      return new ItemRecordFileBinding((LinearLayout) rootView, cvImg, iconImage, iconText, llFile,
          llItem, tvFileName, tvName, tvStyle, tvTime);
    }
    // id still holds the last id tried. If tv_style is absent, the message carries the resource
    // name of R.id.tv_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
