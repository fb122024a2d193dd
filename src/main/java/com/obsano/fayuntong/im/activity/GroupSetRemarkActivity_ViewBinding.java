/*
 * Connects GroupSetRemarkActivity's editor, counter, title bar and clear button to views under a
 * root view, and routes submit-button taps to onClick through ButterKnife's
 * DebouncingOnClickListener. The clear button is bound only as a field; its click listener is set
 * in the activity itself. unbind nulls the fields and removes the submit listener, and throws if
 * called twice.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class GroupSetRemarkActivity_ViewBinding implements Unbinder {
  private GroupSetRemarkActivity target;

  private View submitView;

  public GroupSetRemarkActivity_ViewBinding(GroupSetRemarkActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupSetRemarkActivity_ViewBinding(final GroupSetRemarkActivity target, View source) {
    this.target = target;

    View view;
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    // Submit has no field and is kept only so unbind can remove its listener.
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
    GroupSetRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.tv_num = null;
    target.titlebar = null;
    target.img_del = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
