/*
 * Connects UserInfoDetailActivity's fields to the views in its layout by id, and sends taps on the
 * head image and phone row to the activity's onClick. The constructor looks up every view as
 * required, so a missing or wrongly typed view fails at bind time. unbind reverses all of this and
 * may run only once.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomRoundImageView;

public class UserInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private UserInfoDetailActivity target;

  /**
   * Kept, like llTelView, so unbind can remove the click listener.
   */
  private View ivHeadView;

  private View llTelView;

  public UserInfoDetailActivity_ViewBinding(UserInfoDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoDetailActivity_ViewBinding(final UserInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.tv_gangwei = Utils.findRequiredViewAsType(source, R.id.tv_gangwei, "field 'tv_gangwei'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    // Looked up once and reused both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CustomRoundImageView.class);
    ivHeadView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_style = Utils.findRequiredViewAsType(source, R.id.iv_style, "field 'iv_style'", ImageView.class);
    target.vw01 = Utils.findRequiredView(source, R.id.vw01, "field 'vw01'");
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'll_tel' and method 'onClick'");
    target.ll_tel = Utils.castView(view, R.id.ll_tel, "field 'll_tel'", LinearLayout.class);
    llTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_nick = Utils.findRequiredViewAsType(source, R.id.ll_nick, "field 'll_nick'", LinearLayout.class);
    target.ll_gangwei = Utils.findRequiredViewAsType(source, R.id.ll_gangwei, "field 'll_gangwei'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoDetailActivity target = this.target;
    // A second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.nick = null;
    target.tv_nickname = null;
    target.tv_nick = null;
    target.tv_gangwei = null;
    target.tv_tel = null;
    target.iv_head = null;
    target.iv_style = null;
    target.vw01 = null;
    target.ll_tel = null;
    target.ll_nick = null;
    target.ll_gangwei = null;

    // Removing the listeners drops the views' references back to the activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llTelView.setOnClickListener(null);
    llTelView = null;
  }
}
