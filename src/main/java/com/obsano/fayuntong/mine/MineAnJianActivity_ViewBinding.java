/*
 * Connects the activity's layout views to its fields and routes each clickable view to
 * MineAnJianActivity.onClick, then undoes both in unbind. Lookups go through ButterKnife's Utils,
 * which fail when a required id is absent or has the wrong type, so every id here must exist in
 * the inflated layout. Each click view is kept in its own field so that unbind can detach its
 * listener. The one-argument constructor searches the activity's decor view, so setContentView
 * must already have run.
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

public class MineAnJianActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private MineAnJianActivity target;

  /**
   * Clicked views kept so unbind can remove their listeners. The search and back icons have no
   * field on the activity.
   */
  private View tvAllClickView;
  private View tvHaveClickView;
  private View tvSuccessClickView;
  private View tvCancleClickView;
  private View imgDelClickView;
  private View ivSearchClickView;
  private View ivBackClickView;

  public MineAnJianActivity_ViewBinding(MineAnJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineAnJianActivity_ViewBinding(final MineAnJianActivity target, View source) {
    this.target = target;

    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // A single local reused for each view that is both a field and a click target.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllClickView = view;
    // ButterKnife's debouncing listener keeps rapid repeated taps from reaching onClick more than
    // once at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator views are plain fields with no click handling.
    target.vw_all = Utils.findRequiredView(source, R.id.vw_all, "field 'vw_all'");
    view = Utils.findRequiredView(source, R.id.tv_have, "field 'tv_have' and method 'onClick'");
    target.tv_have = Utils.castView(view, R.id.tv_have, "field 'tv_have'", TextView.class);
    tvHaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_have = Utils.findRequiredView(source, R.id.vw_have, "field 'vw_have'");
    view = Utils.findRequiredView(source, R.id.tv_success, "field 'tv_success' and method 'onClick'");
    target.tv_success = Utils.castView(view, R.id.tv_success, "field 'tv_success'", TextView.class);
    tvSuccessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_success = Utils.findRequiredView(source, R.id.vw_success, "field 'vw_success'");
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    tvCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_cancle = Utils.findRequiredView(source, R.id.vw_cancle, "field 'vw_cancle'");
    view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'onClick'");
    target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
    imgDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Search and back are click targets only, so only the listener is set.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineAnJianActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later code that touches them will
    // fail.
    target.mVpViewPage = null;
    target.et_content = null;
    target.tv_all = null;
    target.vw_all = null;
    target.tv_have = null;
    target.vw_have = null;
    target.tv_success = null;
    target.vw_success = null;
    target.tv_cancle = null;
    target.vw_cancle = null;
    target.img_del = null;

    // Listeners are removed from the views themselves, so the views no longer reference the
    // activity.
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvHaveClickView.setOnClickListener(null);
    tvHaveClickView = null;
    tvSuccessClickView.setOnClickListener(null);
    tvSuccessClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
    imgDelClickView.setOnClickListener(null);
    imgDelClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
