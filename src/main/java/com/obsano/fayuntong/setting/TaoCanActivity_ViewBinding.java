/*
 * Binds the views of a TaoCanActivity layout into the activity's fields and sends clicks on
 * thirteen of those views to the activity's single onClick(View). The constructor looks up each id
 * under a root view and assigns the result to a package-visible field of the target. For each
 * clickable view it keeps a private reference and attaches a listener that forwards to
 * target.onClick. unbind() reverses all of this: it nulls the activity's fields and detaches and
 * drops every listener, and it may be called only once.
 */
package com.obsano.fayuntong.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;

public class TaoCanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, so a second unbind() call fails with an
   * IllegalStateException.
   */
  private TaoCanActivity target;

  /**
   * This field and the other twelve private View fields exist only so unbind() can remove the
   * click listeners it attached; none of them is read anywhere else.
   */
  private View viewTvVip;

  private View viewTvSvip;

  private View viewTvQiye;

  private View viewTvPay;

  private View viewTvZixun;

  private View viewSelect;

  private View viewNoselect;

  private View viewTvInvite;

  private View viewRl01;

  private View viewRl02;

  private View viewRl03;

  private View viewYinsi;

  private View viewTvTel;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView, or no id
   * will be found.
   */
  public TaoCanActivity_ViewBinding(TaoCanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view has another class;
   * the quoted text names the field in that error message.
   */
  public TaoCanActivity_ViewBinding(final TaoCanActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.cv_img = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cv_img'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv02, "field 'iv02'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_ji = Utils.findRequiredViewAsType(source, R.id.tv_ji, "field 'tv_ji'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_yue_money = Utils.findRequiredViewAsType(source, R.id.tv_yue_money, "field 'tv_yue_money'", TextView.class);
    target.tv_ji_money = Utils.findRequiredViewAsType(source, R.id.tv_ji_money, "field 'tv_ji_money'", TextView.class);
    target.tv_year_money = Utils.findRequiredViewAsType(source, R.id.tv_year_money, "field 'tv_year_money'", TextView.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    target.ll_svip = Utils.findRequiredViewAsType(source, R.id.ll_svip, "field 'll_svip'", LinearLayout.class);
    // Every listener forwards to the same target.onClick, so the activity tells the thirteen views
    // apart by p0.getId(); DebouncingOnClickListener filters rapid repeat taps before doClick
    // runs.
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onClick'");
    viewTvVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_svip, "method 'onClick'");
    viewTvSvip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiye, "method 'onClick'");
    viewTvQiye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zixun, "method 'onClick'");
    viewTvZixun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view is found once, then castView checks its type, so the same instance is both
    // target.select and the click source.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onClick'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", ImageView.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noselect, "field 'noselect' and method 'onClick'");
    target.noselect = Utils.castView(view, R.id.noselect, "field 'noselect'", ImageView.class);
    viewNoselect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    viewTvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl01, rl02 and rl03 follow the select pattern: each is assigned to a field and also forwards
    // its clicks.
    view = Utils.findRequiredView(source, R.id.rl01, "field 'rl01' and method 'onClick'");
    target.rl01 = Utils.castView(view, R.id.rl01, "field 'rl01'", RelativeLayout.class);
    viewRl01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl02, "field 'rl02' and method 'onClick'");
    target.rl02 = Utils.castView(view, R.id.rl02, "field 'rl02'", RelativeLayout.class);
    viewRl02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl03, "field 'rl03' and method 'onClick'");
    target.rl03 = Utils.castView(view, R.id.rl03, "field 'rl03'", RelativeLayout.class);
    viewRl03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onClick'");
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_tel is bound for its click only, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_tel, "method 'onClick'");
    viewTvTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After the first call this.target is null and the check below throws. The activity is taken
   * into a local first so its fields can still be cleared after the reference is dropped.
   */
  @Override
  public void unbind() {
    TaoCanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 24 view fields assigned in the constructor, so the activity holds no views after
    // unbinding.
    target.titlebar = null;
    target.img = null;
    target.cv_img = null;
    target.nick = null;
    target.iv_vip = null;
    target.tv_time = null;
    target.iv = null;
    target.iv02 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_yue = null;
    target.tv_ji = null;
    target.tv_year = null;
    target.tv_yue_money = null;
    target.tv_ji_money = null;
    target.tv_year_money = null;
    target.ll_yincang = null;
    target.ll_svip = null;
    target.select = null;
    target.noselect = null;
    target.rl01 = null;
    target.rl02 = null;
    target.rl03 = null;

    // Each listener captured the final target parameter, so removing it frees the views from their
    // link back to the activity. Each setOnClickListener(null) must come before its field is
    // nulled.
    viewTvVip.setOnClickListener(null);
    viewTvVip = null;
    viewTvSvip.setOnClickListener(null);
    viewTvSvip = null;
    viewTvQiye.setOnClickListener(null);
    viewTvQiye = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvZixun.setOnClickListener(null);
    viewTvZixun = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewNoselect.setOnClickListener(null);
    viewNoselect = null;
    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
    viewRl01.setOnClickListener(null);
    viewRl01 = null;
    viewRl02.setOnClickListener(null);
    viewRl02 = null;
    viewRl03.setOnClickListener(null);
    viewRl03 = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
    viewTvTel.setOnClickListener(null);
    viewTvTel = null;
  }
}
