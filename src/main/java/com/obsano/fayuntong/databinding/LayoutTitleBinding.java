/*
 * Holds references to ten views of the layout_title layout: five TextViews, one ImageButton, a
 * ClearWriteEditText, a FrameLayout and two LinearLayouts. inflate builds the tree and passes its
 * root to bind, which finds each child by ID in a fixed order and fails on the first one absent.
 * One field, layoutHead, is not looked up at all but is the root itself, so it and getRoot return
 * the same LinearLayout.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.view.ClearWriteEditText;

public final class LayoutTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final ImageButton btnRight;

    @NonNull
    public final ClearWriteEditText etSearch;

    @NonNull
    public final FrameLayout flContent;

    /**
     * Refers to the same object as rootView; bind sets it from the root rather than finding it by
     * ID.
     */
    @NonNull
    public final LinearLayout layoutHead;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTyping;

    private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
        @NonNull ImageButton btnRight, @NonNull ClearWriteEditText etSearch,
        @NonNull FrameLayout flContent, @NonNull LinearLayout layoutHead,
        @NonNull LinearLayout llSearch, @NonNull TextView tvClear, @NonNull TextView tvRight,
        @NonNull TextView tvTitle, @NonNull TextView tvTyping) {
      this.rootView = rootView;
      this.btnLeft = btnLeft;
      this.btnRight = btnRight;
      this.etSearch = etSearch;
      this.flContent = flContent;
      this.layoutHead = layoutHead;
      this.llSearch = llSearch;
      this.tvClear = tvClear;
      this.tvRight = tvRight;
      this.tvTitle = tvTitle;
      this.tvTyping = tvTyping;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Never attaches during inflation; the parent only turns the root's layout attributes into
      // LayoutParams, and the manual addView requires a non-null parent when attachToParent is
      // true.
      View root = inflater.inflate(R.layout.layout_title, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutTitleBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Before every search id is set to the ID being sought, so a break leaves the first missing
      // one there; the order runs from btn_left to tv_typing.
      missingId: {
        id = R.id.btn_left;
        TextView btnLeft = rootView.findViewById(id);
        if (btnLeft == null) {
          break missingId;
        }

        id = R.id.btn_right;
        ImageButton btnRight = rootView.findViewById(id);
        if (btnRight == null) {
          break missingId;
        }

        id = R.id.et_search;
        ClearWriteEditText etSearch = rootView.findViewById(id);
        if (etSearch == null) {
          break missingId;
        }

        id = R.id.fl_content;
        FrameLayout flContent = rootView.findViewById(id);
        if (flContent == null) {
          break missingId;
        }

        // Taken from the root without a lookup, so it needs no null check; the cast runs before
        // ll_search is sought, so a root that is not a LinearLayout throws ClassCastException here
        // even if later views are missing.
        LinearLayout layoutHead = (LinearLayout) rootView;

        id = R.id.ll_search;
        LinearLayout llSearch = rootView.findViewById(id);
        if (llSearch == null) {
          break missingId;
        }

        id = R.id.tv_clear;
        TextView tvClear = rootView.findViewById(id);
        if (tvClear == null) {
          break missingId;
        }

        id = R.id.tv_right;
        TextView tvRight = rootView.findViewById(id);
        if (tvRight == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_typing;
        TextView tvTyping = rootView.findViewById(id);
        if (tvTyping == null) {
          break missingId;
        }

        // rootView and layoutHead are passed as the same view, once for getRoot and once for the
        // public field.
        return new LayoutTitleBinding((LinearLayout) rootView, btnLeft, btnRight, etSearch,
            flContent, layoutHead, llSearch, tvClear, tvRight, tvTitle, tvTyping);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The resource name of the failing ID makes the message identify the absent view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
