/*
 * Holds four TextViews, btnAddFriends, btnCreateGroup, btnScan and btnStartChat, from the
 * main_popup_title_more layout beside its FrameLayout root. Both inflate overloads end in bind,
 * which finds all four by ID in that order and returns an instance only when each is present.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class MainPopupTitleMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnAddFriends;

    @NonNull
    public final TextView btnCreateGroup;

    @NonNull
    public final TextView btnScan;

    @NonNull
    public final TextView btnStartChat;

    private MainPopupTitleMoreBinding(@NonNull FrameLayout rootView,
        @NonNull TextView btnAddFriends, @NonNull TextView btnCreateGroup,
        @NonNull TextView btnScan, @NonNull TextView btnStartChat) {
      this.rootView = rootView;
      this.btnAddFriends = btnAddFriends;
      this.btnCreateGroup = btnCreateGroup;
      this.btnScan = btnScan;
      this.btnStartChat = btnStartChat;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MainPopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent the root's layout attributes are ignored, so the returned root has no
      // LayoutParams until it is added somewhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false; the parent is used only to build LayoutParams, and the manual
      // addView needs it non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.main_popup_title_more, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MainPopupTitleMoreBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Every lookup first stores its ID in id; a break therefore leaves the first missing ID
      // there, such as btn_scan if the first two were found but it was not.
      missingId: {
        id = R.id.btn_add_friends;
        TextView btnAddFriends = rootView.findViewById(id);
        if (btnAddFriends == null) {
          break missingId;
        }

        id = R.id.btn_create_group;
        TextView btnCreateGroup = rootView.findViewById(id);
        if (btnCreateGroup == null) {
          break missingId;
        }

        id = R.id.btn_scan;
        TextView btnScan = rootView.findViewById(id);
        if (btnScan == null) {
          break missingId;
        }

        id = R.id.btn_start_chat;
        TextView btnStartChat = rootView.findViewById(id);
        if (btnStartChat == null) {
          break missingId;
        }

        // Fails with ClassCastException if the layout's root is not a FrameLayout.
        return new MainPopupTitleMoreBinding((FrameLayout) rootView, btnAddFriends, btnCreateGroup,
            btnScan, btnStartChat);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
