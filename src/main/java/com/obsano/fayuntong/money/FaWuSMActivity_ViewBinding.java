/*
 * Binds FaWuSMActivity's fields and routes clicks on tv_location, ll_time and tv_sure through
 * debounced listeners to its one onClick. tv_location is both a field and a click target, so a
 * single lookup serves both. The binder keeps the three clickable views so unbind() can detach
 * their listeners after nulling the fields. unbind() may run only once.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class FaWuSMActivity_ViewBinding implements Unbinder {
  private FaWuSMActivity target;

  /**
   * Holds a reference to the same view as target.tv_location. The activity's field is nulled first
   * in unbind(), so this copy is what stays available to remove the listener.
   */
  private View viewTvLocation;

  private View viewTvSure;

  private View viewLlTime;

  public FaWuSMActivity_ViewBinding(FaWuSMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaWuSMActivity_ViewBinding(final FaWuSMActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // One lookup covers both uses, so the description string names both the field and the method
    // in any error.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onClick'");
    // castView checks that the found view is a TextView and throws IllegalStateException naming
    // the field if it is not.
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_xuqiu = Utils.findRequiredViewAsType(source, R.id.et_xuqiu, "field 'et_xuqiu'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    // ll_time has no field on the activity; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FaWuSMActivity target = this.target;
    // Fails fast on a second unbind(), since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_location = null;
    target.tv_time = null;
    target.tv_num = null;
    target.et_xuqiu = null;
    target.et_address = null;
    target.et_tel = null;

    // Removes every listener that captures target, so the views no longer keep the activity alive.
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
