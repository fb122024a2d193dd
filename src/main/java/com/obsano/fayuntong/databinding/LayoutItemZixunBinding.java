/*
 * Holds the two TextViews, tv_content and tv_pos, of the layout_item_zixun layout beside its
 * LinearLayout root. Inflation always goes through bind, which looks both up in that order and
 * stops at the first one absent.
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

public final class LayoutItemZixunBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPos;

    private LayoutItemZixunBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvPos) {
      this.rootView = rootView;
      this.tvContent = tvContent;
      this.tvPos = tvPos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutItemZixunBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemZixunBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches; the parent only shapes the root's LayoutParams, and addView
      // below then needs that parent to be non-null.
      View root = inflater.inflate(R.layout.layout_item_zixun, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutItemZixunBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        id = R.id.tv_content;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
          break missingId;
        }

        // id is reassigned before this search, so if tv_pos is missing the error names tv_pos
        // rather than tv_content.
        id = R.id.tv_pos;
        TextView tvPos = rootView.findViewById(id);
        if (tvPos == null) {
          break missingId;
        }

        // Any root other than a LinearLayout makes this cast throw ClassCastException.
        return new LayoutItemZixunBinding((LinearLayout) rootView, tvContent, tvPos);
      }
      // getResourceName turns the last ID tried into a readable name for the NullPointerException
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
