/*
 * Attaches AnLiDetailActivity to its layout. Five lookups fill activity fields, then three views
 * get debounced listeners that all forward to the activity's onClick. One of those views,
 * iv_shoucang, also fills a field. unbind clears both the fields and the listeners and can run
 * only once.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * Binds AnLiDetailActivity's six views and its three taps. Lookups start at the decor view, so ButterKnife.bind(this)
 * in onCreate must run after setContentView.
 */
public class AnLiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and its null value is how a repeated unbind is detected.
   */
  private AnLiDetailActivity target;

  private View ivBackView;

  private View ivShareView;

  private View ivShoucangView;

  public AnLiDetailActivity_ViewBinding(AnLiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws IllegalStateException naming the quoted
   * field, and fields assigned earlier remain set.
   */
  public AnLiDetailActivity_ViewBinding(final AnLiDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // A second tap arriving before the debouncer re-enables clicks on the main thread is ignored,
    // so onClick runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is both a field and a click target, so it is found once without a type and then
    // cast. castView throws if it is not an ImageView, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onClick'");
    target.iv_shoucang = Utils.castView(view, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    ivShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnLiDetailActivity target = this.target;
    // Throws on the second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.webView = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_num = null;
    target.iv_shoucang = null;
    // Detaching the listeners drops their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivShoucangView.setOnClickListener(null);
    ivShoucangView = null;
  }
}
