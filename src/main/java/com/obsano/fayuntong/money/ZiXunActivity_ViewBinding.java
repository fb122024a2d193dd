/*
 * Binds a ZiXunActivity to its layout through ButterKnife's Utils. The constructor looks up
 * sixteen views by resource id and stores them in the activity's fields. It then finds eight more
 * clickable views and routes each click to the activity's single onClick(View) through a
 * DebouncingOnClickListener. The binding keeps its own references to those eight click views so
 * that unbind() can detach their listeners. unbind() also nulls every activity field and works
 * only once: a second call finds target already null and throws.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZiXunActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, which also marks the binding
   * as already released.
   */
  private ZiXunActivity target;

  /**
   * These click-view fields are kept only so unbind() can remove their listeners. The activity has
   * no field for any of them.
   */
  private View llStyleView;

  private View ivSetView;

  private View ivSureView;

  private View iv01View;

  private View iv02View;

  private View iv03View;

  private View imgSearchView;

  private View img02View;

  /**
   * Binds against the activity window's decor view, so the content view must already be set, or
   * the required lookups fail.
   */
  @UiThread
  public ZiXunActivity_ViewBinding(ZiXunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails if the id is missing from source or the view has
   * another type. The quoted description names the field or method in that error.
   */
  @UiThread
  public ZiXunActivity_ViewBinding(final ZiXunActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn before it is copied into its own field.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.img_style = Utils.findRequiredViewAsType(source, R.id.img_style, "field 'img_style'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rv_style_all = Utils.findRequiredViewAsType(source, R.id.rv_style_all, "field 'rv_style_all'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl01, "field 'rl01'", RelativeLayout.class);
    target.rl02 = Utils.findRequiredViewAsType(source, R.id.rl02, "field 'rl02'", RelativeLayout.class);
    target.rl03 = Utils.findRequiredViewAsType(source, R.id.rl03, "field 'rl03'", RelativeLayout.class);
    target.ll_nick = Utils.findRequiredViewAsType(source, R.id.ll_nick, "field 'll_nick'", LinearLayout.class);
    // All eight click views share target.onClick, so the activity must tell them apart by the view
    // passed in. The debouncing listener drops a click that follows another too closely.
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onClick'");
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sure, "method 'onClick'");
    ivSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv01, "method 'onClick'");
    iv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv02, "method 'onClick'");
    iv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv03, "method 'onClick'");
    iv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_02, "method 'onClick'");
    img02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the activity's fields first, then detaches and drops each click listener, so the views
   * no longer call back into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZiXunActivity target = this.target;
    // A second unbind() lands here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.drawerLayout = null;
    target.tv_style = null;
    target.img_style = null;
    target.rvList = null;
    target.rv_style_all = null;
    target.srlLayout = null;
    target.et_content = null;
    target.et_name = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.rl01 = null;
    target.rl02 = null;
    target.rl03 = null;
    target.ll_nick = null;

    // The listener has to be removed as well as the field nulled. Each anonymous listener holds
    // the final target, so a view that outlives this binding would otherwise still reach the
    // activity.
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    ivSureView.setOnClickListener(null);
    ivSureView = null;
    iv01View.setOnClickListener(null);
    iv01View = null;
    iv02View.setOnClickListener(null);
    iv02View = null;
    iv03View.setOnClickListener(null);
    iv03View = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    img02View.setOnClickListener(null);
    img02View = null;
  }
}
