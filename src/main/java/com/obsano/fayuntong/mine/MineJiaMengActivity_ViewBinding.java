/*
 * Looks up each view that MineJiaMengActivity marks with @BindView and stores it in the matching
 * field, then sets those fields back to null on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when the id is missing from the layout or the view has
 * another type, and names the field in its message.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class MineJiaMengActivity_ViewBinding implements Unbinder {
  private MineJiaMengActivity target;

  public MineJiaMengActivity_ViewBinding(MineJiaMengActivity target) {
    // Binding against an activity searches from its window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MineJiaMengActivity_ViewBinding(MineJiaMengActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvStyle'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.et_qiye = Utils.findRequiredViewAsType(source, R.id.et_qiye, "field 'et_qiye'", EditText.class);
  }

  @Override
  public void unbind() {
    MineJiaMengActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rvStyle = null;
    target.tv_submit = null;
    target.tv_name = null;
    target.et_content = null;
    target.et_name = null;
    target.et_tel = null;
    target.et_qiye = null;
  }
}
