/*
 * Holds the single TextView of the layout_3d_item layout beside its LinearLayout root; inflate
 * creates the view tree and hands it to bind, which finds tv_name and builds the instance.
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

public final class Layout3dItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvName;

   private Layout3dItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
      this.rootView = rootView;
      this.tvName = tvName;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static Layout3dItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static Layout3dItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent without attaching lets the root's layout attributes be turned into
      // LayoutParams for that parent; attachToParent true needs a non-null parent for the addView
      // call.
      View root = inflater.inflate(R.layout.layout_3d_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static Layout3dItemBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        id = R.id.tv_name;
        TextView tvName = rootView.findViewById(id);
        // A missing tv_name leaves the block with id still holding its ID, which is then named in
        // the exception.
        if (tvName == null) {
          break missingId;
        }

        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new Layout3dItemBinding((LinearLayout) rootView, tvName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
