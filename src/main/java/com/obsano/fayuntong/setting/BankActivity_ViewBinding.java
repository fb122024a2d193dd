/*
 * Binds BankActivity's four EditText fields, title bar and submit button from a view tree, and
 * routes submit clicks to BankActivity.onClick through a DebouncingOnClickListener. unbind clears
 * those references and the click listener, and may run only once per binding.
 */
package com.obsano.fayuntong.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  /**
   * Submit button kept so unbind can remove its listener.
   */
  private View view7f0a00c0;

  public BankActivity_ViewBinding(BankActivity target) {
    // Binding to an activity searches its whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, naming the
    // field in the message.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_huhang = Utils.findRequiredViewAsType(source, R.id.et_huhang, "field 'et_huhang'", EditText.class);
    target.et_yinhang = Utils.findRequiredViewAsType(source, R.id.et_yinhang, "field 'et_yinhang'", EditText.class);
    target.et_yinhangka = Utils.findRequiredViewAsType(source, R.id.et_yinhangka, "field 'et_yinhangka'", EditText.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view7f0a00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_huhang = null;
    target.et_yinhang = null;
    target.et_yinhangka = null;
    target.titlebar = null;

    // Removing the listener drops its reference to target, so the button no longer keeps the
    // activity reachable.
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
  }
}
