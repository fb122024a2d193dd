/*
 * Binds the mine_voice layout, rooted in a RelativeLayout, to a RecyclerView and a CommonTitleBar.
 * inflate turns the layout into a view tree and passes the root to bind. bind checks that both
 * children exist before building the object, and throws with the missing id otherwise.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class MineVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the RecyclerView itself is held; this binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  private MineVoiceBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes get no parent layout params from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.mine_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_list is checked first; if both views are missing, the message names rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The constructor receives views that have already been checked, so the @NonNull fields
      // hold.
      return new MineVoiceBinding((RelativeLayout) rootView, rvList, titleBar);
    }
    // Only the first missing id is reported; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
