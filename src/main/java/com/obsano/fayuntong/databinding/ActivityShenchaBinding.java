/*
 * Binds the activity_shencha layout: a LinearLayout root holding 11 required views, including
 * three CheckBoxes, a RecyclerView and a SmartRefreshLayout from the com.scwang.smartrefresh
 * package. inflate builds the tree from that resource and passes it to bind. bind resolves each id
 * in order and stops at the first missing one with a NullPointerException that names it. Only a
 * successful bind calls the private constructor, so every field of an instance refers to a view
 * found in that tree.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityShenchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbJia;

  @NonNull
  public final CheckBox cbYi;

  @NonNull
  public final CheckBox cbZhong;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llZhan;

  /**
   * bind sets no adapter on this view, so anything it displays must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvStyle;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout must declare smart_refresh as that
   * class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvMore;

  private ActivityShenchaBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbJia,
      @NonNull CheckBox cbYi, @NonNull CheckBox cbZhong, @NonNull ImageView iv,
      @NonNull ImageView ivFile, @NonNull ImageView ivPhoto, @NonNull LinearLayout llZhan,
      @NonNull RecyclerView rvStyle, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.cbJia = cbJia;
    this.cbYi = cbYi;
    this.cbZhong = cbZhong;
    this.iv = iv;
    this.ivFile = ivFile;
    this.ivPhoto = ivPhoto;
    this.llZhan = llZhan;
    this.rvStyle = rvStyle;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches through addView. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_shencha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenchaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in declaration order from cb_jia to tv_more, and only the first missing id
    // is reported.
    missingId: {
      id = R.id.cb_jia;
      CheckBox cbJia = (CheckBox) rootView.findViewById(id);
      if (cbJia == null) {
        break missingId;
      }

      id = R.id.cb_yi;
      CheckBox cbYi = (CheckBox) rootView.findViewById(id);
      if (cbYi == null) {
        break missingId;
      }

      id = R.id.cb_zhong;
      CheckBox cbZhong = (CheckBox) rootView.findViewById(id);
      if (cbZhong == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = (ImageView) rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_zhan;
      LinearLayout llZhan = (LinearLayout) rootView.findViewById(id);
      if (llZhan == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = (RecyclerView) rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // A smart_refresh element of a different class fails this cast with a ClassCastException,
      // not with the missing-view exception below.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeeded; the root cast requires rootView to be a
      // LinearLayout.
      return new ActivityShenchaBinding((LinearLayout) rootView, cbJia, cbYi, cbZhong, iv, ivFile,
          ivPhoto, llZhan, rvStyle, smartRefresh, titleBar, tvMore);
    }
    // For example, if rv_style were absent, id is R.id.rv_style here and the message ends with its
    // full name, in the form package:id/rv_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
