/*
 * The constructor fills five RecordListFragment view fields from a root view and unbind sets them
 * back to null, so the fragment holds no views between unbind and any new binding.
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

public class RecordListFragment_ViewBinding implements Unbinder {
  private RecordListFragment target;

  public RecordListFragment_ViewBinding(RecordListFragment target, View source) {
    this.target = target;

    // The source view must contain every id below; a missing id or a view of the wrong class
    // throws, naming the field in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordListFragment target = this.target;
    // A second unbind on the same binding ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlLayout = null;
    target.et_content = null;
    target.img_search = null;
    target.img_del = null;
  }
}
