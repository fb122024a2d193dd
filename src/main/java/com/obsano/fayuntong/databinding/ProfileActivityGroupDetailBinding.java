/*
 * Binds the profile_activity_group_detail layout: a LinearLayout root with a Button, a
 * WrapHeightGridView, fourteen SettingItemView rows and a TextView. inflate() creates the tree and
 * passes it to bind(), which looks up all seventeen children one by one and constructs the binding
 * only if none is missing. Callers then read views from the final fields instead of repeating
 * findViewById. A missing or mistyped child shows up at bind() time, not later when a field is
 * used.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.utils.SettingItemView;
import com.obsano.fayuntong.im.utils.WrapHeightGridView;

/**
 * Every field is assigned once in the private constructor, and none can be null, because bind() is
 * the only caller and it rejects any missing view.
 */
public final class ProfileActivityGroupDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button profileBtnGroupQuit;

  /**
   * Cast to WrapHeightGridView in bind(), so the layout must declare that class or a subclass for
   * this ID.
   */
  public final WrapHeightGridView profileGvGroupMember;

  /**
   * SettingItemView here is the app's own com.obsano.fayuntong.im.utils class, not the
   * io.rong.imkit.widget one used by the private chat setting binding. The layout must use the
   * matching class, or the casts in bind() fail.
   */
  public final SettingItemView profileSivAllGroupMember;

  public final SettingItemView profileSivGroupCleanMessage;

  public final SettingItemView profileSivGroupCleanTimming;

  public final SettingItemView profileSivGroupManager;

  public final SettingItemView profileSivGroupNameContainer;

  public final SettingItemView profileSivGroupNotice;

  public final SettingItemView profileSivGroupOnTop;

  public final SettingItemView profileSivGroupQrcode;

  public final SettingItemView profileSivGroupSaveToContact;

  public final SettingItemView profileSivGroupScreenShotNotification;

  public final SettingItemView profileSivGroupSearchHistoryMessage;

  public final SettingItemView profileSivGroupUserInfo;

  public final SettingItemView profileSivMessageNotice;

  /**
   * Typed as SettingItemView like the rows above. bind() casts
   * R.id.profile_uiv_group_portrait_container to that class, so the layout element must be one.
   */
  public final SettingItemView profileUivGroupPortraitContainer;

  public final TextView tvScreenShotTip;

  /**
   * Eighteen parameters in layout order. The argument order in bind() must match this list
   * exactly: most share the SettingItemView type, so a swap would still compile but wire rows to
   * the wrong fields.
   */
  private ProfileActivityGroupDetailBinding(LinearLayout rootView, Button profileBtnGroupQuit,
      WrapHeightGridView profileGvGroupMember, SettingItemView profileSivAllGroupMember,
      SettingItemView profileSivGroupCleanMessage, SettingItemView profileSivGroupCleanTimming,
      SettingItemView profileSivGroupManager, SettingItemView profileSivGroupNameContainer,
      SettingItemView profileSivGroupNotice, SettingItemView profileSivGroupOnTop,
      SettingItemView profileSivGroupQrcode, SettingItemView profileSivGroupSaveToContact,
      SettingItemView profileSivGroupScreenShotNotification,
      SettingItemView profileSivGroupSearchHistoryMessage, SettingItemView profileSivGroupUserInfo,
      SettingItemView profileSivMessageNotice, SettingItemView profileUivGroupPortraitContainer,
      TextView tvScreenShotTip) {
    this.rootView = rootView;
    this.profileBtnGroupQuit = profileBtnGroupQuit;
    this.profileGvGroupMember = profileGvGroupMember;
    this.profileSivAllGroupMember = profileSivAllGroupMember;
    this.profileSivGroupCleanMessage = profileSivGroupCleanMessage;
    this.profileSivGroupCleanTimming = profileSivGroupCleanTimming;
    this.profileSivGroupManager = profileSivGroupManager;
    this.profileSivGroupNameContainer = profileSivGroupNameContainer;
    this.profileSivGroupNotice = profileSivGroupNotice;
    this.profileSivGroupOnTop = profileSivGroupOnTop;
    this.profileSivGroupQrcode = profileSivGroupQrcode;
    this.profileSivGroupSaveToContact = profileSivGroupSaveToContact;
    this.profileSivGroupScreenShotNotification = profileSivGroupScreenShotNotification;
    this.profileSivGroupSearchHistoryMessage = profileSivGroupSearchHistoryMessage;
    this.profileSivGroupUserInfo = profileSivGroupUserInfo;
    this.profileSivMessageNotice = profileSivMessageNotice;
    this.profileUivGroupPortraitContainer = profileUivGroupPortraitContainer;
    this.tvScreenShotTip = tvScreenShotTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root's layout params unresolved until the caller adds
   * it somewhere.
   */
  public static ProfileActivityGroupDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added by addView afterwards, so parent must be
   * non-null when attachToParent is true.
   */
  public static ProfileActivityGroupDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, from profile_btn_group_quit to tv_screen_shot_tip. After each
   * assignment id holds the ID just searched, so an early break reports exactly the first child
   * absent from the tree.
   */
  public static ProfileActivityGroupDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.profile_btn_group_quit;
      Button profileBtnGroupQuit = (Button) rootView.findViewById(id);
      if (profileBtnGroupQuit == null) {
        break missingId;
      }

      id = R.id.profile_gv_group_member;
      // If a view with this ID exists but is of another class, this throws ClassCastException
      // rather than the NullPointerException below.
      WrapHeightGridView profileGvGroupMember = (WrapHeightGridView) rootView.findViewById(id);
      if (profileGvGroupMember == null) {
        break missingId;
      }

      id = R.id.profile_siv_all_group_member;
      // From here through profile_uiv_group_portrait_container, fourteen consecutive lookups share
      // the same cast and null check. Only tv_screen_shot_tip follows them.
      SettingItemView profileSivAllGroupMember = (SettingItemView) rootView.findViewById(id);
      if (profileSivAllGroupMember == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_clean_message;
      SettingItemView profileSivGroupCleanMessage = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupCleanMessage == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_clean_timming;
      SettingItemView profileSivGroupCleanTimming = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupCleanTimming == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_manager;
      SettingItemView profileSivGroupManager = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupManager == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_name_container;
      SettingItemView profileSivGroupNameContainer = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupNameContainer == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_notice;
      SettingItemView profileSivGroupNotice = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupNotice == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_on_top;
      SettingItemView profileSivGroupOnTop = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupOnTop == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_qrcode;
      SettingItemView profileSivGroupQrcode = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupQrcode == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_save_to_contact;
      SettingItemView profileSivGroupSaveToContact = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupSaveToContact == null) {
        break missingId;
      }

      // The private chat setting layout uses this same ID name. findViewById is scoped to
      // rootView, so neither layout ever resolves the other's view.
      id = R.id.profile_siv_group_screen_shot_notification;
      SettingItemView profileSivGroupScreenShotNotification = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupScreenShotNotification == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_search_history_message;
      SettingItemView profileSivGroupSearchHistoryMessage = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupSearchHistoryMessage == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_user_info;
      SettingItemView profileSivGroupUserInfo = (SettingItemView) rootView.findViewById(id);
      if (profileSivGroupUserInfo == null) {
        break missingId;
      }

      id = R.id.profile_siv_message_notice;
      SettingItemView profileSivMessageNotice = (SettingItemView) rootView.findViewById(id);
      if (profileSivMessageNotice == null) {
        break missingId;
      }

      id = R.id.profile_uiv_group_portrait_container;
      SettingItemView profileUivGroupPortraitContainer = (SettingItemView) rootView.findViewById(id);
      if (profileUivGroupPortraitContainer == null) {
        break missingId;
      }

      // This is the last check: reaching the constructor below means all seventeen lookups
      // returned non-null views.
      id = R.id.tv_screen_shot_tip;
      TextView tvScreenShotTip = (TextView) rootView.findViewById(id);
      if (tvScreenShotTip == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails with ClassCastException only when the layout is otherwise complete.
      return new ProfileActivityGroupDetailBinding((LinearLayout) rootView, profileBtnGroupQuit,
          profileGvGroupMember, profileSivAllGroupMember, profileSivGroupCleanMessage, profileSivGroupCleanTimming,
          profileSivGroupManager, profileSivGroupNameContainer, profileSivGroupNotice, profileSivGroupOnTop,
          profileSivGroupQrcode, profileSivGroupSaveToContact, profileSivGroupScreenShotNotification,
          profileSivGroupSearchHistoryMessage, profileSivGroupUserInfo, profileSivMessageNotice,
          profileUivGroupPortraitContainer, tvScreenShotTip);
    }
    // Example: if the layout lacks profile_siv_group_qrcode, the nine earlier lookups succeed and
    // id equals R.id.profile_siv_group_qrcode. The message is the fixed prefix followed by its
    // package:id/profile_siv_group_qrcode name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced; callers that catch it
    // find the resource name in getMessage().
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
