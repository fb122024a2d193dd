/*
 * Connects PersonActivity's annotated view fields to the views in its layout and later releases
 * them. Each lookup throws if the id is missing or the view has a different type, so the layout
 * and the field types must agree. unbind nulls every field, and a second call fails because the
 * target has already been cleared.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonActivity_ViewBinding(PersonActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_zheng = Utils.findRequiredViewAsType(source, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
    target.iv_fan = Utils.findRequiredViewAsType(source, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_info_location = Utils.findRequiredViewAsType(source, R.id.tv_info_location, "field 'tv_info_location'", TextView.class);
    target.tv_info_gender = Utils.findRequiredViewAsType(source, R.id.tv_info_gender, "field 'tv_info_gender'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.titlebar = null;
    target.tv_name = null;
    target.iv_zheng = null;
    target.iv_fan = null;
    target.tv_card = null;
    target.tv_info_location = null;
    target.tv_info_gender = null;
  }
}
