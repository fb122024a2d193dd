/*
 * Connects GroupSetNameActivity's fields to views found under a root view and routes taps on the
 * avatar, clear button and submit button to its onClick. ButterKnife.bind in the activity's
 * onCreate creates this binder, and unbind reverses every step. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which ignores rapid repeat taps.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;

public class GroupSetNameActivity_ViewBinding implements Unbinder {
  private GroupSetNameActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View settingHeadView;

  private View delView;

  private View submitView;

  public GroupSetNameActivity_ViewBinding(GroupSetNameActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public GroupSetNameActivity_ViewBinding(final GroupSetNameActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent from the
    // layout.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_head, "field 'ivSettingHead' and method 'onClick'");
    target.ivSettingHead = Utils.castView(view, R.id.iv_setting_head, "field 'ivSettingHead'", CircleImageView.class);
    settingHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'onClick'");
    target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field and is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupSetNameActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.titlebar = null;
    target.ivSettingHead = null;
    target.iv_edit = null;
    target.img_del = null;

    settingHeadView.setOnClickListener(null);
    settingHeadView = null;
    delView.setOnClickListener(null);
    delView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
