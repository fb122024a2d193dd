/*
 * Finds the title bar and voice list in the activity's layout by id and assigns them to its
 * fields, throwing when either view is missing or of the wrong type. unbind nulls both fields, and
 * a second call throws IllegalStateException.
 */
package com.obsano.fayuntong.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class VoicePlayActivity_ViewBinding implements Unbinder {
  private VoicePlayActivity target;

  /**
   * Uses the window's decor view as the root for the lookup.
   */
  public VoicePlayActivity_ViewBinding(VoicePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoicePlayActivity_ViewBinding(VoicePlayActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvStyle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoicePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rvStyle = null;
  }
}
