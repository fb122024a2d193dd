/*
 * Binds item_select_content, a RelativeLayout root with one portrait image. inflate creates the
 * tree and bind finds iv_portrait. It then wraps the pair, or throws a NullPointerException naming
 * the id if it is absent.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.utils.SelectableRoundedImageView;

public final class ItemSelectContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SelectableRoundedImageView, so a view under iv_portrait of another class fails the
   * assignment in bind.
   */
  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  private ItemSelectContentBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root is what comes back. It is attached below only when the flag
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      // A wrong view class under this id throws ClassCastException, and an absent one leads to the
      // error below.
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last and throws ClassCastException for any other root type.
      return new ItemSelectContentBinding((RelativeLayout) rootView, ivPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
