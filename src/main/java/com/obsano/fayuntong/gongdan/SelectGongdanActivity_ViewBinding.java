/*
 * Connects the eight view fields of SelectGongdanActivity to their layout views by id, and
 * releases them again. Each lookup goes through Utils.findRequiredViewAsType, which requires the
 * view to exist with the given type and uses the quoted field name in its error. unbind clears
 * every field and drops the activity reference, so a second call throws.
 */
package com.obsano.fayuntong.gongdan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class SelectGongdanActivity_ViewBinding implements Unbinder {
  private SelectGongdanActivity target;

  public SelectGongdanActivity_ViewBinding(SelectGongdanActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectGongdanActivity_ViewBinding(SelectGongdanActivity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rvList'", ListView.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.rv_zimu = Utils.findRequiredViewAsType(source, R.id.rv_zimu, "field 'rv_zimu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectGongdanActivity target = this.target;
    // Guards against a second unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.iv_search = null;
    target.iv_del = null;
    target.iv_back = null;
    target.rvList = null;
    target.rvStyle = null;
    target.cv = null;
    target.rv_zimu = null;
  }
}
