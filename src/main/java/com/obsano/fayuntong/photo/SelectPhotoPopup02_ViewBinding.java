/*
 * Binds SelectPhotoPopup02's three text views. The constructor finds each view by id under the
 * source view, stores it in the popup's field, and attaches a debouncing listener that forwards
 * clicks to onClickButton. unbind undoes all of this and may run only once per binding.
 */
package com.obsano.fayuntong.photo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class SelectPhotoPopup02_ViewBinding implements Unbinder {
  private SelectPhotoPopup02 target;

  private View nanView;

  private View nvView;

  private View baomiView;

  public SelectPhotoPopup02_ViewBinding(SelectPhotoPopup02 target) {
    // The popup is itself a View, so it serves as its own root for the id lookups.
    this(target, target);
  }

  public SelectPhotoPopup02_ViewBinding(final SelectPhotoPopup02 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.nan, "field 'nan' and method 'onClickButton'");
    target.nan = Utils.castView(view, R.id.nan, "field 'nan'", TextView.class);
    nanView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap cannot launch the gallery twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nv, "field 'nv' and method 'onClickButton'");
    target.nv = Utils.castView(view, R.id.nv, "field 'nv'", TextView.class);
    nvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.baomi, "field 'baomi' and method 'onClickButton'");
    target.baomi = Utils.castView(view, R.id.baomi, "field 'baomi'", TextView.class);
    baomiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickButton(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPhotoPopup02 target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nan = null;
    target.nv = null;
    target.baomi = null;

    // Each listener is removed before the reference is dropped, so the views stop calling back
    // into the popup.
    nanView.setOnClickListener(null);
    nanView = null;
    nvView.setOnClickListener(null);
    nvView = null;
    baomiView.setOnClickListener(null);
    baomiView = null;
  }
}
