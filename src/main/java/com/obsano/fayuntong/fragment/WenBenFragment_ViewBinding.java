/*
 * Binds a WenBenFragment to the views under source in ButterKnife's generated form. The
 * constructor looks up each required view by id, stores the ones the fragment keeps in its fields,
 * and gives the clickable ones a debouncing listener that forwards to target.onClick. unbind
 * reverses all of this. It clears the fragment fields, detaches every listener and drops the
 * binding's own references, so it must run once, after construction.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WenBenFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set to null by unbind, which marks the binding as cleared.
   */
  private WenBenFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners. Several of them have
   * no field on the fragment.
   */
  private View tvSureView;

  private View tvSetView;

  private View tvSearchView;

  private View imgSearchView;

  private View ivStyleView;

  private View ivHangyeView;

  private View ivShaixuanView;

  private View vwView;

  public WenBenFragment_ViewBinding(final WenBenFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has a different
    // type. The quoted text names the field in that error.
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.cv_all = Utils.findRequiredViewAsType(source, R.id.cv_all, "field 'cv_all'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.ll_style_add = Utils.findRequiredViewAsType(source, R.id.ll_style_add, "field 'll_style_add'", LinearLayout.class);
    target.rv_style = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rv_style'", RecyclerView.class);
    target.rv_hangye = Utils.findRequiredViewAsType(source, R.id.rv_hangye, "field 'rv_hangye'", RecyclerView.class);
    target.rv_shaixuan = Utils.findRequiredViewAsType(source, R.id.rv_shaixuan, "field 'rv_shaixuan'", RecyclerView.class);
    target.rv_style_all = Utils.findRequiredViewAsType(source, R.id.rv_style_all, "field 'rv_style_all'", RecyclerView.class);
    // tv_sure is bound for clicks only, so the fragment holds no reference to it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    // The debouncing listener drops a click that follows too closely after the previous one. Every
    // control calls the same onClick with the clicked view p0, so onClick gets that view to tell
    // the controls apart.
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
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_style is both a field and a click target. It is found once as a plain View, then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_style, "field 'iv_style' and method 'onClick'");
    target.iv_style = Utils.castView(view, R.id.iv_style, "field 'iv_style'", ImageView.class);
    ivStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_hangye follows the same field-and-click pattern as iv_style.
    view = Utils.findRequiredView(source, R.id.iv_hangye, "field 'iv_hangye' and method 'onClick'");
    target.iv_hangye = Utils.castView(view, R.id.iv_hangye, "field 'iv_hangye'", ImageView.class);
    ivHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_shaixuan and vw are wired for clicks only and keep no field on the fragment.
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
    WenBenFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its view hierarchy is gone.
    target.srlLayout = null;
    target.rvList = null;
    target.cv_all = null;
    target.et_content = null;
    target.ll_style_add = null;
    target.iv_style = null;
    target.iv_hangye = null;
    target.rv_style = null;
    target.rv_hangye = null;
    target.rv_shaixuan = null;
    target.rv_style_all = null;

    // Each listener is removed before its reference is dropped, so the view no longer points back
    // to the fragment through the listener.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    ivStyleView.setOnClickListener(null);
    ivStyleView = null;
    ivHangyeView.setOnClickListener(null);
    ivHangyeView = null;
    ivShaixuanView.setOnClickListener(null);
    ivShaixuanView = null;
    vwView.setOnClickListener(null);
    vwView = null;
  }
}
