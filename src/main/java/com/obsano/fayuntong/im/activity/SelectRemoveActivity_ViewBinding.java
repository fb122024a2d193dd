/*
 * Connects SelectRemoveActivity's annotated view fields to the inflated layout. The constructor
 * looks up each view by id in a source view, by default the activity's decor view, and stores it
 * in the matching field; a missing required view makes the lookup throw with the field name in the
 * message. unbind clears every field and the stored target, so a second unbind throws.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import io.rong.imkit.widget.SideBar;

public class SelectRemoveActivity_ViewBinding implements Unbinder {
  private SelectRemoveActivity target;

  public SelectRemoveActivity_ViewBinding(SelectRemoveActivity target) {
    // The decor view is the window's root, so every view in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRemoveActivity_ViewBinding(SelectRemoveActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rvList'", ListView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.rc_sidebar, "field 'mSideBar'", SideBar.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectRemoveActivity target = this.target;
    // The cleared target marks the bindings as released, so calling unbind twice is reported
    // instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_sure = null;
    target.rvList = null;
    target.mSideBar = null;
    target.et_content = null;
    target.iv_search = null;
  }
}
