/*
 * Binds FaWuActivity's titleBar field and routes clicks on ll_tel to the activity's onClick
 * through a debounced listener. unbind() clears the field and the listener and may run only once.
 */
package com.obsano.fayuntong.money;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class FaWuActivity_ViewBinding implements Unbinder {
  private FaWuActivity target;

  private View viewLlTel;

  public FaWuActivity_ViewBinding(FaWuActivity target) {
    // Uses the window's decor view as the lookup root, which works only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public FaWuActivity_ViewBinding(final FaWuActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // ll_tel is only clickable, not stored on the activity, so this binder keeps it in viewLlTel
    // to detach the listener later.
    view = Utils.findRequiredView(source, R.id.ll_tel, "method 'onClick'");
    viewLlTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FaWuActivity target = this.target;
    // Nulling target before clearing the fields marks the binding as released; any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    viewLlTel.setOnClickListener(null);
    viewLlTel = null;
  }
}
