/*
 * Holds the single TextView tv_msg_count of the menu_badge layout beside its LinearLayout root;
 * inflate creates the tree and bind looks the TextView up, throwing if it is absent.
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

public final class MenuBadgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMsgCount;

    private MenuBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsgCount) {
      this.rootView = rootView;
      this.tvMsgCount = tvMsgCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only shapes LayoutParams because inflation never attaches; attachToParent true
      // requires a non-null parent for addView.
      View root = inflater.inflate(R.layout.menu_badge, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MenuBadgeBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        // id holds tv_msg_count before the search so the message below can name it if the lookup
        // fails.
        id = R.id.tv_msg_count;
        TextView tvMsgCount = rootView.findViewById(id);
        if (tvMsgCount == null) {
          break missingId;
        }

        // Requires the layout's root to be a LinearLayout, or the cast throws.
        return new MenuBadgeBinding((LinearLayout) rootView, tvMsgCount);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The resource name of the ID, not its number, goes into the message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
