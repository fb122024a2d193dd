/*
 * Binds activity_new_message_remind: a RelativeLayout root holding four SettingItemView rows and a
 * CommonTitleBar. inflate loads the layout and hands the root to bind. bind looks up all five
 * children by id and returns a holder whose public final fields give callers direct typed access.
 * A missing id ends binding with a NullPointerException that names the id.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import io.rong.imkit.widget.SettingItemView;

public final class ActivityNewMessageRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingItemView sivDetail;

  @NonNull
  public final SettingItemView sivNotice;

  @NonNull
  public final SettingItemView sivPoke;

  @NonNull
  public final SettingItemView sivRemind;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The constructor is private. The only route in is bind, after each view has been found.
   */
  private ActivityNewMessageRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingItemView sivDetail, @NonNull SettingItemView sivNotice,
      @NonNull SettingItemView sivPoke, @NonNull SettingItemView sivRemind,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.sivDetail = sivDetail;
    this.sivNotice = sivNotice;
    this.sivPoke = sivPoke;
    this.sivRemind = sivRemind;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not let the inflater attach the view. It does so itself below, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_new_message_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four SettingItemView lookups come first and title_bar comes last. The reported id is the
    // earliest one in that sequence that findViewById cannot find in rootView or its descendants.
    missingId: {
      id = R.id.siv_detail;
      // The result type comes from the assignment. If the view with this id is not a
      // SettingItemView, the assignment throws ClassCastException rather than the missing-view
      // exception.
      SettingItemView sivDetail = rootView.findViewById(id);
      if (sivDetail == null) {
        break missingId;
      }

      id = R.id.siv_notice;
      SettingItemView sivNotice = rootView.findViewById(id);
      if (sivNotice == null) {
        break missingId;
      }

      id = R.id.siv_poke;
      SettingItemView sivPoke = rootView.findViewById(id);
      if (sivPoke == null) {
        break missingId;
      }

      id = R.id.siv_remind;
      SettingItemView sivRemind = rootView.findViewById(id);
      if (sivRemind == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fixes the root to RelativeLayout. A layout with a different root type fails here
      // even when all five children exist.
      return new ActivityNewMessageRemindBinding((RelativeLayout) rootView, sivDetail, sivNotice,
          sivPoke, sivRemind, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
