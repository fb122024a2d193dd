/*
 * Binds the mine_new_result layout, whose root must be a RelativeLayout, to two ImageView fields,
 * imgBack and ivRenzheng. inflate creates the view tree and passes its root to bind, which
 * resolves both children by id and throws if either one is absent. The constructor is private, so
 * bind is the only path to an instance.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class MineNewResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRenzheng;

  private MineNewResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivRenzheng) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivRenzheng = ivRenzheng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next step and only when
    // asked, so a null parent with attachToParent false is a valid call.
    View root = inflater.inflate(R.layout.mine_new_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewResultBinding bind(@NonNull View rootView) {
    int id;
    // img_back is checked before iv_renzheng, so when both are missing the exception names
    // img_back.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_renzheng;
      ImageView ivRenzheng = (ImageView) rootView.findViewById(id);
      if (ivRenzheng == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views, so neither field of the result is
      // ever null.
      return new MineNewResultBinding((RelativeLayout) rootView, imgBack, ivRenzheng);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
