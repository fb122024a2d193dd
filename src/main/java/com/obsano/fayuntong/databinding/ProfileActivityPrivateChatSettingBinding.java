/*
 * Binds the profile_activity_private_chat_setting layout: a LinearLayout root with an ImageView, a
 * SelectableRoundedImageView, a TextView and five rows of the imported
 * io.rong.imkit.widget.SettingItemView. inflate() creates the tree and bind() looks up all eight
 * children in a fixed order. It builds the binding only when each child is present and of the cast
 * type, and callers then use the final fields directly.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.utils.SelectableRoundedImageView;

import io.rong.imkit.widget.SettingItemView;

public final class ProfileActivityPrivateChatSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView profileIvAddMember;

  /**
   * Typed as the imported io.rong.imkit.widget.SettingItemView. The layout element with this ID
   * must be that class, even though the group detail binding casts the same ID name to a different
   * SettingItemView.
   */
  public final SettingItemView profileSivGroupScreenShotNotification;

  /**
   * bind() casts this child to SelectableRoundedImageView, not SettingItemView, and the layout
   * must match.
   */
  public final SelectableRoundedImageView profileSivUserHeader;

  public final TextView profileTvUserName;

  public final SettingItemView sivCleanChatMessage;

  public final SettingItemView sivConversationTop;

  public final SettingItemView sivSearchMessages;

  public final SettingItemView sivUserNotification;

  /**
   * Nine parameters with rootView first. bind() passes them in this order, and five share the
   * SettingItemView type, so a reorder would still compile while swapping rows.
   */
  private ProfileActivityPrivateChatSettingBinding(LinearLayout rootView,
      ImageView profileIvAddMember, SettingItemView profileSivGroupScreenShotNotification,
      SelectableRoundedImageView profileSivUserHeader, TextView profileTvUserName,
      SettingItemView sivCleanChatMessage, SettingItemView sivConversationTop,
      SettingItemView sivSearchMessages, SettingItemView sivUserNotification) {
    this.rootView = rootView;
    this.profileIvAddMember = profileIvAddMember;
    this.profileSivGroupScreenShotNotification = profileSivGroupScreenShotNotification;
    this.profileSivUserHeader = profileSivUserHeader;
    this.profileTvUserName = profileTvUserName;
    this.sivCleanChatMessage = sivCleanChatMessage;
    this.sivConversationTop = sivConversationTop;
    this.sivSearchMessages = sivSearchMessages;
    this.sivUserNotification = sivUserNotification;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileActivityPrivateChatSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but attaches only through addView when asked; a null
   * parent with attachToParent true fails there.
   */
  public static ProfileActivityPrivateChatSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_activity_private_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each of the eight lookups, so on break it names the child that was
   * null. The order runs from profile_iv_add_member to siv_user_notification.
   */
  public static ProfileActivityPrivateChatSettingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.profile_iv_add_member;
      ImageView profileIvAddMember = (ImageView) rootView.findViewById(id);
      if (profileIvAddMember == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_screen_shot_notification;
      SettingItemView profileSivGroupScreenShotNotification = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupScreenShotNotification == null) {
        break missingId;
      }

      id = R.id.profile_siv_user_header;
      SelectableRoundedImageView profileSivUserHeader = (SelectableRoundedImageView) rootView.findViewById(id);
      if (profileSivUserHeader == null) {
        break missingId;
      }

      id = R.id.profile_tv_user_name;
      TextView profileTvUserName = (TextView) rootView.findViewById(id);
      if (profileTvUserName == null) {
        break missingId;
      }

      id = R.id.siv_clean_chat_message;
      SettingItemView sivCleanChatMessage = (SettingItemView) rootView.findViewById(id);
      if (sivCleanChatMessage == null) {
        break missingId;
      }

      id = R.id.siv_conversation_top;
      SettingItemView sivConversationTop = (SettingItemView) rootView.findViewById(id);
      if (sivConversationTop == null) {
        break missingId;
      }

      id = R.id.siv_search_messages;
      SettingItemView sivSearchMessages = (SettingItemView) rootView.findViewById(id);
      if (sivSearchMessages == null) {
        break missingId;
      }

      id = R.id.siv_user_notification;
      SettingItemView sivUserNotification = (SettingItemView) rootView.findViewById(id);
      if (sivUserNotification == null) {
        break missingId;
      }

      // The root is cast here, after all children resolve; a root of another ViewGroup class
      // throws ClassCastException.
      return new ProfileActivityPrivateChatSettingBinding((LinearLayout) rootView,
          profileIvAddMember, profileSivGroupScreenShotNotification, profileSivUserHeader,
          profileTvUserName, sivCleanChatMessage, sivConversationTop, sivSearchMessages,
          sivUserNotification);
    }
    // Example: if siv_search_messages is missing, six lookups succeed, id is
    // R.id.siv_search_messages, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
