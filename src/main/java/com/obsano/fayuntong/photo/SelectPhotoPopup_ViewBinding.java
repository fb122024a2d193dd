/*
 * Binds SelectPhotoPopup's three text views, following the same pattern as the SelectPhotoPopup02
 * binding. Each view is looked up by id, stored in the popup's field, and given a debouncing
 * listener that calls onClickButton. unbind clears the fields and listeners and throws if it is
 * called again.
 */
package com.obsano.fayuntong.photo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class SelectPhotoPopup_ViewBinding implements Unbinder {
  private SelectPhotoPopup target;

  private View nanView;

  private View nvView;

  private View baomiView;

  public SelectPhotoPopup_ViewBinding(SelectPhotoPopup target) {
    // Passes the popup as the source view, which works because BottomPopupView is a View.
    this(target, target);
  }

  public SelectPhotoPopup_ViewBinding(final SelectPhotoPopup target, View source) {
    this.target = target;

    View view;
    // The lookup fails fast with a message naming the field and method if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.nan, "field 'nan' and method 'onClickButton'");
    target.nan = Utils.castView(view, R.id.nan, "field 'nan'", TextView.class);
    nanView = view;
    // Debouncing keeps a quick double tap from starting a second gallery launch or permission
    // request.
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
    SelectPhotoPopup target = this.target;
    // A null target means unbind has already run, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nan = null;
    target.nv = null;
    target.baomi = null;

    // Clearing the listener before dropping the view leaves no path from the view back to the
    // popup after unbinding.
    nanView.setOnClickListener(null);
    nanView = null;
    nvView.setOnClickListener(null);
    nvView = null;
    baomiView.setOnClickListener(null);
    baomiView = null;
  }
}
