/*
 * Assigns MineRenZhengActivity's titlebar and tv_submit from a root view and nulls them in
 * unbind(). With the one-argument constructor the root is the window's decor view, so
 * setContentView must already have run.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class MineRenZhengActivity_ViewBinding  implements Unbinder {
  private MineRenZhengActivity target;

  public MineRenZhengActivity_ViewBinding(MineRenZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineRenZhengActivity_ViewBinding(MineRenZhengActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    MineRenZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind() call fails at the check above.
    this.target = null;

    target.titlebar = null;
    target.tv_submit = null;
  }
}
