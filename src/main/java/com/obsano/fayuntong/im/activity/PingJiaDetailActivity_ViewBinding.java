/*
 * Binds the views of a PingJiaDetailActivity to its fields by looking up each view ID under a
 * source view, and clears those fields again on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one assigns a title bar, five text views and
 * four image views. Call unbind at most once after construction.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class PingJiaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private PingJiaDetailActivity target;

  public PingJiaDetailActivity_ViewBinding(PingJiaDetailActivity target) {
    // Searches the whole window hierarchy, so the layout holding these IDs must already be
    // attached.
    this(target, target.getWindow().getDecorView());
  }

  public PingJiaDetailActivity_ViewBinding(PingJiaDetailActivity target, View source) {
    this.target = target;

    // Throws if an ID is absent or its view has another class; the quoted string names the field
    // in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tv_pingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tv_pingjia'", TextView.class);
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
    target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
    target.iv_04 = Utils.findRequiredViewAsType(source, R.id.iv_04, "field 'iv_04'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
  }

  @Override
  public void unbind() {
    PingJiaDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected after unbinding.
    target.titleBar = null;
    target.tv_pingjia = null;
    target.iv_01 = null;
    target.iv_02 = null;
    target.iv_03 = null;
    target.iv_04 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
  }
}
