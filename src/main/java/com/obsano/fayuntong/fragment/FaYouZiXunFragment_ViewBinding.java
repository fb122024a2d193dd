/*
 * Looks up the fragment's list, category row, refresh layout, search box and clear icon in the
 * inflated view and routes clicks on the clear icon and both search controls to the fragment's
 * onClick. unbind undoes this: it nulls the fragment's fields and detaches the three listeners it
 * kept.
 */
package com.obsano.fayuntong.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FaYouZiXunFragment_ViewBinding implements Unbinder {
  private FaYouZiXunFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f0a026f;

  private View view7f0a084e;

  private View view7f0a027b;

  public FaYouZiXunFragment_ViewBinding(final FaYouZiXunFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rv_style_all = Utils.findRequiredViewAsType(source, R.id.rv_style_all, "field 'rv_style_all'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // img_del is both a bound field and a click target, so it is found once, cast to ImageView and
    // kept.
    view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'onClick'");
    target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
    view7f0a026f = view;
    // A debounced listener ignores a click that follows another too closely before forwarding it
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f0a084e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    view7f0a027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FaYouZiXunFragment target = this.target;
    // A second unbind fails with IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rv_style_all = null;
    target.srlLayout = null;
    target.et_content = null;
    target.img_del = null;

    // Listeners are detached before the view references are dropped.
    view7f0a026f.setOnClickListener(null);
    view7f0a026f = null;
    view7f0a084e.setOnClickListener(null);
    view7f0a084e = null;
    view7f0a027b.setOnClickListener(null);
    view7f0a027b = null;
  }
}
