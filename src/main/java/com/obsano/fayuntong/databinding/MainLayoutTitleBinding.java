/*
 * Holds the ImageButton btnMore, the RelativeLayout btnSearch and the TextView tvTitle of the
 * main_layout_title layout beside its LinearLayout root. Inflation leads to bind, which finds the
 * three by ID in that order and stops at the first missing one.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class MainLayoutTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnMore;

    /**
     * Typed as a RelativeLayout, so the view with ID btn_search must be one or a subclass for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final RelativeLayout btnSearch;

    @NonNull
    public final TextView tvTitle;

    private MainLayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMore,
        @NonNull RelativeLayout btnSearch, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.btnMore = btnMore;
      this.btnSearch = btnSearch;
      this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MainLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Never attaches during inflation; the parent supplies only LayoutParams, and addView below
      // requires it to be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.main_layout_title, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MainLayoutTitleBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // id is set before each search, so breaking out leaves the ID of the view that was not
      // found.
      missingId: {
        id = R.id.btn_more;
        ImageButton btnMore = rootView.findViewById(id);
        if (btnMore == null) {
          break missingId;
        }

        id = R.id.btn_search;
        RelativeLayout btnSearch = rootView.findViewById(id);
        if (btnSearch == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
          break missingId;
        }

        return new MainLayoutTitleBinding((LinearLayout) rootView, btnMore, btnSearch, tvTitle);
      }
      // Converts that ID into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
