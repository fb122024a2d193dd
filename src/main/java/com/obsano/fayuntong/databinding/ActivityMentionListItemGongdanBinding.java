/*
 * Binds the row layout activity_mention_list_item_gongdan and exposes its five required children
 * as final fields: the letter label, the memberItem container, two text views and a
 * CircleImageView portrait. Both inflate overloads inflate the layout and hand its root to bind.
 * bind searches for each child in declaration order and constructs the object only when all of
 * them are present. This layout has no select child, so bind never looks one up.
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
import com.obsano.fayuntong.util.CircleImageView;

public final class ActivityMentionListItemGongdanBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView letter;

  @NonNull
  public final LinearLayout memberItem;

  @NonNull
  public final TextView rcUserClass;

  @NonNull
  public final TextView rcUserName;

  @NonNull
  public final CircleImageView rcUserPortrait;

  private ActivityMentionListItemGongdanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView letter, @NonNull LinearLayout memberItem, @NonNull TextView rcUserClass,
      @NonNull TextView rcUserName, @NonNull CircleImageView rcUserPortrait) {
    this.rootView = rootView;
    this.letter = letter;
    this.memberItem = memberItem;
    this.rcUserClass = rcUserClass;
    this.rcUserName = rcUserName;
    this.rcUserPortrait = rcUserPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentionListItemGongdanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row comes back detached, and its root layout attributes have no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentionListItemGongdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mention_list_item_gongdan, parent, false);
    // When attachToParent is true, addView is called on parent, so a parent must be supplied in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentionListItemGongdanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control breaks to the throw after this block at the first missing child, so the exception
    // names only that id. A layout missing both rc_user_name and rc_user_portrait reports
    // rc_user_name.
    missingId: {
      id = R.id.letter;
      TextView letter = rootView.findViewById(id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.memberItem;
      LinearLayout memberItem = rootView.findViewById(id);
      if (memberItem == null) {
        break missingId;
      }

      id = R.id.rc_user_class;
      TextView rcUserClass = rootView.findViewById(id);
      if (rcUserClass == null) {
        break missingId;
      }

      id = R.id.rc_user_name;
      TextView rcUserName = rootView.findViewById(id);
      if (rcUserName == null) {
        break missingId;
      }

      id = R.id.rc_user_portrait;
      CircleImageView rcUserPortrait = rootView.findViewById(id);
      if (rcUserPortrait == null) {
        break missingId;
      }

      return new ActivityMentionListItemGongdanBinding((LinearLayout) rootView, letter, memberItem,
          rcUserClass, rcUserName, rcUserPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
