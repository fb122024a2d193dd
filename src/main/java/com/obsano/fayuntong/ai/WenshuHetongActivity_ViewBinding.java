/*
 * Looks up every view the WenshuHetongActivity screen uses inside a given root view, stores each
 * one in the activity's matching field, and sends clicks from five of those views to the
 * activity's single onClick(View). The constructor does all lookups at once, so the layout must
 * already be set when it runs. A missing id or a view of the wrong class throws instead of leaving
 * a field null. unbind() reverses the work by clearing every field and detaching the five click
 * listeners, and it may be called only once per instance.
 */
package com.obsano.fayuntong.ai;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyEditText;

public class WenshuHetongActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  private WenshuHetongActivity target;

  /**
   * These view fields are held only so unbind() can remove the click listeners set on them. Each
   * one is also the view passed to target.onClick when it is tapped.
   */
  private View view7f0a07b1;

  private View view7f0a0865;

  private View view7f0a089f;

  private View view7f0a0869;

  private View view7f0a07e5;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found. Call it only after setContentView.
   */
  public WenshuHetongActivity_ViewBinding(WenshuHetongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, so the first one that fails throws and leaves every later
   * field unset.
   */
  public WenshuHetongActivity_ViewBinding(final WenshuHetongActivity target, View source) {
    this.target = target;

    // Scratch reference reused for views that need both a field and a listener: each is found
    // once, cast for the field, kept for unbind(), then given its listener.
    View view;
    // The string argument only feeds the error message thrown when the id is absent or the view is
    // not of the requested class.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.et_jia = Utils.findRequiredViewAsType(source, R.id.et_jia, "field 'et_jia'", EditText.class);
    target.et_jia_card = Utils.findRequiredViewAsType(source, R.id.et_jia_card, "field 'et_jia_card'", EditText.class);
    target.et_yi = Utils.findRequiredViewAsType(source, R.id.et_yi, "field 'et_yi'", EditText.class);
    target.et_yi_card = Utils.findRequiredViewAsType(source, R.id.et_yi_card, "field 'et_yi_card'", EditText.class);
    target.et_gongzheng = Utils.findRequiredViewAsType(source, R.id.et_gongzheng, "field 'et_gongzheng'", MyEditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", MyEditText.class);
    target.et_hezuo = Utils.findRequiredViewAsType(source, R.id.et_hezuo, "field 'et_hezuo'", MyEditText.class);
    target.tv_gongzheng = Utils.findRequiredViewAsType(source, R.id.tv_gongzheng, "field 'tv_gongzheng'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_hezuo = Utils.findRequiredViewAsType(source, R.id.tv_hezuo, "field 'tv_hezuo'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    // The description names both the field and the method because this one view is cast into
    // tv_start_time and is also wired to onClick.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view7f0a0865 = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind() clears this listener. DebouncingOnClickListener drops a repeat tap that
    // arrives before the main thread has run again, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every wired view calls the same target.onClick, so the activity must branch on the view
        // it receives to tell the five apart.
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
    target.ll_jiafang = Utils.findRequiredViewAsType(source, R.id.ll_jiafang, "field 'll_jiafang'", LinearLayout.class);
    target.ll_jia = Utils.findRequiredViewAsType(source, R.id.ll_jia, "field 'll_jia'", LinearLayout.class);
    target.ll_yi = Utils.findRequiredViewAsType(source, R.id.ll_yi, "field 'll_yi'", LinearLayout.class);
    target.ll_yi_shenfen = Utils.findRequiredViewAsType(source, R.id.ll_yi_shenfen, "field 'll_yi_shenfen'", LinearLayout.class);
    target.tv_jia_name = Utils.findRequiredViewAsType(source, R.id.tv_jia_name, "field 'tv_jia_name'", TextView.class);
    target.tv_jia_names = Utils.findRequiredViewAsType(source, R.id.tv_jia_names, "field 'tv_jia_names'", TextView.class);
    target.tv_yi_name = Utils.findRequiredViewAsType(source, R.id.tv_yi_name, "field 'tv_yi_name'", TextView.class);
    target.tv_yi_names = Utils.findRequiredViewAsType(source, R.id.tv_yi_names, "field 'tv_yi_names'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jia_select, "field 'tv_jia_select' and method 'onClick'");
    target.tv_jia_select = Utils.castView(view, R.id.tv_jia_select, "field 'tv_jia_select'", TextView.class);
    view7f0a07e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yi_select, "field 'tv_yi_select' and method 'onClick'");
    target.tv_yi_select = Utils.castView(view, R.id.tv_yi_select, "field 'tv_yi_select'", TextView.class);
    view7f0a089f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // tv_submit is looked up only for its click handler and no activity field is set, so unbind()
    // only has to detach its listener.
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
    WenshuHetongActivity target = this.target;
    // A second unbind() on the same instance fails fast here instead of dereferencing the cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above catches any later call.
    this.target = null;

    target.titlebar = null;
    target.et_jia = null;
    target.et_jia_card = null;
    target.et_yi = null;
    target.et_yi_card = null;
    target.et_gongzheng = null;
    target.et_content = null;
    target.et_hezuo = null;
    target.tv_gongzheng = null;
    target.tv_content = null;
    target.tv_hezuo = null;
    target.tv_style = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.ll_jiafang = null;
    target.ll_jia = null;
    target.ll_yi = null;
    target.ll_yi_shenfen = null;
    target.tv_jia_name = null;
    target.tv_jia_names = null;
    target.tv_yi_name = null;
    target.tv_yi_names = null;
    target.tv_jia_select = null;
    target.tv_yi_select = null;
    target.sv = null;

    // Removing the listeners drops the references the anonymous listeners hold from these views
    // back to the activity.
    view7f0a0865.setOnClickListener(null);
    view7f0a0865 = null;
    view7f0a07b1.setOnClickListener(null);
    view7f0a07b1 = null;
    view7f0a07e5.setOnClickListener(null);
    view7f0a07e5 = null;
    view7f0a089f.setOnClickListener(null);
    view7f0a089f = null;
    view7f0a0869.setOnClickListener(null);
    view7f0a0869 = null;
  }
}
