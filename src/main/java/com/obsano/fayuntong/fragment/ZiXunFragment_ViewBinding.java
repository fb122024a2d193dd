/*
 * Binds a ZiXunFragment to its chat screen views in ButterKnife's generated form. The constructor
 * fills the fragment's view fields from source and gives the clickable controls debouncing
 * listeners that all call target.onClick. unbind clears those fields and detaches each listener,
 * and it throws if it is called again.
 */
package com.obsano.fayuntong.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class ZiXunFragment_ViewBinding implements Unbinder {
  private ZiXunFragment target;

  /**
   * Each clickable view is held here only so unbind can remove its listener.
   */
  private View view7f0a08e3;

  private View view7f0a0854;

  private View view7f0a08fe;

  private View view7f0a0920;

  private View view7f0a0905;

  public ZiXunFragment_ViewBinding(final ZiXunFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if its id is absent under source or the view has the wrong type.
    target.ry_list = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ry_list'", RecyclerView.class);
    target.ry_style = Utils.findRequiredViewAsType(source, R.id.ry_style, "field 'ry_style'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    // iv_rengong is both kept as an ImageView field and made clickable.
    view = Utils.findRequiredView(source, R.id.iv_rengong, "field 'iv_rengong' and method 'onClick'");
    target.iv_rengong = Utils.castView(view, R.id.iv_rengong, "field 'iv_rengong'", ImageView.class);
    view7f0a08e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nest_scroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nest_scroll'", NestedScrollView.class);
    // vw is stored as a plain View, so no type check or cast is applied.
    target.vw = Utils.findRequiredView(source, R.id.vw, "field 'vw'");
    // The root view is stored as the ViewGroup field mViewGroup and also forwards its clicks to
    // onClick.
    view = Utils.findRequiredView(source, R.id.root, "field 'mViewGroup' and method 'onClick'");
    target.mViewGroup = Utils.castView(view, R.id.root, "field 'mViewGroup'", ViewGroup.class);
    view7f0a0920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_send, tv_new and tv_yuyue are wired for clicks only. The fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view7f0a0854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "method 'onClick'");
    view7f0a08fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'onClick'");
    view7f0a0905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiXunFragment target = this.target;
    // A second unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_list = null;
    target.ry_style = null;
    target.et_content = null;
    target.ll_yincang = null;
    target.iv_rengong = null;
    target.nest_scroll = null;
    target.vw = null;
    target.mViewGroup = null;

    // Listeners are detached in a different order from the one they were attached in, which has no
    // effect because each view is handled on its own.
    view7f0a08e3.setOnClickListener(null);
    view7f0a08e3 = null;
    view7f0a0920.setOnClickListener(null);
    view7f0a0920 = null;
    view7f0a0854.setOnClickListener(null);
    view7f0a0854 = null;
    view7f0a08fe.setOnClickListener(null);
    view7f0a08fe = null;
    view7f0a0905.setOnClickListener(null);
    view7f0a0905 = null;
  }
}
