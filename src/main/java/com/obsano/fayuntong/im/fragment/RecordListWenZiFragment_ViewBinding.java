/*
 * Looks up each view field of RecordListWenZiFragment by its id in the inflated layout, and sets
 * them back to null on unbind.
 */
package com.obsano.fayuntong.im.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordListWenZiFragment_ViewBinding implements Unbinder {
  private RecordListWenZiFragment target;

  public RecordListWenZiFragment_ViewBinding(RecordListWenZiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so the layout must contain all five views.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordListWenZiFragment target = this.target;
    // A second unbind throws because target was set to null by the first. The fields are nulled so
    // the fragment no longer holds views once its layout is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlLayout = null;
    target.et_content = null;
    target.img_search = null;
    target.img_del = null;
  }
}
