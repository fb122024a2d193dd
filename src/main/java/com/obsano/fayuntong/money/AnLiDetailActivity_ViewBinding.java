package com.obsano.fayuntong.money;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * Binds AnLiDetailActivity's six views. Lookups start at the decor view, so ButterKnife.bind(this)
 * in onCreate must run after setContentView.
 */
public class AnLiDetailActivity_ViewBinding implements Unbinder {
  private AnLiDetailActivity target;

  public AnLiDetailActivity_ViewBinding(AnLiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnLiDetailActivity_ViewBinding(AnLiDetailActivity target, View source) {
    this.target = target;

    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    AnLiDetailActivity target = this.target;
    // Unbinding twice throws, because a null target marks this binding as already used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.webView = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_num = null;
  }
}
