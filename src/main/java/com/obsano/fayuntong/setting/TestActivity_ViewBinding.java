/*
 * Assigns TestActivity's two arrow images and its HorizontalScrollView from the layout, and clears
 * those three fields again when unbind() is called.
 */
package com.obsano.fayuntong.setting;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Searches from the decor view, so it needs setContentView to have run first.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong class.
   */
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
  }

  /**
   * A second call throws, because target is cleared on the first one.
   */
  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_left = null;
    target.img_right = null;
    target.horizontalScrollView = null;
  }
}
