/*
 * Binds the five view fields of RecordListVideoFragment to the views with matching ids in an
 * inflated layout, and sets them back to null on unbind. Each lookup goes through
 * findRequiredViewAsType, which throws when a view is missing or has another type, so the layout
 * must contain all five ids.
 */
package com.obsano.fayuntong.im.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordListVideoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards.
   */
  private RecordListVideoFragment target;

  @UiThread
  public RecordListVideoFragment_ViewBinding(RecordListVideoFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListVideoFragment target = this.target;
    // unbind works once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.rvList = null;
    target.srlLayout = null;
    target.et_content = null;
    target.img_search = null;
    target.ll_yincang = null;
  }
}
