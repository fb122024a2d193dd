/*
 * Connects PuFaFragment's annotated fields and its onClick handler to views in an inflated layout,
 * and undoes that connection in unbind. The constructor looks up each view by id, casts the
 * ViewPager and TextView ones to their types, and stores them in the fragment's package-visible
 * fields. Each of the four tab labels gets a debouncing click listener that forwards to
 * target.onClick. Those labels are also kept here so that unbind can remove their listeners.
 * unbind clears every field it set and may run only once.
 */
package com.obsano.fayuntong.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class PuFaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call to unbind then throws.
   */
  private PuFaFragment target;

  private View qifuClickView;
  private View pufaClickView;
  private View kehuClickView;
  private View gonghaiClickView;

  public PuFaFragment_ViewBinding(PuFaFragment target, View source) {
    this.target = target;

    // The description string appears in the error raised when the id is missing from the layout or
    // the view has the wrong type.
    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pufa, "field 'tv_pufa' and method 'onClick'");
    target.tv_pufa = Utils.castView(view, R.id.tv_pufa, "field 'tv_pufa'", TextView.class);
    pufaClickView = view;
    // Filters rapid repeat clicks, then passes the clicked view to onClick, whose switch
    // dispatches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_pufa = Utils.findRequiredView(source, R.id.vw_pufa, "field 'vw_pufa'");
    view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tv_kehu' and method 'onClick'");
    target.tv_kehu = Utils.castView(view, R.id.tv_kehu, "field 'tv_kehu'", TextView.class);
    kehuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_kehu = Utils.findRequiredView(source, R.id.vw_kehu, "field 'vw_kehu'");
    view = Utils.findRequiredView(source, R.id.tv_gonghai, "field 'tv_gonghai' and method 'onClick'");
    target.tv_gonghai = Utils.castView(view, R.id.tv_gonghai, "field 'tv_gonghai'", TextView.class);
    gonghaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_zixun = Utils.findRequiredView(source, R.id.vw_zixun, "field 'vw_zixun'");
    view = Utils.findRequiredView(source, R.id.tv_qifu, "field 'tv_qifu' and method 'onClick'");
    target.tv_qifu = Utils.castView(view, R.id.tv_qifu, "field 'tv_qifu'", TextView.class);
    qifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_qifu = Utils.findRequiredView(source, R.id.vw_qifu, "field 'vw_qifu'");
  }

  @Override
  public void unbind() {
    PuFaFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpViewPage = null;
    target.tv_pufa = null;
    target.vw_pufa = null;
    target.tv_kehu = null;
    target.vw_kehu = null;
    target.tv_gonghai = null;
    target.vw_zixun = null;
    target.tv_qifu = null;
    target.vw_qifu = null;

    // Removing the listeners stops the label views from holding references back to this binding
    // and the fragment.
    pufaClickView.setOnClickListener(null);
    pufaClickView = null;
    kehuClickView.setOnClickListener(null);
    kehuClickView = null;
    gonghaiClickView.setOnClickListener(null);
    gonghaiClickView = null;
    qifuClickView.setOnClickListener(null);
    qifuClickView = null;
  }
}
