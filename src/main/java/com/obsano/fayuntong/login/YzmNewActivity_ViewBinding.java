/*
 * Connects a YzmNewActivity to its layout with ButterKnife. It fills the code input and the
 * get-code text view, and sends clicks on the get-code, login and back views through debouncing
 * listeners to the activity's onClick. unbind clears those fields and listeners, and it may be
 * called only once.
 */
package com.obsano.fayuntong.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class YzmNewActivity_ViewBinding implements Unbinder {
  private YzmNewActivity target;

  private View view7f0a07bf;

  private View view7f0a00af;

  private View view7f0a02bd;

  public YzmNewActivity_ViewBinding(YzmNewActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YzmNewActivity_ViewBinding(final YzmNewActivity target, View source) {
    this.target = target;

    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    View view;
    // This view is both the tvGetCode field and a click source, so it is looked up once. The cast
    // fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0a07bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only three views get listeners here, matching the three ids in the activity's @OnClick.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a02bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YzmNewActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_yzm = null;
    target.tvGetCode = null;

    // Detaching each listener releases the listener's hold on the old target.
    view7f0a07bf.setOnClickListener(null);
    view7f0a07bf = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a02bd.setOnClickListener(null);
    view7f0a02bd = null;
  }
}
