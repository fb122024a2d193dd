/*
 * Holds the ImageView iv_del and the CustomRoundImageView iv_img of the list_item_image layout
 * beside its RelativeLayout root. inflate builds the tree and bind locates iv_del then iv_img,
 * stopping at the first one not found.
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
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ListItemImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final CustomRoundImageView ivImg;

    private ListItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
        @NonNull CustomRoundImageView ivImg) {
      this.rootView = rootView;
      this.ivDel = ivDel;
      this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, when given, only supplies LayoutParams for the root because inflation never
      // attaches; with attachToParent true it must be non-null for addView.
      View root = inflater.inflate(R.layout.list_item_image, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ListItemImageBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        id = R.id.iv_del;
        ImageView ivDel = rootView.findViewById(id);
        if (ivDel == null) {
          break missingId;
        }

        // id now holds iv_img, so a miss here is reported as iv_img even though iv_del was found.
        id = R.id.iv_img;
        CustomRoundImageView ivImg = rootView.findViewById(id);
        if (ivImg == null) {
          break missingId;
        }

        // The root must be a RelativeLayout, unlike the LinearLayout roots of several sibling
        // bindings, or the cast fails.
        return new ListItemImageBinding((RelativeLayout) rootView, ivDel, ivImg);
      }
      // Looks up the resource name of the last ID tried for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
