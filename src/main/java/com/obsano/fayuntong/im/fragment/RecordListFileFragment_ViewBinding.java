/*
 * Copies five views found by id under a root view into fields of a RecordListFileFragment and
 * nulls them again on unbind, which may run only once per binding.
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

public class RecordListFileFragment_ViewBinding implements Unbinder {
  private RecordListFileFragment target;

  public RecordListFileFragment_ViewBinding(RecordListFileFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is missing from source or the view has
    // another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordListFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above instead of nulling the fields
    // twice.
    this.target = null;

    target.rvList = null;
    target.srlLayout = null;
    target.et_content = null;
    target.img_search = null;
    target.img_del = null;
  }
}
