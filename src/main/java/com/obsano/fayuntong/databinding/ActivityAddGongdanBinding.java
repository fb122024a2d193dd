/*
 * Binds the activity_add_gongdan layout: a RelativeLayout root with four LinearLayouts and a
 * CommonTitleBar. inflate builds the tree and passes its root to bind, which looks up each view by
 * id and returns a binding only when all five are present; otherwise it throws a
 * NullPointerException that names the first absent one.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * A view binding for activity_add_gongdan.xml.
 */
public final class ActivityAddGongdanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDingzhi;

  @NonNull
  public final LinearLayout llLvshihan;

  @NonNull
  public final LinearLayout llShenhe;

  @NonNull
  public final LinearLayout llSusong;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityAddGongdanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDingzhi, @NonNull LinearLayout llLvshihan,
      @NonNull LinearLayout llShenhe, @NonNull LinearLayout llSusong,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.llDingzhi = llDingzhi;
    this.llLvshihan = llLvshihan;
    this.llShenhe = llShenhe;
    this.llSusong = llSusong;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGongdanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGongdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root, which bind casts; attaching to
    // parent happens only afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_gongdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGongdanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_dingzhi, ll_lvshihan, ll_shenhe, ll_susong, title_bar; if the
    // first two exist and ll_shenhe does not, the break leaves id at R.id.ll_shenhe, and ll_susong
    // and title_bar are never searched.
    missingId: {
      id = R.id.ll_dingzhi;
      LinearLayout llDingzhi = (LinearLayout) rootView.findViewById(id);
      if (llDingzhi == null) {
        break missingId;
      }

      id = R.id.ll_lvshihan;
      LinearLayout llLvshihan = (LinearLayout) rootView.findViewById(id);
      if (llLvshihan == null) {
        break missingId;
      }

      id = R.id.ll_shenhe;
      LinearLayout llShenhe = (LinearLayout) rootView.findViewById(id);
      if (llShenhe == null) {
        break missingId;
      }

      id = R.id.ll_susong;
      LinearLayout llSusong = (LinearLayout) rootView.findViewById(id);
      if (llSusong == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another top element fails here with
      // ClassCastException even when all ids were found.
      return new ActivityAddGongdanBinding((RelativeLayout) rootView, llDingzhi, llLvshihan,
          llShenhe, llSusong, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
