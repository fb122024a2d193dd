/*
 * Connects SettingActivity to its layout and its click handler. The constructor looks up each view
 * by id, fills the activity's annotated fields, and attaches debouncing listeners that all forward
 * to SettingActivity.onClick. unbind reverses all of this. Every lookup is required, so a missing
 * id fails during construction with a message naming the field or method. The extra view fields
 * hold click-only views purely so that unbind can detach their listeners.
 */
package com.obsano.fayuntong.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and doubles as the flag that marks the binding as already cleared.
   */
  private SettingActivity target;

  private View view169a;

  private View view169b;

  private View view1684;

  private View view1681;

  private View view167c;

  private View view1670;

  private View view167e;

  private View view166d;

  private View view1679;

  private View view1690;

  private View view167b;

  private View view167d;

  private View view1691;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The activity form binds against the window's decor view, so it only finds views after
    // setContentView has run, as SettingActivity does.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks that the view exists and casts it. A wrong widget type in the
    // layout fails here rather than later.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'version'", TextView.class);
    // ll_zhuxiao and ll_update are both fields and click targets. The raw view is looked up first,
    // then cast for the field, then stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "field 'll_zhuxiao' and method 'onClick'");
    target.ll_zhuxiao = Utils.castView(view, R.id.ll_zhuxiao, "field 'll_zhuxiao'", LinearLayout.class);
    view169a = view;
    // DebouncingOnClickListener shares one enabled flag across every such listener. A second tap,
    // even on another row, arriving before the main thread processes the reset is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'll_update' and method 'onClick'");
    target.ll_update = Utils.castView(view, R.id.ll_update, "field 'll_update'", LinearLayout.class);
    view169b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_voice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tv_voice'", TextView.class);
    // vw_out is looked up without a type, so any View subclass is accepted.
    target.vw_out = Utils.findRequiredView(source, R.id.vw_out, "field 'vw_out'");
    target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    // From here on the views are click-only; none of them is assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.ll_pwd, "method 'onClick'");
    view1684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tixing, "method 'onClick'");
    view1681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out, "method 'onClick'");
    view167c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'onClick'");
    view1670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    view167e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fankui, "method 'onClick'");
    view166d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    view1679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view1690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice, "method 'onClick'");
    view167b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huancun, "method 'onClick'");
    view167d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xitong, "method 'onClick'");
    view1691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor filled, so the activity holds no references to its
    // old views.
    target.titlebar = null;
    target.version = null;
    target.ll_zhuxiao = null;
    target.ll_update = null;
    target.tv_wechat = null;
    target.tv_voice = null;
    target.vw_out = null;
    target.iv_wechat = null;
    target.ll_yincang = null;

    // Detaching each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity.
    view169a.setOnClickListener(null);
    view169a = null;
    view169b.setOnClickListener(null);
    view169b = null;
    view1684.setOnClickListener(null);
    view1684 = null;
    view1681.setOnClickListener(null);
    view1681 = null;
    view167c.setOnClickListener(null);
    view167c = null;
    view1670.setOnClickListener(null);
    view1670 = null;
    view167e.setOnClickListener(null);
    view167e = null;
    view166d.setOnClickListener(null);
    view166d = null;
    view1679.setOnClickListener(null);
    view1679 = null;
    view1690.setOnClickListener(null);
    view1690 = null;
    view167b.setOnClickListener(null);
    view167b = null;
    view167d.setOnClickListener(null);
    view167d = null;
    view1691.setOnClickListener(null);
    view1691 = null;
  }
}
