/*
 * Wires ShiChuangDetailActivity's view fields and its onClick handler to the layout. iv_shoucang
 * is both a field and a click target, while iv_back and iv_share are click targets only. The
 * clickable views are kept in fields so unbind can remove their listeners. Every lookup throws if
 * the id is missing or, for typed fields, if the view's class differs.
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

public class ShiChuangDetailActivity_ViewBinding implements Unbinder {
  private ShiChuangDetailActivity target;

  private View shoucangView;

  private View backView;

  private View shareView;

  public ShiChuangDetailActivity_ViewBinding(ShiChuangDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiChuangDetailActivity_ViewBinding(final ShiChuangDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast, so the same view serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onClick'");
    target.iv_shoucang = Utils.castView(view, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    shoucangView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly. Each of the three
    // listeners forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShiChuangDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_shoucang = null;
    target.ll_content = null;
    target.webView = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_num = null;

    // Removing the listeners stops these views from holding the listener that refers to the
    // activity after unbind.
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
