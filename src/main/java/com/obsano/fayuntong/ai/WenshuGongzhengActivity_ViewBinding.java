/*
 * Binds the activity's annotated fields to views found under a root view. Taps on the start date,
 * end date and submit views are routed to target.onClick through DebouncingOnClickListener. The
 * single-argument constructor uses the activity window's decor view as the root. unbind nulls
 * every bound field and removes the three click listeners, and it may be called only once.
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

public class WenshuGongzhengActivity_ViewBinding implements Unbinder {
  private WenshuGongzhengActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View view7f0a0865;

  private View view7f0a07b1;

  private View view7f0a0869;

  public WenshuGongzhengActivity_ViewBinding(WenshuGongzhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WenshuGongzhengActivity_ViewBinding(final WenshuGongzhengActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw an exception if the id is absent from the layout or
    // the view has a different type, so any layout change must keep these ids and types.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.et_jia = Utils.findRequiredViewAsType(source, R.id.et_jia, "field 'et_jia'", EditText.class);
    target.et_jia_card = Utils.findRequiredViewAsType(source, R.id.et_jia_card, "field 'et_jia_card'", EditText.class);
    target.et_yi = Utils.findRequiredViewAsType(source, R.id.et_yi, "field 'et_yi'", EditText.class);
    target.et_yi_card = Utils.findRequiredViewAsType(source, R.id.et_yi_card, "field 'et_yi_card'", EditText.class);
    target.et_gongzheng = Utils.findRequiredViewAsType(source, R.id.et_gongzheng, "field 'et_gongzheng'", MyEditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", MyEditText.class);
    target.tv_gongzheng = Utils.findRequiredViewAsType(source, R.id.tv_gongzheng, "field 'tv_gongzheng'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, saved
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view7f0a0865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view7f0a07b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // tv_submit has a click handler but no field, so it is only found and saved.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f0a0869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WenshuGongzhengActivity target = this.target;
    // Clearing target first makes a second call fail instead of running again on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.et_jia = null;
    target.et_jia_card = null;
    target.et_yi = null;
    target.et_yi_card = null;
    target.et_gongzheng = null;
    target.et_content = null;
    target.tv_gongzheng = null;
    target.tv_content = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_style = null;
    target.sv = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous click handlers.
    view7f0a0865.setOnClickListener(null);
    view7f0a0865 = null;
    view7f0a07b1.setOnClickListener(null);
    view7f0a07b1 = null;
    view7f0a0869.setOnClickListener(null);
    view7f0a0869 = null;
  }
}
