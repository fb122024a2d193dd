/*
 * Binds HeGuiFragment's view fields and its single onClick handler to views found under a given
 * root view, and undoes that binding in unbind. The constructor looks up each required id, stores
 * the typed views on the target, and gives seven clickable views a debouncing listener that
 * forwards to target.onClick. Those seven views are also kept in this object's own fields so that
 * unbind can remove their listeners. unbind may run only once, and only after the constructor has
 * completed.
 */
package com.obsano.fayuntong.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HeGuiFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which also marks that unbinding
   * is done.
   */
  private HeGuiFragment target;

  /**
   * Each view field here exists only so unbind can remove the click listener it carries.
   */
  private View ivHeadView;

  private View imgSearchView;

  private View tvSearchView;

  private View tvSetView;

  private View tvSureView;

  private View ivShaixuanView;

  private View vwView;

  public HeGuiFragment_ViewBinding(HeGuiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    View view;
    // iv_head is both a field and a click target, so it is looked up once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    ivHeadView = view;
    // Butterknife's debouncing listeners share one enabled flag, so after a click, further clicks
    // on any bound view are ignored until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_style_all = Utils.findRequiredViewAsType(source, R.id.rv_style_all, "field 'rv_style_all'", RecyclerView.class);
    target.rv_all = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'rv_all'", RecyclerView.class);
    target.rv_shaixuan = Utils.findRequiredViewAsType(source, R.id.rv_shaixuan, "field 'rv_shaixuan'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.cv_all = Utils.findRequiredViewAsType(source, R.id.cv_all, "field 'cv_all'", LinearLayout.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // Views bound only for clicks get no field on the target, and the error text mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shaixuan, "method 'onClick'");
    ivShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vw, "method 'onClick'");
    vwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeGuiFragment target = this.target;
    // Because this.target is cleared on the first call, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to its bound views.
    target.rvList = null;
    target.iv_head = null;
    target.rv_style_all = null;
    target.rv_all = null;
    target.rv_shaixuan = null;
    target.srlLayout = null;
    target.et_content = null;
    target.cv_all = null;
    target.iv_vip = null;

    // The listener is removed before the field is cleared, because this field is the only handle
    // to the view.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivShaixuanView.setOnClickListener(null);
    ivShaixuanView = null;
    vwView.setOnClickListener(null);
    vwView = null;
  }
}
