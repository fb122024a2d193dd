/*
 * Builds the mention list row from activity_mention_list_item and holds its six required child
 * views in final fields, so callers use them without searching by id. Both inflate overloads end
 * in bind, which looks up each child under the root in a fixed order. It then either passes all of
 * them to the private constructor or throws a NullPointerException naming the first id it could
 * not find. Nothing changes after construction.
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

public final class ActivityMentionListItemBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout select;

  private ActivityMentionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView letter,
      @NonNull LinearLayout memberItem, @NonNull TextView rcUserClass, @NonNull TextView rcUserName,
      @NonNull CircleImageView rcUserPortrait, @NonNull LinearLayout select) {
    this.rootView = rootView;
    this.letter = letter;
    this.memberItem = memberItem;
    this.rcUserClass = rcUserClass;
    this.rcUserName = rcUserName;
    this.rcUserPortrait = rcUserPortrait;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, because with true the inflater would return
    // the parent rather than the row. The parent only lends layout params here, and the addView
    // below attaches the row when asked.
    View root = inflater.inflate(R.layout.activity_mention_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentionListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below with id still set to the failing id. If letter
    // is found but memberItem is not, the message carries memberItem's resource name and the later
    // ids are never checked.
    missingId: {
      id = R.id.letter;
      // A view with this id that is not a TextView fails here with a ClassCastException, since
      // findViewById's generic result is cast on assignment.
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

      id = R.id.select;
      LinearLayout select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new ActivityMentionListItemBinding((LinearLayout) rootView, letter, memberItem,
          rcUserClass, rcUserName, rcUserPortrait, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
