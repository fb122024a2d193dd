/*
 * Binds OtherDetailFragment's view fields to a layout and wires four views to the fragment's
 * single onClick method. The constructor looks up and casts each view. For the four clickable ones
 * it also installs a debouncing listener and keeps the view in a field of its own; two of these
 * views are not assigned to any fragment field. unbind nulls the fragment's fields first and then
 * uses those kept references to remove the listeners, so it must run only once after construction.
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

public class OtherDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private OtherDetailFragment target;

  /**
   * Kept so unbind can remove the listener without relying on the fragment's tv_bohui field, which
   * it nulls earlier.
   */
  private View viewBohui;

  /**
   * Same role for tv_pingjia.
   */
  private View viewPingjia;

  /**
   * tv_sure is not stored in the fragment, so this reference is the only way unbind can reach its
   * listener.
   */
  private View viewSure;

  /**
   * Same role for ll_look, which is also not stored in the fragment.
   */
  private View viewLook;

  /**
   * target is final because each anonymous listener captures it to forward clicks.
   */
  public OtherDetailFragment_ViewBinding(final OtherDetailFragment target, View source) {
    this.target = target;

    // Reused holder for the four views that need both a lookup and a listener.
    View view;
    // The class passed to each lookup must match the layout's element or one of its superclasses,
    // otherwise the lookup throws. The RecyclerView type here comes from the AndroidX package.
    target.rv_fujian = Utils.findRequiredViewAsType(source, R.id.rv_fujian, "field 'rv_fujian'", RecyclerView.class);
    target.rv_weituo = Utils.findRequiredViewAsType(source, R.id.rv_weituo, "field 'rv_weituo'", RecyclerView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.tv_jiaji = Utils.findRequiredViewAsType(source, R.id.tv_jiaji, "field 'tv_jiaji'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_xuqiu = Utils.findRequiredViewAsType(source, R.id.tv_xuqiu, "field 'tv_xuqiu'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_erji = Utils.findRequiredViewAsType(source, R.id.ll_erji, "field 'll_erji'", LinearLayout.class);
    target.ll_lvshihan = Utils.findRequiredViewAsType(source, R.id.ll_lvshihan, "field 'll_lvshihan'", LinearLayout.class);
    target.ll_caozuo = Utils.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'll_caozuo'", LinearLayout.class);
    // Clickable views are found untyped first, so the same object can be cast into the field and
    // also given a listener. The description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui' and method 'onClick'");
    target.tv_bohui = Utils.castView(view, R.id.tv_bohui, "field 'tv_bohui'", TextView.class);
    viewBohui = view;
    // The debouncing base class filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view, so the one onClick on the fragment serves all
        // four views.
        target.onClick(p0);
      }
    });
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // cv_neirong, cv_chuli, cv_sure and cv_cancle are bound as RelativeLayout, so changing their
    // element type in the layout breaks this cast.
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
    target.cv_cancle = Utils.findRequiredViewAsType(source, R.id.cv_cancle, "field 'cv_cancle'", RelativeLayout.class);
    target.qx_nick = Utils.findRequiredViewAsType(source, R.id.qx_nick, "field 'qx_nick'", TextView.class);
    target.qx_yuanyin = Utils.findRequiredViewAsType(source, R.id.qx_yuanyin, "field 'qx_yuanyin'", TextView.class);
    target.qx_time = Utils.findRequiredViewAsType(source, R.id.qx_time, "field 'qx_time'", TextView.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.ll_susong = Utils.findRequiredViewAsType(source, R.id.ll_susong, "field 'll_susong'", LinearLayout.class);
    target.ll_gaixu = Utils.findRequiredViewAsType(source, R.id.ll_gaixu, "field 'll_gaixu'", LinearLayout.class);
    target.ll_hetong = Utils.findRequiredViewAsType(source, R.id.ll_hetong, "field 'll_hetong'", LinearLayout.class);
    target.ll_update = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'll_update'", LinearLayout.class);
    target.tv_yuangao = Utils.findRequiredViewAsType(source, R.id.tv_yuangao, "field 'tv_yuangao'", TextView.class);
    target.tv_beigao = Utils.findRequiredViewAsType(source, R.id.tv_beigao, "field 'tv_beigao'", TextView.class);
    target.tv_kehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tv_kehu'", TextView.class);
    target.tv_suqiu = Utils.findRequiredViewAsType(source, R.id.tv_suqiu, "field 'tv_suqiu'", TextView.class);
    target.tv_gaishu = Utils.findRequiredViewAsType(source, R.id.tv_gaishu, "field 'tv_gaishu'", TextView.class);
    target.tv_guanlian = Utils.findRequiredViewAsType(source, R.id.tv_guanlian, "field 'tv_guanlian'", TextView.class);
    target.tv_zhe = Utils.findRequiredViewAsType(source, R.id.tv_zhe, "field 'tv_zhe'", TextView.class);
    target.iv_zhe = Utils.findRequiredViewAsType(source, R.id.iv_zhe, "field 'iv_zhe'", ImageView.class);
    target.ll_zhe = Utils.findRequiredViewAsType(source, R.id.ll_zhe, "field 'll_zhe'", LinearLayout.class);
    target.ll_queren = Utils.findRequiredViewAsType(source, R.id.ll_queren, "field 'll_queren'", LinearLayout.class);
    target.ll_jieguo = Utils.findRequiredViewAsType(source, R.id.ll_jieguo, "field 'll_jieguo'", LinearLayout.class);
    target.rv_xuqiu = Utils.findRequiredViewAsType(source, R.id.rv_xuqiu, "field 'rv_xuqiu'", RecyclerView.class);
    target.ll_dingzhi = Utils.findRequiredViewAsType(source, R.id.ll_dingzhi, "field 'll_dingzhi'", LinearLayout.class);
    // tv_pingjia follows the same two-step pattern as tv_bohui: it is stored in a field and also
    // forwards clicks.
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tv_pingjia' and method 'onClick'");
    target.tv_pingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tv_pingjia'", TextView.class);
    viewPingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_leixing = Utils.findRequiredViewAsType(source, R.id.ll_leixing, "field 'll_leixing'", LinearLayout.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    // tv_sure is looked up only for its listener. The message mentions just the method because no
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_look is handled the same way: it is a click target with no field of its own.
    view = Utils.findRequiredView(source, R.id.ll_look, "method 'onClick'");
    viewLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor in two passes: field references first, then the four listeners.
   */
  @Override
  public void unbind() {
    OtherDetailFragment target = this.target;
    // A second call finds target null and throws instead of detaching again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, including tv_bohui and tv_pingjia, whose
    // listeners are removed further down.
    target.rv_fujian = null;
    target.rv_weituo = null;
    target.tv_nick = null;
    target.tv_jiaji = null;
    target.tv_style = null;
    target.tv_xuqiu = null;
    target.tv_time = null;
    target.ll_erji = null;
    target.ll_lvshihan = null;
    target.ll_caozuo = null;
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
    target.cv_cancle = null;
    target.qx_nick = null;
    target.qx_yuanyin = null;
    target.qx_time = null;
    target.tv_update = null;
    target.ll_susong = null;
    target.ll_gaixu = null;
    target.ll_hetong = null;
    target.ll_update = null;
    target.tv_yuangao = null;
    target.tv_beigao = null;
    target.tv_kehu = null;
    target.tv_suqiu = null;
    target.tv_gaishu = null;
    target.tv_guanlian = null;
    target.tv_zhe = null;
    target.iv_zhe = null;
    target.ll_zhe = null;
    target.ll_queren = null;
    target.ll_jieguo = null;
    target.rv_xuqiu = null;
    target.ll_dingzhi = null;
    target.tv_pingjia = null;
    target.ll_leixing = null;
    target.tv_leixing = null;

    // Listeners are removed through the kept references because the fragment's fields are already
    // null, and tv_sure and ll_look were never stored there. Setting the listener to null drops
    // the captured target so it can be collected.
    viewBohui.setOnClickListener(null);
    // Nulling each reference lets the detached views be collected even if this binding object is
    // still held.
    viewBohui = null;
    viewPingjia.setOnClickListener(null);
    viewPingjia = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewLook.setOnClickListener(null);
    viewLook = null;
  }
}
