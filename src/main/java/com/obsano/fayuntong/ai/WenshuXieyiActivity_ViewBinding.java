/*
 * Wires WenshuXieyiActivity to its layout for ButterKnife. The constructor finds each annotated
 * view by id, casts it and stores it in the activity's field. It also attaches debouncing click
 * listeners that forward to onClick on the start date, end date and submit views. unbind later
 * clears those fields and listeners.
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

public class WenshuXieyiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the binding as cleared.
   */
  private WenshuXieyiActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewTvSubmit;

  public WenshuXieyiActivity_ViewBinding(WenshuXieyiActivity target) {
    // The decor view is the search root, so the layout must be set first; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public WenshuXieyiActivity_ViewBinding(final WenshuXieyiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, and the quoted description is used in the exception message if the
    // id is missing from the layout.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.et_jia = Utils.findRequiredViewAsType(source, R.id.et_jia, "field 'et_jia'", EditText.class);
    target.et_biaoti = Utils.findRequiredViewAsType(source, R.id.et_biaoti, "field 'et_biaoti'", EditText.class);
    target.et_jia_card = Utils.findRequiredViewAsType(source, R.id.et_jia_card, "field 'et_jia_card'", EditText.class);
    target.et_yi = Utils.findRequiredViewAsType(source, R.id.et_yi, "field 'et_yi'", EditText.class);
    target.et_yi_card = Utils.findRequiredViewAsType(source, R.id.et_yi_card, "field 'et_yi_card'", EditText.class);
    target.et_gongzheng = Utils.findRequiredViewAsType(source, R.id.et_gongzheng, "field 'et_gongzheng'", MyEditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", MyEditText.class);
    target.tv_gongzheng = Utils.findRequiredViewAsType(source, R.id.tv_gongzheng, "field 'tv_gongzheng'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // One lookup serves both the field and the click listener for this view.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    viewTvStartTime = view;
    // The debouncing listener drops a click that follows another before the first has been
    // dispatched, on top of isFastClick in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // The submit view has no field in the activity, so it is stored only here for its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WenshuXieyiActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.titlebar = null;
    target.et_jia = null;
    target.et_biaoti = null;
    target.et_jia_card = null;
    target.et_yi = null;
    target.et_yi_card = null;
    target.et_gongzheng = null;
    target.et_content = null;
    target.tv_gongzheng = null;
    target.tv_content = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.sv = null;

    // Removing the listeners drops the views' references back to the activity through target.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
