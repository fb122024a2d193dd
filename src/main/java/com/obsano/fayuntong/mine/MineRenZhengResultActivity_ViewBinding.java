/*
 * Finds iv_renzheng and titlebar in a root view and stores them in MineRenZhengResultActivity;
 * unbind() sets both back to null. The one-argument form searches the window's decor view, and
 * each id must be present or binding fails.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class MineRenZhengResultActivity_ViewBinding  implements Unbinder {
  private MineRenZhengResultActivity target;

  public MineRenZhengResultActivity_ViewBinding(MineRenZhengResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineRenZhengResultActivity_ViewBinding(MineRenZhengResultActivity target, View source) {
    this.target = target;

    target.iv_renzheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'iv_renzheng'", ImageView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    MineRenZhengResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means unbind() works once; later calls throw.
    this.target = null;

    target.iv_renzheng = null;
    target.titlebar = null;
  }
}
