/*
 * Binds GongdanDetaiOtherActivity's views to its fields and sends taps on seven views to its
 * onClick, using Butter Knife's lookup helpers. The constructor finds each view under a root,
 * stores it in the activity's field, and for clickable views adds a debouncing listener that calls
 * target.onClick(v). The binder keeps its own reference to each clicked view, so unbind can clear
 * the activity's fields and still detach every listener. Create one binding after the layout is
 * set, and call unbind only once.
 */
package com.obsano.fayuntong.gongdan.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class GongdanDetaiOtherActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and set to null in unbind, so a null value
   * means the bindings are already cleared.
   */
  private GongdanDetaiOtherActivity target;

  /**
   * Each view field holds a view that got a click listener, kept here so unbind can remove the
   * listener after the activity's own fields are nulled.
   */
  private View view7f0a0275;

  private View view7f0a027a;

  private View view7f0a07c2;

  private View view7f0a07d8;

  private View view7f0a078b;

  private View view7f0a0831;

  private View view7f0a074a;

  /**
   * Uses the window's decor view as the root. Called before the activity's layout is set, every
   * required lookup fails and throws.
   */
  public GongdanDetaiOtherActivity_ViewBinding(GongdanDetaiOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GongdanDetaiOtherActivity_ViewBinding(final GongdanDetaiOtherActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if R.id.title_bar is missing or is not a
    // CommonTitleBar. The quoted text names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // The description mentions both field and method because this view fills img_left and also
    // triggers onClick.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'img_left' and method 'onClick'");
    target.img_left = Utils.castView(view, R.id.img_left, "field 'img_left'", ImageView.class);
    view7f0a0275 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap calls onClick once. Every listener here calls the same target.onClick(v),
    // which must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    view7f0a027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_qiehuan = Utils.findRequiredViewAsType(source, R.id.ll_qiehuan, "field 'll_qiehuan'", LinearLayout.class);
    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_gongdan, "field 'tv_gongdan' and method 'onClick'");
    target.tv_gongdan = Utils.castView(view, R.id.tv_gongdan, "field 'tv_gongdan'", TextView.class);
    view7f0a07c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'onClick'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
    view7f0a07d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain View lookups without a cast, since these fields are bound as View.
    target.vw_gongdan = Utils.findRequiredView(source, R.id.vw_gongdan, "field 'vw_gongdan'");
    target.vw_kehu = Utils.findRequiredView(source, R.id.vw_kehu, "field 'vw_kehu'");
    target.vw_cancle = Utils.findRequiredView(source, R.id.vw_cancle, "field 'vw_cancle'");
    target.vw_pingjia = Utils.findRequiredView(source, R.id.vw_pingjia, "field 'vw_pingjia'");
    target.rr_yincang = Utils.findRequiredViewAsType(source, R.id.rr_yincang, "field 'rr_yincang'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    view7f0a078b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tv_pingjia' and method 'onClick'");
    target.tv_pingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tv_pingjia'", TextView.class);
    view7f0a0831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tongbu has no field in the activity. Only its click is wired, so view7f0a074a is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tongbu, "method 'onClick'");
    view7f0a074a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GongdanDetaiOtherActivity target = this.target;
    // A second unbind call fails here instead of quietly rebinding nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity is released even though the steps below only touch the local
    // copy.
    this.target = null;

    target.titleBar = null;
    target.img_left = null;
    target.rv_list = null;
    target.img_right = null;
    target.ll_qiehuan = null;
    target.mVpViewPage = null;
    target.tv_gongdan = null;
    target.tv_info = null;
    target.vw_gongdan = null;
    target.vw_kehu = null;
    target.vw_cancle = null;
    target.vw_pingjia = null;
    target.rr_yincang = null;
    target.tv_cancle = null;
    target.tv_pingjia = null;

    // Removing each listener also drops the anonymous listener's captured reference to the
    // activity. This uses the saved views because the activity's fields were nulled above.
    view7f0a0275.setOnClickListener(null);
    view7f0a0275 = null;
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
    view7f0a07c2.setOnClickListener(null);
    view7f0a07c2 = null;
    view7f0a07d8.setOnClickListener(null);
    view7f0a07d8 = null;
    view7f0a078b.setOnClickListener(null);
    view7f0a078b = null;
    view7f0a0831.setOnClickListener(null);
    view7f0a0831 = null;
    view7f0a074a.setOnClickListener(null);
    view7f0a074a = null;
  }
}
