/*
 * Binds GongdanDetailActivity's many views to its fields and routes taps on six views to its
 * onClick, through Butter Knife's lookup helpers. In one pass the constructor looks up each
 * required id under a root view, casts it where the field has a narrower type, and stores it on
 * the activity. For clickable views, it also saves the view in this binder and attaches a
 * debouncing listener that calls target.onClick(v). unbind reverses this: it nulls the target,
 * clears every bound activity field, then removes each listener through the saved views. Construct
 * after the layout is set and unbind once, typically when the activity is destroyed.
 */
package com.obsano.fayuntong.gongdan.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class GongdanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, and a null value marks
   * the bindings as already cleared.
   */
  private GongdanDetailActivity target;

  /**
   * The six view fields keep the clickable views so unbind can detach their listeners after the
   * activity's fields are set to null.
   */
  private View view7f0a0275;

  private View view7f0a027a;

  private View view7f0a0784;

  private View view7f0a0831;

  private View view7f0a074a;

  private View view7f0a086e;

  /**
   * Roots the lookups at the window's decor view. If the layout has not been set yet, the first
   * required lookup throws IllegalStateException.
   */
  public GongdanDetailActivity_ViewBinding(GongdanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order, and the first missing or wrongly typed view throws, leaving later
   * fields unset and no binder returned.
   */
  public GongdanDetailActivity_ViewBinding(final GongdanDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the thrown message, naming which field failed to bind.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // For views that are both fields and click targets, the binder first fetches the plain View,
    // then castView checks it against ImageView and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'img_left' and method 'onClick'");
    target.img_left = Utils.castView(view, R.id.img_left, "field 'img_left'", ImageView.class);
    view7f0a0275 = view;
    // DebouncingOnClickListener ignores extra clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once. Every listener forwards to the same
    // target.onClick(v), so the activity must branch on v's id.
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
    // Three RecyclerView fields come from rv_list, rv_fujian and rv_weituo, besides nr_fujian and
    // cl_fujian below. Each is only located here; adapters are not set.
    target.rv_fujian = Utils.findRequiredViewAsType(source, R.id.rv_fujian, "field 'rv_fujian'", RecyclerView.class);
    target.rv_weituo = Utils.findRequiredViewAsType(source, R.id.rv_weituo, "field 'rv_weituo'", RecyclerView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_xuqiu = Utils.findRequiredViewAsType(source, R.id.tv_xuqiu, "field 'tv_xuqiu'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_erji = Utils.findRequiredViewAsType(source, R.id.ll_erji, "field 'll_erji'", LinearLayout.class);
    target.ll_lvshihan = Utils.findRequiredViewAsType(source, R.id.ll_lvshihan, "field 'll_lvshihan'", LinearLayout.class);
    target.ll_caozuo = Utils.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'll_caozuo'", LinearLayout.class);
    target.ll_queren = Utils.findRequiredViewAsType(source, R.id.ll_queren, "field 'll_queren'", LinearLayout.class);
    target.ll_jieguo = Utils.findRequiredViewAsType(source, R.id.ll_jieguo, "field 'll_jieguo'", LinearLayout.class);
    target.ll_dingzhi = Utils.findRequiredViewAsType(source, R.id.ll_dingzhi, "field 'll_dingzhi'", LinearLayout.class);
    // tv_bohui is both a field and a click source, so it is the only view in this block that gets
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui' and method 'onClick'");
    target.tv_bohui = Utils.castView(view, R.id.tv_bohui, "field 'tv_bohui'", TextView.class);
    view7f0a0784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The RelativeLayout groups cv_neirong, cv_chuli, cv_sure and cv_cancle are each followed by
    // the TextViews and lists bound inside them. The nesting is not checked, since all lookups use
    // the same root.
    target.cv_neirong = Utils.findRequiredViewAsType(source, R.id.cv_neirong, "field 'cv_neirong'", RelativeLayout.class);
    target.nr_result = Utils.findRequiredViewAsType(source, R.id.nr_result, "field 'nr_result'", TextView.class);
    target.nr_fujian = Utils.findRequiredViewAsType(source, R.id.nr_fujian, "field 'nr_fujian'", RecyclerView.class);
    target.nr_succ_time = Utils.findRequiredViewAsType(source, R.id.nr_succ_time, "field 'nr_succ_time'", TextView.class);
    target.nr_sure_nick = Utils.findRequiredViewAsType(source, R.id.nr_sure_nick, "field 'nr_sure_nick'", TextView.class);
    target.nr_time = Utils.findRequiredViewAsType(source, R.id.nr_time, "field 'nr_time'", TextView.class);
    target.cv_chuli = Utils.findRequiredViewAsType(source, R.id.cv_chuli, "field 'cv_chuli'", RelativeLayout.class);
    target.cl_result = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'cl_result'", TextView.class);
    target.cl_fujian = Utils.findRequiredViewAsType(source, R.id.cl_fujian, "field 'cl_fujian'", RecyclerView.class);
    target.cl_succ_time = Utils.findRequiredViewAsType(source, R.id.cl_succ_time, "field 'cl_succ_time'", TextView.class);
    target.cv_sure = Utils.findRequiredViewAsType(source, R.id.cv_sure, "field 'cv_sure'", RelativeLayout.class);
    target.qr_nick = Utils.findRequiredViewAsType(source, R.id.qr_nick, "field 'qr_nick'", TextView.class);
    target.qr_time = Utils.findRequiredViewAsType(source, R.id.qr_time, "field 'qr_time'", TextView.class);
    // Bound the same way as in the other detail screen, and tv_pingjia's click also goes to
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tv_pingjia' and method 'onClick'");
    target.tv_pingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tv_pingjia'", TextView.class);
    view7f0a0831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.vw_pingjia = Utils.findRequiredView(source, R.id.vw_pingjia, "field 'vw_pingjia'");
    target.cv_cancle = Utils.findRequiredViewAsType(source, R.id.cv_cancle, "field 'cv_cancle'", RelativeLayout.class);
    target.qx_nick = Utils.findRequiredViewAsType(source, R.id.qx_nick, "field 'qx_nick'", TextView.class);
    target.qx_yuanyin = Utils.findRequiredViewAsType(source, R.id.qx_yuanyin, "field 'qx_yuanyin'", TextView.class);
    target.qx_time = Utils.findRequiredViewAsType(source, R.id.qx_time, "field 'qx_time'", TextView.class);
    target.rr_yincang = Utils.findRequiredViewAsType(source, R.id.rr_yincang, "field 'rr_yincang'", RelativeLayout.class);
    target.ll_leixing = Utils.findRequiredViewAsType(source, R.id.ll_leixing, "field 'll_leixing'", LinearLayout.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    // tongbu and tv_sure only get click listeners and have no activity field. The binder's saved
    // views are their only references here.
    view = Utils.findRequiredView(source, R.id.tongbu, "method 'onClick'");
    view7f0a074a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view7f0a086e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GongdanDetailActivity target = this.target;
    // Calling unbind twice throws instead of failing later on the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared so the activity no longer holds views after
    // unbinding. A new bound field needs a matching line here.
    target.titleBar = null;
    target.img_left = null;
    target.rv_list = null;
    target.img_right = null;
    target.rv_fujian = null;
    target.rv_weituo = null;
    target.tv_nick = null;
    target.tv_style = null;
    target.tv_xuqiu = null;
    target.tv_time = null;
    target.ll_erji = null;
    target.ll_lvshihan = null;
    target.ll_caozuo = null;
    target.ll_queren = null;
    target.ll_jieguo = null;
    target.ll_dingzhi = null;
    target.tv_bohui = null;
    target.tv_status = null;
    target.cv_neirong = null;
    target.nr_result = null;
    target.nr_fujian = null;
    target.nr_succ_time = null;
    target.nr_sure_nick = null;
    target.nr_time = null;
    target.cv_chuli = null;
    target.cl_result = null;
    target.cl_fujian = null;
    target.cl_succ_time = null;
    target.cv_sure = null;
    target.qr_nick = null;
    target.qr_time = null;
    target.tv_pingjia = null;
    target.vw_pingjia = null;
    target.cv_cancle = null;
    target.qx_nick = null;
    target.qx_yuanyin = null;
    target.qx_time = null;
    target.rr_yincang = null;
    target.ll_leixing = null;
    target.tv_leixing = null;

    // Each listener captures the activity, so removing it drops that reference from the view. The
    // saved views are used because the activity's fields are already null.
    view7f0a0275.setOnClickListener(null);
    view7f0a0275 = null;
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
    view7f0a0784.setOnClickListener(null);
    view7f0a0784 = null;
    view7f0a0831.setOnClickListener(null);
    view7f0a0831 = null;
    view7f0a074a.setOnClickListener(null);
    view7f0a074a = null;
    // tv_sure is released last, in the same way as the other field-less click target, tongbu.
    view7f0a086e.setOnClickListener(null);
    view7f0a086e = null;
  }
}
