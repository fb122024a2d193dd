/*
 * Binds views from an AnJianDetailActivity layout to the activity's fields and sends clicks on
 * iv_jiaji and iv_cancle to its onClick. The constructor finds each view by id and throws if one
 * is missing or has the wrong type. unbind undoes this by nulling the fields and detaching both
 * listeners, and it can run only once per binding.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class AnJianDetailActivity_ViewBinding implements Unbinder {
  private AnJianDetailActivity target;

  @UiThread
  public AnJianDetailActivity_ViewBinding(AnJianDetailActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnJianDetailActivity_ViewBinding(final AnJianDetailActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.tv_miaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tv_miaoshu'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_jiaji, "field 'iv_jiaji' and method 'onClick'");
    target.iv_jiaji = Utils.castView(view, R.id.iv_jiaji, "field 'iv_jiaji'", TextView.class);
    // Kept so unbind can remove the listener later, separately from the field cast to TextView.
    viewIvJiaji = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_anjian = Utils.findRequiredViewAsType(source, R.id.ll_anjian, "field 'll_anjian'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ry_news_list = Utils.findRequiredViewAsType(source, R.id.ry_news_list, "field 'ry_news_list'", RecyclerView.class);
    // iv_cancle has no field on the activity; only its click is bound, so this view is held only
    // here.
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onClick'");
    viewIvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnJianDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_style = null;
    target.tv_nick = null;
    target.tv_miaoshu = null;
    target.iv_jiaji = null;
    target.ll_anjian = null;
    target.tv_status = null;
    target.rvList = null;
    target.ry_news_list = null;

    // Detaching the anonymous listeners stops the views from keeping a reference back to the
    // activity.
    viewIvJiaji.setOnClickListener(null);
    viewIvJiaji = null;
    viewIvCancle.setOnClickListener(null);
    viewIvCancle = null;
  }

  private View viewIvJiaji;

  private View viewIvCancle;
}
