/*
 * Connects FaWuNewActivity to its layout. The constructor looks up each annotated view by id,
 * casts it into the matching activity field, and attaches debounced click listeners that forward
 * three views to the activity's onClick. unbind reverses this and can run only once, clearing the
 * fields and removing the listeners.
 */
package com.obsano.fayuntong.NewActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;

public class FaWuNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and a null value marks the binding as
   * cleared.
   */
  private FaWuNewActivity target;

  /**
   * The three clicked views are kept in these fields so unbind can remove their listeners.
   */
  private View view7f0a07b6;

  private View view7f0a07c2;

  private View view7f0a031c;

  /**
   * The window's decor view is used as the lookup root, so the content view must already be set.
   * onCreate calls setContentView before binding.
   */
  public FaWuNewActivity_ViewBinding(FaWuNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaWuNewActivity_ViewBinding(final FaWuNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the message names the field. A layout change therefore fails at bind time instead of at
    // first use.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_zhuguan = Utils.findRequiredViewAsType(source, R.id.tv_zhuguan, "field 'tv_zhuguan'", TextView.class);
    target.tv_goutong = Utils.findRequiredViewAsType(source, R.id.tv_goutong, "field 'tv_goutong'", TextView.class);
    target.tv_cont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tv_cont'", TextView.class);
    target.tv_tag01 = Utils.findRequiredViewAsType(source, R.id.tv_tag01, "field 'tv_tag01'", TextView.class);
    target.tv_tag02 = Utils.findRequiredViewAsType(source, R.id.tv_tag02, "field 'tv_tag02'", TextView.class);
    target.tv_tag03 = Utils.findRequiredViewAsType(source, R.id.tv_tag03, "field 'tv_tag03'", TextView.class);
    target.tv_tag04 = Utils.findRequiredViewAsType(source, R.id.tv_tag04, "field 'tv_tag04'", TextView.class);
    target.tv_num01 = Utils.findRequiredViewAsType(source, R.id.tv_num01, "field 'tv_num01'", TextView.class);
    target.tv_num02 = Utils.findRequiredViewAsType(source, R.id.tv_num02, "field 'tv_num02'", TextView.class);
    target.tv_num03 = Utils.findRequiredViewAsType(source, R.id.tv_num03, "field 'tv_num03'", TextView.class);
    target.tv_num04 = Utils.findRequiredViewAsType(source, R.id.tv_num04, "field 'tv_num04'", TextView.class);
    target.iv_zhuguan = Utils.findRequiredViewAsType(source, R.id.iv_zhuguan, "field 'iv_zhuguan'", ImageView.class);
    target.iv_goutong = Utils.findRequiredViewAsType(source, R.id.iv_goutong, "field 'iv_goutong'", ImageView.class);
    target.cv_img = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cv_img'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fawu, "method 'onClick'");
    view7f0a07b6 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap on tv_fawu does not start two conversation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gongdan, "method 'onClick'");
    view7f0a07c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onClick'");
    view7f0a031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaWuNewActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_zhuguan = null;
    target.tv_goutong = null;
    target.tv_cont = null;
    target.tv_tag01 = null;
    target.tv_tag02 = null;
    target.tv_tag03 = null;
    target.tv_tag04 = null;
    target.tv_num01 = null;
    target.tv_num02 = null;
    target.tv_num03 = null;
    target.tv_num04 = null;
    target.iv_zhuguan = null;
    target.iv_goutong = null;
    target.cv_img = null;
    target.tv_name = null;

    // Removing the listeners drops their references to the activity through the captured target.
    view7f0a07b6.setOnClickListener(null);
    view7f0a07b6 = null;
    view7f0a07c2.setOnClickListener(null);
    view7f0a07c2 = null;
    view7f0a031c.setOnClickListener(null);
    view7f0a031c = null;
  }
}
