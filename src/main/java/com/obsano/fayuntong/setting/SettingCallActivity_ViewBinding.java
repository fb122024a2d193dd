/*
 * Connects SettingCallActivity to its layout: the constructor looks up the title bar and five
 * TextViews by id into the activity's fields and sends clicks on four rows to the activity's
 * onClick. The four row views are kept in private fields so unbind can detach their listeners,
 * after which it clears every activity field it set and refuses a second call.
 */
package com.obsano.fayuntong.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class SettingCallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads a null here as a sign the bindings were
   * already cleared.
   */
  private SettingCallActivity target;

  private View llShangwuView;
  private View llAboutView;
  private View llCallView;
  private View llNetView;

  public SettingCallActivity_ViewBinding(SettingCallActivity target) {
    // Using the window's decor view as the search root means this must run after setContentView,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingCallActivity_ViewBinding(final SettingCallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is missing or the view has another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_net = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tv_net'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // These rows have no field in the activity; only the holder fields here keep them, so unbind
    // can reach them.
    view = Utils.findRequiredView(source, R.id.ll_shangwu, "method 'onClick'");
    llShangwuView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // which keeps a quick double tap from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_net, "method 'onClick'");
    llNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingCallActivity target = this.target;
    // A second unbind finds the null target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_name = null;
    target.tv_call = null;
    target.tv_email = null;
    target.tv_net = null;
    target.tv_time = null;

    // Removing the listeners stops later taps from reaching an activity whose view fields are now
    // null.
    llShangwuView.setOnClickListener(null);
    llShangwuView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llNetView.setOnClickListener(null);
    llNetView = null;
  }
}
