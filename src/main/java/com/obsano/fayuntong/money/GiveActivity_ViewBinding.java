/*
 * Connects GiveActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each view by id, casts it to the field's type, and installs debouncing
 * listeners that forward to target.onClick for the four clickable ids. Those clickable views are
 * kept in fields so unbind can detach their listeners. unbind nulls every field and listener and
 * can run only once.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class GiveActivity_ViewBinding implements Unbinder {
  private GiveActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view7f0a02dc;

  private View view7f0a02a2;

  private View view7f0a00c3;

  private View view7f0a033e;

  @UiThread
  public GiveActivity_ViewBinding(GiveActivity target) {
    // Searches from the window's decor view, which contains the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveActivity_ViewBinding(final GiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'iv_zheng' and method 'onClick'");
    target.iv_zheng = Utils.castView(view, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
    view7f0a02dc = view;
    // The debouncing listener lets one click through and ignores further clicks until it
    // re-enables on the next main-thread post, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'iv_fan' and method 'onClick'");
    target.iv_fan = Utils.castView(view, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
    view7f0a02a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_info_location = Utils.findRequiredViewAsType(source, R.id.tv_info_location, "field 'tv_info_location'", TextView.class);
    target.et_info_name = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'et_info_name'", EditText.class);
    target.et_info_card = Utils.findRequiredViewAsType(source, R.id.et_info_card, "field 'et_info_card'", EditText.class);
    target.et_info_tel = Utils.findRequiredViewAsType(source, R.id.et_info_tel, "field 'et_info_tel'", EditText.class);
    // btn_tijiao and ll_info_location have no field, so only the listener and stored view are set.
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "method 'onClick'");
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_location, "method 'onClick'");
    view7f0a033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveActivity target = this.target;
    // target is nulled after the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.iv_zheng = null;
    target.iv_fan = null;
    target.tv_info_location = null;
    target.et_info_name = null;
    target.et_info_card = null;
    target.et_info_tel = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    view7f0a02dc.setOnClickListener(null);
    view7f0a02dc = null;
    view7f0a02a2.setOnClickListener(null);
    view7f0a02a2 = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
    view7f0a033e.setOnClickListener(null);
    view7f0a033e = null;
  }
}
