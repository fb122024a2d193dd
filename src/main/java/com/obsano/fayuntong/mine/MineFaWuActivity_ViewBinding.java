/*
 * Binds MineFaWuActivity's view fields and click handler. The constructor looks up each required
 * view by id, casts it to the field's type and stores it in the activity. It attaches a
 * DebouncingOnClickListener to six clickable views, and each listener forwards to target.onClick.
 * unbind nulls the activity fields and detaches those listeners, and it throws if called a second
 * time.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class MineFaWuActivity_ViewBinding implements Unbinder {
  /**
   * Null marks the bindings as already cleared.
   */
  private MineFaWuActivity target;

  /**
   * These references are kept so unbind can detach listeners. iv_search has no activity field and
   * is only held here.
   */
  private View tvAllView;
  private View tvHaveView;
  private View tvSuccessView;
  private View tvCancleView;
  private View imgDelView;
  private View ivSearchView;

  public MineFaWuActivity_ViewBinding(MineFaWuActivity target) {
    // Searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MineFaWuActivity_ViewBinding(final MineFaWuActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at construction if an id is absent, naming the field in the
    // message string. The AsType and castView forms also fail on a wrong view type.
    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // The shared view variable is reused for every clickable view before its reference is stored.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been re-enabled, and this applies across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_all = Utils.findRequiredView(source, R.id.vw_all, "field 'vw_all'");
    view = Utils.findRequiredView(source, R.id.tv_have, "field 'tv_have' and method 'onClick'");
    target.tv_have = Utils.castView(view, R.id.tv_have, "field 'tv_have'", TextView.class);
    tvHaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_have = Utils.findRequiredView(source, R.id.vw_have, "field 'vw_have'");
    view = Utils.findRequiredView(source, R.id.tv_success, "field 'tv_success' and method 'onClick'");
    target.tv_success = Utils.castView(view, R.id.tv_success, "field 'tv_success'", TextView.class);
    tvSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_success = Utils.findRequiredView(source, R.id.vw_success, "field 'vw_success'");
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'onClick'");
    target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
    imgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_cancle = Utils.findRequiredView(source, R.id.vw_cancle, "field 'vw_cancle'");
    // Bound only for its click method, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFaWuActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpViewPage = null;
    target.et_content = null;
    target.tv_all = null;
    target.vw_all = null;
    target.tv_have = null;
    target.vw_have = null;
    target.tv_success = null;
    target.vw_success = null;
    target.tv_cancle = null;
    target.img_del = null;
    target.vw_cancle = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvHaveView.setOnClickListener(null);
    tvHaveView = null;
    tvSuccessView.setOnClickListener(null);
    tvSuccessView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    imgDelView.setOnClickListener(null);
    imgDelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
