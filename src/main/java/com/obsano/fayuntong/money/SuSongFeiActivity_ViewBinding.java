/*
 * Connects SuSongFeiActivity's annotated fields and click handler to its layout. This is the class
 * ButterKnife.bind(activity) instantiates. The constructor looks up each view by id and fails with
 * a message naming the field or method when a view is missing or has the wrong type. It then
 * attaches a debouncing listener to each of the seven clickable views, and every listener forwards
 * to target.onClick. unbind reverses this by nulling the activity's fields and detaching the
 * listeners, and it may run only once.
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

public class SuSongFeiActivity_ViewBinding implements Unbinder {
  private SuSongFeiActivity target;

  /**
   * The click views are kept here only so unbind can detach their listeners later.
   */
  private View tvShareView;

  private View tvSureView;

  private View tvCopyView;

  private View llShengView;

  private View llStyleView;

  private View tvBaocuoView;

  private View ivView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found by id.
   */
  public SuSongFeiActivity_ViewBinding(SuSongFeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuSongFeiActivity_ViewBinding(SuSongFeiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.ll_xingshi = Utils.findRequiredViewAsType(source, R.id.ll_xingshi, "field 'll_xingshi'", LinearLayout.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.tv_shouli = Utils.findRequiredViewAsType(source, R.id.tv_shouli, "field 'tv_shouli'", TextView.class);
    target.tv_baoquan = Utils.findRequiredViewAsType(source, R.id.tv_baoquan, "field 'tv_baoquan'", TextView.class);
    target.tv_zhixing = Utils.findRequiredViewAsType(source, R.id.tv_zhixing, "field 'tv_zhixing'", TextView.class);
    // tv_share is both a bound field and a click source. It is found once, cast into the field and
    // given a listener, while the other click views are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, which helps keep a quick
    // double tap from running onClick twice.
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
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    llStyleView = view;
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
    // R.id.iv has no field on the activity, so only its click is wired.
    view = Utils.findRequiredView(source, R.id.iv, "method 'onClick'");
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuSongFeiActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_money = null;
    target.tv_style = null;
    target.et_money = null;
    target.ll_xingshi = null;
    target.ll_money = null;
    target.tv_shouli = null;
    target.tv_baoquan = null;
    target.tv_zhixing = null;
    target.tv_share = null;

    // Removing the listeners drops their references to the activity held through target.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    llShengView.setOnClickListener(null);
    llShengView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    tvBaocuoView.setOnClickListener(null);
    tvBaocuoView = null;
    ivView.setOnClickListener(null);
    ivView = null;
  }
}
