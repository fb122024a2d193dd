/*
 * Binds a FaWuSearchActivity's view fields and its search-icon click to the views of its layout,
 * and releases them on unbind. The constructor finds each required view under the source view and
 * stores it in the target; unbind nulls those fields and removes the click listener, and can
 * succeed only once.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class FaWuSearchActivity_ViewBinding implements Unbinder {
  private FaWuSearchActivity target;

  /**
   * Kept so unbind can detach the click listener that was set on the search icon.
   */
  private View view1219;

  public FaWuSearchActivity_ViewBinding(FaWuSearchActivity target) {
    // With no source view given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FaWuSearchActivity_ViewBinding(final FaWuSearchActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view1219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Clicks on the search icon are forwarded to the activity's own onClick handler.
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FaWuSearchActivity target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mVpViewPage = null;
    target.rvStyle = null;
    target.et_content = null;

    view1219.setOnClickListener(null);
    view1219 = null;
  }
}
