/*
 * Links FaWuDetailActivity's annotated fields and its onClick method to views in the activity's
 * layout, and breaks those links again in unbind. The one-argument constructor searches the
 * window's decor view. Each lookup throws if the id is missing or the view has the wrong type, and
 * the quoted text names the field in that error. The iv_jiaji, iv_jiajis and iv_cancle views pass
 * clicks through debouncing listeners to target.onClick, which decides what to do by view id.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class FaWuDetailActivity_ViewBinding implements Unbinder {
  private FaWuDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. iv_cancle has no field
   * on the activity, so ivCancleView is its only reference.
   */
  private View ivJiajiView;

  private View ivJiajisView;

  private View ivCancleView;

  public FaWuDetailActivity_ViewBinding(FaWuDetailActivity target) {
    // The decor view is the window's root, so this only works once setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public FaWuDetailActivity_ViewBinding(final FaWuDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.tv_miaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tv_miaoshu'", TextView.class);
    target.img_01 = Utils.findRequiredViewAsType(source, R.id.img_01, "field 'img_01'", ImageView.class);
    target.ry_news_list = Utils.findRequiredViewAsType(source, R.id.ry_news_list, "field 'ry_news_list'", RecyclerView.class);
    // A single lookup serves both the field and the click listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_jiaji, "field 'iv_jiaji' and method 'onClick'");
    target.iv_jiaji = Utils.castView(view, R.id.iv_jiaji, "field 'iv_jiaji'", ImageView.class);
    ivJiajiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiajis, "field 'iv_jiajis' and method 'onClick'");
    target.iv_jiajis = Utils.castView(view, R.id.iv_jiajis, "field 'iv_jiajis'", ImageView.class);
    ivJiajisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_anjian = Utils.findRequiredViewAsType(source, R.id.ll_anjian, "field 'll_anjian'", LinearLayout.class);
    // This view gets only a listener and is not assigned to any field.
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onClick'");
    ivCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaWuDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_style = null;
    target.tv_nick = null;
    target.tv_miaoshu = null;
    target.img_01 = null;
    target.ry_news_list = null;
    target.iv_jiaji = null;
    target.iv_jiajis = null;
    target.ll_anjian = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    ivJiajiView.setOnClickListener(null);
    ivJiajiView = null;
    ivJiajisView.setOnClickListener(null);
    ivJiajisView = null;
    ivCancleView.setOnClickListener(null);
    ivCancleView = null;
  }
}
