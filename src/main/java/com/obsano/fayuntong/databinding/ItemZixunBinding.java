/*
 * Holds direct references to the children of the item_zixun layout, a LinearLayout root with one
 * CustomRoundImageView and four TextViews. Both inflate overloads end in bind, which looks up
 * every child by ID and passes them to the private constructor. bind also accepts a root that was
 * inflated elsewhere.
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
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ItemZixunBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final CustomRoundImageView crvImg;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvNum;

   @NonNull
   public final TextView tvTime;

   private ItemZixunBinding(@NonNull LinearLayout rootView, @NonNull CustomRoundImageView crvImg,
       @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvNum,
       @NonNull TextView tvTime) {
      this.rootView = rootView;
      this.crvImg = crvImg;
      this.tvContent = tvContent;
      this.tvName = tvName;
      this.tvNum = tvNum;
      this.tvTime = tvTime;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemZixunBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemZixunBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches here; parent is passed only so the root's layout attributes
      // become matching LayoutParams. Attaching is done by hand below, so parent must be non-null
      // when attachToParent is true.
      View root = inflater.inflate(R.layout.item_zixun, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemZixunBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each step stores its ID in id before searching, so breaking out leaves id naming the first
      // missing view in this order: crv_img, tv_content, tv_name, tv_num, tv_time.
      missingId: {
        id = R.id.crv_img;
        CustomRoundImageView crvImg = rootView.findViewById(id);
        if (crvImg == null) {
          break missingId;
        }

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

        id = R.id.tv_num;
        TextView tvNum = rootView.findViewById(id);
        if (tvNum == null) {
          break missingId;
        }

        id = R.id.tv_time;
        TextView tvTime = rootView.findViewById(id);
        if (tvTime == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException even when all five children were found.
        return new ItemZixunBinding((LinearLayout) rootView, crvImg, tvContent, tvName, tvNum,
            tvTime);
      }
      // Converts the numeric ID into its resource name so the message says which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
