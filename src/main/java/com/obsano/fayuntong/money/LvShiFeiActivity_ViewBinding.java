/*
 * Binds LvShiFeiActivity's fields to views in its layout and routes clicks on eight views to its
 * onClick method; unbind clears both. Fields are found by id and cast, and the lookup throws if an
 * id is absent or has another type. Each click view is kept in a private field so its debouncing
 * listener can be removed later. tv_share is both a field and a click target.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * Build it after setContentView, since the one-argument constructor searches the decor view, and
 * call unbind at most once.
 */
public class LvShiFeiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone, and any further unbind
   * throws.
   */
  private LvShiFeiActivity target;
  /**
   * Kept only so unbind can detach the listener on iv; each of the other seven View fields below
   * does the same for its own id.
   */
  private View ivView;
  private View llStyleView;
  private View llShengView;
  private View tvSureView;
  private View llYijuView;
  private View tvCopyView;
  private View tvShareView;
  private View tvBaocuoView;

  public LvShiFeiActivity_ViewBinding(LvShiFeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id used below. The quoted text only names the field or method in the
   * exception thrown for a missing or mistyped view.
   */
  public LvShiFeiActivity_ViewBinding(LvShiFeiActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.ll_xingshi = Utils.findRequiredViewAsType(source, R.id.ll_xingshi, "field 'll_xingshi'", LinearLayout.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.ll_lvshi = Utils.findRequiredViewAsType(source, R.id.ll_lvshi, "field 'll_lvshi'", LinearLayout.class);
    target.tv_yiju = Utils.findRequiredViewAsType(source, R.id.tv_yiju, "field 'tv_yiju'", TextView.class);
    target.tv_lvshi = Utils.findRequiredViewAsType(source, R.id.tv_lvshi, "field 'tv_lvshi'", TextView.class);
    target.tv_zhencha = Utils.findRequiredViewAsType(source, R.id.tv_zhencha, "field 'tv_zhencha'", TextView.class);
    target.tv_shencha = Utils.findRequiredViewAsType(source, R.id.tv_shencha, "field 'tv_shencha'", TextView.class);
    target.tv_shenpan = Utils.findRequiredViewAsType(source, R.id.tv_shenpan, "field 'tv_shenpan'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // et_money is cast to EditText; a layout that uses another widget class for this id fails
    // here, when the binding is built.
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv, "method 'onClick'");
    ivView = view;
    // Every listener forwards the clicked view to target.onClick, so the activity tells the eight
    // targets apart by view id. The debouncing wrapper lets only the first of several quick clicks
    // through until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sheng, "method 'onClick'");
    llShengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yiju, "method 'onClick'");
    llYijuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_share is found once and cast, so the field and the listener sit on the same view.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baocuo, "method 'onClick'");
    tvBaocuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LvShiFeiActivity target = this.target;
    // Fails with IllegalStateException on a repeat call; target is nulled first so that this check
    // works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ll_money = null;
    target.ll_xingshi = null;
    target.tv_style = null;
    target.tv_location = null;
    target.ll_lvshi = null;
    target.tv_yiju = null;
    target.tv_lvshi = null;
    target.tv_zhencha = null;
    target.tv_shencha = null;
    target.tv_shenpan = null;
    target.tv_money = null;
    target.et_money = null;
    // tv_share is nulled here as a field and is detached again below as a click target.
    target.tv_share = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity. Each click binding in the constructor needs its matching pair of lines here.
    ivView.setOnClickListener(null);
    ivView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    llShengView.setOnClickListener(null);
    llShengView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llYijuView.setOnClickListener(null);
    llYijuView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvBaocuoView.setOnClickListener(null);
    tvBaocuoView = null;
  }
}
