package com.obsano.fayuntong.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;

/**
 * Binds five views of TaoCanActivity. No click handlers are attached.
 */
public class TaoCanActivity_ViewBinding implements Unbinder {
  private TaoCanActivity target;

  public TaoCanActivity_ViewBinding(TaoCanActivity target) {
    // Looks up views under the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TaoCanActivity_ViewBinding(TaoCanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.cv_img = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cv_img'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    TaoCanActivity target = this.target;
    // Calling unbind twice throws. The target is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.img = null;
    target.cv_img = null;
    target.nick = null;
    target.tv_time = null;
  }
}
