/*
 * Gives typed access to the activity_money layout. inflate loads the layout and passes its root to
 * bind. bind finds six required children by id and stores them, with the root, in final fields
 * that callers read directly. Whether a caller inflates here or hands an existing view to bind,
 * every lookup and check happens in bind. A layout that loses or renames one of these ids
 * therefore fails at binding with a NullPointerException naming that id, rather than later when
 * the field is used.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoneyBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it so the caller can install or attach the whole
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChongzhi;

  @NonNull
  public final TextView btnTixian;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvJifen;

  private ActivityMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChongzhi,
      @NonNull TextView btnTixian, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlLayout, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvJifen) {
    this.rootView = rootView;
    this.btnChongzhi = btnChongzhi;
    this.btnTixian = btnTixian;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tvJifen = tvJifen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params come only from the layout file and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets the inflater build layout params
    // from parent without adding the view. The addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If btn_chongzhi is found but btn_tixian is not, the break leaves
    // id equal to R.id.btn_tixian, and the message names btn_tixian.
    missingId: {
      id = R.id.btn_chongzhi;
      TextView btnChongzhi = rootView.findViewById(id);
      if (btnChongzhi == null) {
        break missingId;
      }

      id = R.id.btn_tixian;
      TextView btnTixian = rootView.findViewById(id);
      if (btnTixian == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new ActivityMoneyBinding((LinearLayout) rootView, btnChongzhi, btnTixian, rvList,
          srlLayout, titleBar, tvJifen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
