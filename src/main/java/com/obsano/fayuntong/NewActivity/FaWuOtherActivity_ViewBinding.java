/*
 * Connects FaWuOtherActivity's seven view fields to views found under a root view. It routes
 * clicks on tv_fawu and tv_gongdan through debouncing listeners to the activity's single onClick
 * method. unbind clears the fields and listeners again, and may be called only once.
 */
package com.obsano.fayuntong.NewActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class FaWuOtherActivity_ViewBinding implements Unbinder {
  private FaWuOtherActivity target;

  private View fawuView;

  private View gongdanView;

  public FaWuOtherActivity_ViewBinding(FaWuOtherActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FaWuOtherActivity_ViewBinding(final FaWuOtherActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_kehu_num = Utils.findRequiredViewAsType(source, R.id.tv_kehu_num, "field 'tv_kehu_num'", TextView.class);
    target.tv_gongdan_num = Utils.findRequiredViewAsType(source, R.id.tv_gongdan_num, "field 'tv_gongdan_num'", TextView.class);
    target.tv_group_num = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tv_group_num'", TextView.class);
    target.tv_cont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tv_cont'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_content02 = Utils.findRequiredViewAsType(source, R.id.tv_content02, "field 'tv_content02'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_fawu, "method 'onClick'");
    fawuView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing the view to
    // onClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gongdan, "method 'onClick'");
    gongdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FaWuOtherActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_kehu_num = null;
    target.tv_gongdan_num = null;
    target.tv_group_num = null;
    target.tv_cont = null;
    target.tv_content = null;
    target.tv_content02 = null;

    // The click views are kept only so their listeners can be removed here. Removing them drops
    // the listeners' references to the activity.
    fawuView.setOnClickListener(null);
    fawuView = null;
    gongdanView.setOnClickListener(null);
    gongdanView = null;
  }
}
