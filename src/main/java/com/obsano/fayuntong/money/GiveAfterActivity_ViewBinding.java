/*
 * Attaches GiveAfterActivity's views to its fields and detaches them again. The one-argument
 * constructor searches the activity's decor view, so the content view must already be set. Each
 * lookup fails, naming the quoted field, when an id is missing or the view has the wrong type.
 * unbind nulls every field and may run only once.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class GiveAfterActivity_ViewBinding implements Unbinder {
  private GiveAfterActivity target;

  public GiveAfterActivity_ViewBinding(GiveAfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiveAfterActivity_ViewBinding(GiveAfterActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_zheng = Utils.findRequiredViewAsType(source, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
    target.iv_fan = Utils.findRequiredViewAsType(source, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_info_location = Utils.findRequiredViewAsType(source, R.id.tv_info_location, "field 'tv_info_location'", TextView.class);
    target.tv_info_tel = Utils.findRequiredViewAsType(source, R.id.tv_info_tel, "field 'tv_info_tel'", TextView.class);
  }

  @Override
  public void unbind() {
    GiveAfterActivity target = this.target;
    // A second unbind throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_name = null;
    target.iv_zheng = null;
    target.iv_fan = null;
    target.tv_card = null;
    target.tv_info_location = null;
    target.tv_info_tel = null;
  }
}
