/*
 * Binds GroupSetActivity's name field, title bar and avatar image by resource id, and clears them
 * again in unbind. A missing view makes the constructor fail with the quoted field name. Clicks on
 * the avatar and the submit button are routed to the activity's onClick through debouncing
 * listeners, and both views are kept so unbind can detach those listeners.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;

public class GroupSetActivity_ViewBinding implements Unbinder {
  private GroupSetActivity target;

  private View view7f0a02ca;

  private View view7f0a00c0;

  @UiThread
  public GroupSetActivity_ViewBinding(GroupSetActivity target) {
    // The decor view is the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSetActivity_ViewBinding(final GroupSetActivity target, View source) {
    this.target = target;

    View view;
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_head, "field 'ivSettingHead' and method 'onClick'");
    target.ivSettingHead = Utils.castView(view, R.id.iv_setting_head, "field 'ivSettingHead'", CircleImageView.class);
    view7f0a02ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view7f0a00c0 = view;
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
    GroupSetActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.titlebar = null;
    target.ivSettingHead = null;

    view7f0a02ca.setOnClickListener(null);
    view7f0a02ca = null;
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
  }
}
