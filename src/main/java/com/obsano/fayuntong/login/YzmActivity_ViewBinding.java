/*
 * Connects a YzmActivity to its layout with ButterKnife. The constructor looks up the views the
 * activity needs, stores four of them in the activity's fields, and sends clicks on four views to
 * the activity's single onClick. Those four clicked views are also kept in this object so unbind,
 * which may run only once, can detach their listeners and clear the activity's fields.
 */
package com.obsano.fayuntong.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class YzmActivity_ViewBinding implements Unbinder {
  private YzmActivity target;

  private View view7f0a07bf;

  private View view7f0a00af;

  private View view7f0a082c;

  private View view7f0a02bd;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public YzmActivity_ViewBinding(YzmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YzmActivity_ViewBinding(final YzmActivity target, View source) {
    this.target = target;

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    View view;
    // This view is both the tvGetCode field and a click source, so it is looked up once and then
    // cast. A missing view or a view that is not a TextView makes ButterKnife throw.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0a07bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_del is only stored as a field here. No click listener is attached to it.
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password, "method 'onClick'");
    view7f0a082c = view;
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
    YzmActivity target = this.target;
    // target is cleared first, so a second unbind call fails with this exception instead of
    // clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_yzm = null;
    target.tvGetCode = null;
    target.img_del = null;

    // Removing each listener drops the anonymous listener's reference to the old target.
    view7f0a07bf.setOnClickListener(null);
    view7f0a07bf = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a082c.setOnClickListener(null);
    view7f0a082c = null;
    view7f0a02bd.setOnClickListener(null);
    view7f0a02bd = null;
  }
}
