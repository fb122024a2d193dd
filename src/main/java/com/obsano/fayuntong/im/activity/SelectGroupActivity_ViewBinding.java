/*
 * Assigns each view field of SelectGroupActivity by looking up its resource id under a root view,
 * and sets those fields back to null on unbind. The constructor must run before the activity's
 * listeners use the fields.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import io.rong.imkit.widget.SideBar;

public class SelectGroupActivity_ViewBinding implements Unbinder {
  private SelectGroupActivity target;

  @UiThread
  public SelectGroupActivity_ViewBinding(SelectGroupActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGroupActivity_ViewBinding(SelectGroupActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type; the quoted text
    // names the field in that failure.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rvList'", ListView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rcvList'", RecyclerView.class);
    target.rv_zimu = Utils.findRequiredViewAsType(source, R.id.rv_zimu, "field 'rv_zimu'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.rc_sidebar, "field 'mSideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so this binding no longer points at the
    // activity.
    this.target = null;

    target.titlebar = null;
    target.et_content = null;
    target.tv_sure = null;
    target.iv_search = null;
    target.iv_del = null;
    target.rvList = null;
    target.rcvList = null;
    target.rv_zimu = null;
    target.mSideBar = null;
  }
}
