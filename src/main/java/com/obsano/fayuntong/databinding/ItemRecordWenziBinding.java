/*
 * Binds item_record_wenzi, a LinearLayout root with an avatar, content, name and time. inflate
 * produces the tree and calls bind, which checks four child ids and reuses the root as llItem. It
 * then constructs the instance or throws a NullPointerException naming the absent id.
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
import com.obsano.fayuntong.util.CircleImageView;

public final class ItemRecordWenziBinding implements ViewBinding {
  /**
   * Identical to llItem, since bind passes the same rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView crvImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRecordWenziBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView crvImg,
      @NonNull LinearLayout llItem, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.crvImg = crvImg;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordWenziBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordWenziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives correct layout params while still returning the
    // item root. Attaching with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_record_wenzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordWenziBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.crv_img;
      // A view with id crv_img that is not a CircleImageView throws ClassCastException on this
      // assignment.
      CircleImageView crvImg = rootView.findViewById(id);
      if (crvImg == null) {
        break missingId;
      }

      // The root is the item container, so no lookup is needed. id keeps R.id.crv_img, which is
      // fine because no break follows before id is reassigned.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecordWenziBinding((LinearLayout) rootView, crvImg, llItem, tvContent, tvName,
          tvTime);
    }
    // If tv_content is absent, id equals R.id.tv_content and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
