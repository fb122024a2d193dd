/*
 * Connects WenshuSusongActivity's fields and click handling to its layout. The constructor finds
 * each bound view by id and fails with the quoted field text if one is missing. tv_time, tv_wenshu
 * and tv_submit each get a debouncing listener that forwards to target.onClick, where the view id
 * picks the action. unbind() nulls the fields and detaches those listeners, and a second call
 * throws.
 */
package com.obsano.fayuntong.ai;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyEditText;

public class WenshuSusongActivity_ViewBinding implements Unbinder {
  private WenshuSusongActivity target;

  private View timeView;

  private View wenshuView;

  private View submitView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView or no view will
   * be found.
   */
  public WenshuSusongActivity_ViewBinding(WenshuSusongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WenshuSusongActivity_ViewBinding(final WenshuSusongActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", EditText.class);
    target.et_yuangao = Utils.findRequiredViewAsType(source, R.id.et_yuangao, "field 'et_yuangao'", EditText.class);
    target.et_beigao = Utils.findRequiredViewAsType(source, R.id.et_beigao, "field 'et_beigao'", EditText.class);
    target.et_susong = Utils.findRequiredViewAsType(source, R.id.et_susong, "field 'et_susong'", MyEditText.class);
    target.et_liyou = Utils.findRequiredViewAsType(source, R.id.et_liyou, "field 'et_liyou'", MyEditText.class);
    target.et_guanxia = Utils.findRequiredViewAsType(source, R.id.et_guanxia, "field 'et_guanxia'", MyEditText.class);
    target.tv_susong = Utils.findRequiredViewAsType(source, R.id.tv_susong, "field 'tv_susong'", TextView.class);
    target.tv_liyou = Utils.findRequiredViewAsType(source, R.id.tv_liyou, "field 'tv_liyou'", TextView.class);
    target.tv_guanxia = Utils.findRequiredViewAsType(source, R.id.tv_guanxia, "field 'tv_guanxia'", TextView.class);
    // Reused for the three clickable views; each one is also kept in its own field so unbind() can
    // remove its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    timeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, which narrows the
    // window for the same action firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wenshu, "field 'tv_wenshu' and method 'onClick'");
    target.tv_wenshu = Utils.castView(view, R.id.tv_wenshu, "field 'tv_wenshu'", TextView.class);
    wenshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_yuangao_card = Utils.findRequiredViewAsType(source, R.id.et_yuangao_card, "field 'et_yuangao_card'", EditText.class);
    target.et_beigao_card = Utils.findRequiredViewAsType(source, R.id.et_beigao_card, "field 'et_beigao_card'", EditText.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // tv_submit has no field in the activity; only the view and its listener are kept here.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WenshuSusongActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.et_nick = null;
    target.et_yuangao = null;
    target.et_beigao = null;
    target.et_susong = null;
    target.et_liyou = null;
    target.et_guanxia = null;
    target.tv_susong = null;
    target.tv_liyou = null;
    target.tv_guanxia = null;
    target.tv_time = null;
    target.tv_style = null;
    target.tv_wenshu = null;
    target.et_yuangao_card = null;
    target.et_beigao_card = null;
    target.sv = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // forwarding callbacks.
    timeView.setOnClickListener(null);
    timeView = null;
    wenshuView.setOnClickListener(null);
    wenshuView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
