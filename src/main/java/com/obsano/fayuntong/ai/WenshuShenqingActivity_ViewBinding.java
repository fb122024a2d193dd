/*
 * Binds WenshuShenqingActivity's views: each annotated field is looked up by id in a root view and
 * cast to its declared class. tv_time and tv_submit also get debounced listeners that call the
 * activity's onClick(View). A missing id or a wrong view class throws during construction.
 * unbind() clears the fields and removes both listeners so the views no longer reference the
 * activity, and it throws if called twice.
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

public class WenshuShenqingActivity_ViewBinding implements Unbinder {
  private WenshuShenqingActivity target;

  /**
   * Kept only so unbind() can detach the listener. view7f0a087d holds tv_time and view7f0a0869
   * holds tv_submit.
   */
  private View view7f0a087d;

  private View view7f0a0869;

  public WenshuShenqingActivity_ViewBinding(WenshuShenqingActivity target) {
    // Searches from the window's decor view, so it must run after setContentView, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  public WenshuShenqingActivity_ViewBinding(final WenshuShenqingActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.et_yuangao = Utils.findRequiredViewAsType(source, R.id.et_yuangao, "field 'et_yuangao'", EditText.class);
    target.et_yuangao_card = Utils.findRequiredViewAsType(source, R.id.et_yuangao_card, "field 'et_yuangao_card'", EditText.class);
    target.et_beigao = Utils.findRequiredViewAsType(source, R.id.et_beigao, "field 'et_beigao'", EditText.class);
    target.et_biaoti = Utils.findRequiredViewAsType(source, R.id.et_biaoti, "field 'et_biaoti'", EditText.class);
    target.et_beigao_card = Utils.findRequiredViewAsType(source, R.id.et_beigao_card, "field 'et_beigao_card'", EditText.class);
    target.et_shixiang = Utils.findRequiredViewAsType(source, R.id.et_shixiang, "field 'et_shixiang'", MyEditText.class);
    target.et_liyou = Utils.findRequiredViewAsType(source, R.id.et_liyou, "field 'et_liyou'", MyEditText.class);
    target.tv_shixiang = Utils.findRequiredViewAsType(source, R.id.tv_shixiang, "field 'tv_shixiang'", TextView.class);
    target.tv_liyou = Utils.findRequiredViewAsType(source, R.id.tv_liyou, "field 'tv_liyou'", TextView.class);
    // tv_time is needed both as a field and as a click source, so it is found once, cast for the
    // field, and then wired.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view7f0a087d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // tv_submit has no field in the activity. It is looked up only to attach the listener that
    // reaches the submit branch of onClick.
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
    WenshuShenqingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind() call trips the guard above.
    this.target = null;

    target.titlebar = null;
    target.et_yuangao = null;
    target.et_yuangao_card = null;
    target.et_beigao = null;
    target.et_biaoti = null;
    target.et_beigao_card = null;
    target.et_shixiang = null;
    target.et_liyou = null;
    target.tv_shixiang = null;
    target.tv_liyou = null;
    target.tv_time = null;
    target.sv = null;

    // The listeners capture target, so removing them lets the activity be released.
    view7f0a087d.setOnClickListener(null);
    view7f0a087d = null;
    view7f0a0869.setOnClickListener(null);
    view7f0a0869 = null;
  }
}
