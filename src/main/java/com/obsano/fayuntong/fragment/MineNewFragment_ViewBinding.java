/*
 * Binds MineNewFragment's one clickable view. The constructor finds ll_setting under source,
 * throwing if it is absent, and attaches a debouncing listener that forwards to the fragment's
 * onClick; the fragment gets no field for this view. unbind detaches that listener and throws if
 * it is called twice.
 */
package com.obsano.fayuntong.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class MineNewFragment_ViewBinding implements Unbinder {
  private MineNewFragment target;

  private View llSettingView;

  public MineNewFragment_ViewBinding(final MineNewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llSettingView.setOnClickListener(null);
    llSettingView = null;
  }
}
