/*
 * Binds views from a root view into fields of GongdanDetailGuanJiaActivity and routes clicks on
 * seven views to the activity's single onClick. The constructor looks up each id under the given
 * root, casts it to its field type and attaches a debounced listener where a click is wanted.
 * unbind reverses this: it clears every field and listener, and it may be called once only,
 * because a second call throws.
 */
package com.obsano.fayuntong.gongdan.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class GongdanDetailGuanJiaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value marks bindings that
   * are already cleared.
   */
  private GongdanDetailGuanJiaActivity target;

  /**
   * These view references exist only so unbind can detach the listeners without going through the
   * activity's fields.
   */
  private View viewImgLeft;

  private View viewImgRight;

  private View viewTvGongdan;

  private View viewTvInfo;

  private View viewTvCancle;

  private View viewTongbu;

  private View viewTvPingjia;

  public GongdanDetailGuanJiaActivity_ViewBinding(GongdanDetailGuanJiaActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GongdanDetailGuanJiaActivity_ViewBinding(final GongdanDetailGuanJiaActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn, and then stored into the matching viewXxx field.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // The description string only feeds the error message raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'img_left' and method 'onClick'");
    target.img_left = Utils.castView(view, R.id.img_left, "field 'img_left'", ImageView.class);
    viewImgLeft = view;
    // The debouncing listener drops a repeat click that arrives before its reset runs, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same onClick with the clicked view, so the activity must
        // tell them apart, for example by view id.
        target.onClick(clicked);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    viewImgRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_gongdan, "field 'tv_gongdan' and method 'onClick'");
    target.tv_gongdan = Utils.castView(view, R.id.tv_gongdan, "field 'tv_gongdan'", TextView.class);
    viewTvGongdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The vw_ fields are bound as plain View, so no cast is applied and any view type with this id
    // fits.
    target.vw_gongdan = Utils.findRequiredView(source, R.id.vw_gongdan, "field 'vw_gongdan'");
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'onClick'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
    viewTvInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vw_info = Utils.findRequiredView(source, R.id.vw_info, "field 'vw_info'");
    // The layout id drawerLayout is stored in the field ct1.
    target.ct1 = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'ct1'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vw_cancle = Utils.findRequiredView(source, R.id.vw_cancle, "field 'vw_cancle'");
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tv_pingjia' and method 'onClick'");
    target.tv_pingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tv_pingjia'", TextView.class);
    viewTvPingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vw_pingjia = Utils.findRequiredView(source, R.id.vw_pingjia, "field 'vw_pingjia'");
    target.vw_kehu = Utils.findRequiredView(source, R.id.vw_kehu, "field 'vw_kehu'");
    target.ll_qiehuan = Utils.findRequiredViewAsType(source, R.id.ll_qiehuan, "field 'll_qiehuan'", LinearLayout.class);
    target.rr_yincang = Utils.findRequiredViewAsType(source, R.id.rr_yincang, "field 'rr_yincang'", RelativeLayout.class);
    // tongbu gets a click listener but no activity field, so viewTongbu is the only reference kept
    // to it.
    view = Utils.findRequiredView(source, R.id.tongbu, "method 'onClick'");
    viewTongbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the reference and then nulls the field before clearing, so a later call sees null and
    // throws instead of clearing twice.
    GongdanDetailGuanJiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity instance outlives its
    // layout.
    target.titleBar = null;
    target.img_left = null;
    target.rv_list = null;
    target.img_right = null;
    target.mVpViewPage = null;
    target.tv_gongdan = null;
    target.vw_gongdan = null;
    target.tv_info = null;
    target.vw_info = null;
    target.ct1 = null;
    target.tv_cancle = null;
    target.vw_cancle = null;
    target.tv_pingjia = null;
    target.vw_pingjia = null;
    target.vw_kehu = null;
    target.ll_qiehuan = null;
    target.rr_yincang = null;

    // The listeners capture target, so each one is detached. The constructor assigns all seven
    // view fields, so none is null here on the first call.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewImgRight.setOnClickListener(null);
    viewImgRight = null;
    viewTvGongdan.setOnClickListener(null);
    viewTvGongdan = null;
    viewTvInfo.setOnClickListener(null);
    viewTvInfo = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewTongbu.setOnClickListener(null);
    viewTongbu = null;
    viewTvPingjia.setOnClickListener(null);
    viewTvPingjia = null;
  }
}
