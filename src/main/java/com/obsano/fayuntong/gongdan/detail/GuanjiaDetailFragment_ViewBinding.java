/*
 * Looks up the detail screen's views by resource id in a source view tree and stores each one into
 * a field of the given GuanjiaDetailFragment. It also routes clicks on fourteen views to the
 * fragment's single onClick(View) method through ButterKnife's DebouncingOnClickListener. The
 * constructor does every lookup and every listener hookup in one pass, and unbind undoes both by
 * nulling the fragment's fields and detaching each listener. The binding keeps its own references
 * to the fragment and to the clickable views so that unbind can still reach them after the
 * constructor returns. The expected order is the constructor once, then unbind once, because a
 * second unbind call throws IllegalStateException.
 */
package com.obsano.fayuntong.gongdan.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object only needs to keep it and call
 * unbind() when the fragment's views should be released.
 */
public class GuanjiaDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, and doubles as the "still bound" flag:
   * unbind sets it to null and refuses to run again once it is null.
   */
  private GuanjiaDetailFragment target;

  /**
   * Keeps the clickable bohui view separately from the fragment's tv_bohui field, because unbind
   * nulls the fragment fields before it detaches listeners and needs this copy to reach the view.
   */
  private View tvBohuiView;

  private View ivWeituoView;

  private View ivFujianView;

  private View ivXuqiuView;

  private View ivZhuijiaView;

  private View tvPingjiaView;

  private View cbOldView;

  private View cbNewView;

  /**
   * Like llLookView, tvUpdateSureView, tvZhuijiaCancleView, tvZhuijiaSureView and llGongdanView,
   * this view has no matching fragment field, so this reference is the only way unbind can find it
   * to remove its listener.
   */
  private View tvSureView;

  private View llLookView;

  private View tvUpdateSureView;

  private View tvZhuijiaCancleView;

  private View tvZhuijiaSureView;

  private View llGongdanView;

  /**
   * Every id looked up here must exist in source with the stated type, otherwise the Utils lookup
   * fails with an exception whose message includes the quoted description, such as "field
   * 'tv_nick'", which tells which binding broke.
   */
  public GuanjiaDetailFragment_ViewBinding(final GuanjiaDetailFragment target, View source) {
    // Stored before any lookup so that unbind can find the fragment; the final parameter is what
    // the anonymous click listeners below capture, so they call the fragment directly, not through
    // this field.
    this.target = target;

    // A scratch variable reused for each view that gets a click listener, holding the untyped View
    // between the lookup and the cast.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one call; it is
    // used for every view that only needs a fragment field and no listener.
    target.rv_fujian = Utils.findRequiredViewAsType(source, R.id.rv_fujian, "field 'rv_fujian'", RecyclerView.class);
    target.rv_weituo = Utils.findRequiredViewAsType(source, R.id.rv_weituo, "field 'rv_weituo'", RecyclerView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.tv_jiaji = Utils.findRequiredViewAsType(source, R.id.tv_jiaji, "field 'tv_jiaji'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_xuqiu = Utils.findRequiredViewAsType(source, R.id.tv_xuqiu, "field 'tv_xuqiu'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.ll_erji = Utils.findRequiredViewAsType(source, R.id.ll_erji, "field 'll_erji'", LinearLayout.class);
    target.ll_lvshihan = Utils.findRequiredViewAsType(source, R.id.ll_lvshihan, "field 'll_lvshihan'", LinearLayout.class);
    target.ll_caozuo = Utils.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'll_caozuo'", LinearLayout.class);
    // Clickable views take two steps: a plain lookup, then castView for the typed fragment field.
    // The raw View is kept because the listener field and setOnClickListener only need View. The
    // description names both the field and the method so that a failure message covers both.
    view = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui' and method 'onClick'");
    target.tv_bohui = Utils.castView(view, R.id.tv_bohui, "field 'tv_bohui'", TextView.class);
    tvBohuiView = view;
    // The debouncing base class filters rapid repeated clicks before it calls doClick, so a quick
    // double tap does not normally run the fragment's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this same onClick, so the fragment has to
        // tell callers apart by the View passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // Plain field bindings resume here; their order in the constructor does not matter, because
    // each lookup is independent of the others.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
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
    target.ll_erji_update = Utils.findRequiredViewAsType(source, R.id.ll_erji_update, "field 'll_erji_update'", LinearLayout.class);
    target.ll_susong_update = Utils.findRequiredViewAsType(source, R.id.ll_susong_update, "field 'll_susong_update'", LinearLayout.class);
    target.ll_gaixu_update = Utils.findRequiredViewAsType(source, R.id.ll_gaixu_update, "field 'll_gaixu_update'", LinearLayout.class);
    target.ll_hetong_update = Utils.findRequiredViewAsType(source, R.id.ll_hetong_update, "field 'll_hetong_update'", LinearLayout.class);
    target.ll_lvshihan_update = Utils.findRequiredViewAsType(source, R.id.ll_lvshihan_update, "field 'll_lvshihan_update'", LinearLayout.class);
    target.ll_jieguo = Utils.findRequiredViewAsType(source, R.id.ll_jieguo, "field 'll_jieguo'", LinearLayout.class);
    target.ll_queren = Utils.findRequiredViewAsType(source, R.id.ll_queren, "field 'll_queren'", LinearLayout.class);
    target.tv_dingzhi = Utils.findRequiredViewAsType(source, R.id.tv_dingzhi, "field 'tv_dingzhi'", TextView.class);
    target.tv_yuangao = Utils.findRequiredViewAsType(source, R.id.tv_yuangao, "field 'tv_yuangao'", TextView.class);
    target.tv_beigao = Utils.findRequiredViewAsType(source, R.id.tv_beigao, "field 'tv_beigao'", TextView.class);
    target.tv_kehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tv_kehu'", TextView.class);
    target.tv_suqiu = Utils.findRequiredViewAsType(source, R.id.tv_suqiu, "field 'tv_suqiu'", TextView.class);
    target.tv_gaishu = Utils.findRequiredViewAsType(source, R.id.tv_gaishu, "field 'tv_gaishu'", TextView.class);
    target.tv_guanlian = Utils.findRequiredViewAsType(source, R.id.tv_guanlian, "field 'tv_guanlian'", TextView.class);
    target.tv_zhe = Utils.findRequiredViewAsType(source, R.id.tv_zhe, "field 'tv_zhe'", TextView.class);
    target.iv_zhe = Utils.findRequiredViewAsType(source, R.id.iv_zhe, "field 'iv_zhe'", ImageView.class);
    target.ll_zhe = Utils.findRequiredViewAsType(source, R.id.ll_zhe, "field 'll_zhe'", LinearLayout.class);
    target.rv_xuqiu = Utils.findRequiredViewAsType(source, R.id.rv_xuqiu, "field 'rv_xuqiu'", RecyclerView.class);
    target.tv_xuqiu_style = Utils.findRequiredViewAsType(source, R.id.tv_xuqiu_style, "field 'tv_xuqiu_style'", TextView.class);
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", EditText.class);
    target.et_xuqiu = Utils.findRequiredViewAsType(source, R.id.et_xuqiu, "field 'et_xuqiu'", EditText.class);
    target.et_yuangao = Utils.findRequiredViewAsType(source, R.id.et_yuangao, "field 'et_yuangao'", EditText.class);
    target.et_beigao = Utils.findRequiredViewAsType(source, R.id.et_beigao, "field 'et_beigao'", EditText.class);
    target.et_kehu = Utils.findRequiredViewAsType(source, R.id.et_kehu, "field 'et_kehu'", EditText.class);
    target.et_suqiu = Utils.findRequiredViewAsType(source, R.id.et_suqiu, "field 'et_suqiu'", EditText.class);
    target.et_liyou = Utils.findRequiredViewAsType(source, R.id.et_liyou, "field 'et_liyou'", EditText.class);
    target.et_guanlian = Utils.findRequiredViewAsType(source, R.id.et_guanlian, "field 'et_guanlian'", EditText.class);
    target.cb_jiaji = Utils.findRequiredViewAsType(source, R.id.cb_jiaji, "field 'cb_jiaji'", CheckBox.class);
    // The view under this id must be a RecyclerView for the cast to succeed, whatever the field's
    // prefix suggests.
    target.et_weituo = Utils.findRequiredViewAsType(source, R.id.et_weituo, "field 'et_weituo'", RecyclerView.class);
    // Same find, cast and listen pattern as tv_bohui: the fragment gets an ImageView field, and
    // clicks reach onClick through the captured target.
    view = Utils.findRequiredView(source, R.id.iv_weituo, "field 'iv_weituo' and method 'onClick'");
    target.iv_weituo = Utils.castView(view, R.id.iv_weituo, "field 'iv_weituo'", ImageView.class);
    ivWeituoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_fujian = Utils.findRequiredViewAsType(source, R.id.et_fujian, "field 'et_fujian'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_fujian, "field 'iv_fujian' and method 'onClick'");
    target.iv_fujian = Utils.castView(view, R.id.iv_fujian, "field 'iv_fujian'", ImageView.class);
    ivFujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cv_gongdan is bound as a LinearLayout while the other cv_ views here are RelativeLayout, so
    // the layout under each id must match its own listed class.
    target.cv_gongdan = Utils.findRequiredViewAsType(source, R.id.cv_gongdan, "field 'cv_gongdan'", LinearLayout.class);
    target.cv_bohui = Utils.findRequiredViewAsType(source, R.id.cv_bohui, "field 'cv_bohui'", RelativeLayout.class);
    target.cv_bohui_update = Utils.findRequiredViewAsType(source, R.id.cv_bohui_update, "field 'cv_bohui_update'", RelativeLayout.class);
    target.tv_bohui_update = Utils.findRequiredViewAsType(source, R.id.tv_bohui_update, "field 'tv_bohui_update'", TextView.class);
    target.tv_bohui_time = Utils.findRequiredViewAsType(source, R.id.tv_bohui_time, "field 'tv_bohui_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_suqiu_num = Utils.findRequiredViewAsType(source, R.id.tv_suqiu_num, "field 'tv_suqiu_num'", TextView.class);
    target.tv_num02 = Utils.findRequiredViewAsType(source, R.id.tv_num02, "field 'tv_num02'", TextView.class);
    target.cv_xuqiu = Utils.findRequiredViewAsType(source, R.id.cv_xuqiu, "field 'cv_xuqiu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xuqiu, "field 'iv_xuqiu' and method 'onClick'");
    target.iv_xuqiu = Utils.castView(view, R.id.iv_xuqiu, "field 'iv_xuqiu'", ImageView.class);
    ivXuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_zhuijia_content = Utils.findRequiredViewAsType(source, R.id.et_zhuijia_content, "field 'et_zhuijia_content'", EditText.class);
    target.rv_zhuijia_list = Utils.findRequiredViewAsType(source, R.id.rv_zhuijia_list, "field 'rv_zhuijia_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_zhuijia, "field 'iv_zhuijia' and method 'onClick'");
    target.iv_zhuijia = Utils.castView(view, R.id.iv_zhuijia, "field 'iv_zhuijia'", ImageView.class);
    ivZhuijiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The NestedScrollView is bound only as a field; no listener is attached to it here.
    target.nsl = Utils.findRequiredViewAsType(source, R.id.nsl, "field 'nsl'", NestedScrollView.class);
    target.ll_dingzhi = Utils.findRequiredViewAsType(source, R.id.ll_dingzhi, "field 'll_dingzhi'", LinearLayout.class);
    target.tv_num_xuqiu = Utils.findRequiredViewAsType(source, R.id.tv_num_xuqiu, "field 'tv_num_xuqiu'", TextView.class);
    target.tv_num_yuangao = Utils.findRequiredViewAsType(source, R.id.tv_num_yuangao, "field 'tv_num_yuangao'", TextView.class);
    target.tv_num_beigao = Utils.findRequiredViewAsType(source, R.id.tv_num_beigao, "field 'tv_num_beigao'", TextView.class);
    target.ll_jiaji = Utils.findRequiredViewAsType(source, R.id.ll_jiaji, "field 'll_jiaji'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tv_pingjia' and method 'onClick'");
    target.tv_pingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tv_pingjia'", TextView.class);
    tvPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_leixing = Utils.findRequiredViewAsType(source, R.id.ll_leixing, "field 'll_leixing'", LinearLayout.class);
    target.tv_gongdan = Utils.findRequiredViewAsType(source, R.id.tv_gongdan, "field 'tv_gongdan'", TextView.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    target.rr_gongdan = Utils.findRequiredViewAsType(source, R.id.rr_gongdan, "field 'rr_gongdan'", RelativeLayout.class);
    target.ll_banben = Utils.findRequiredViewAsType(source, R.id.ll_banben, "field 'll_banben'", LinearLayout.class);
    // The CheckBox still toggles its own checked state; the listener only adds the fragment's
    // onClick call, which can read cb_old's state from the View it receives.
    view = Utils.findRequiredView(source, R.id.cb_old, "field 'cb_old' and method 'onClick'");
    target.cb_old = Utils.castView(view, R.id.cb_old, "field 'cb_old'", CheckBox.class);
    cbOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cb_new is wired exactly like cb_old, so both version check boxes report to the same onClick
    // and the fragment can handle them together.
    view = Utils.findRequiredView(source, R.id.cb_new, "field 'cb_new' and method 'onClick'");
    target.cb_new = Utils.castView(view, R.id.cb_new, "field 'cb_new'", CheckBox.class);
    cbNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.vw = Utils.findRequiredView(source, R.id.vw, "field 'vw'");
    // From here on the views have no fragment field: the description mentions only the method, no
    // castView is done, and only the private field keeps the view.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look, "method 'onClick'");
    llLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_sure, "method 'onClick'");
    tvUpdateSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuijia_cancle, "method 'onClick'");
    tvZhuijiaCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuijia_sure, "method 'onClick'");
    tvZhuijiaSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gongdan, "method 'onClick'");
    llGongdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up: it clears the fragment's view fields first, then
   * detaches and forgets each clickable view.
   */
  @Override
  public void unbind() {
    // Copied to a local first because the next lines null the field while the fragment is still
    // needed for the clearing below.
    GuanjiaDetailFragment target = this.target;
    // Makes unbind single use: a second call finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field resets means any later call to unbind hits the check above,
    // even if a reset below throws.
    this.target = null;

    // Each field set by the constructor is set back to null, so the fragment no longer holds views
    // from this tree, and code that reads these fields afterwards gets null.
    target.rv_fujian = null;
    target.rv_weituo = null;
    target.tv_nick = null;
    target.tv_jiaji = null;
    target.tv_style = null;
    target.tv_xuqiu = null;
    target.tv_time = null;
    target.tv_update_time = null;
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
    target.ll_erji_update = null;
    target.ll_susong_update = null;
    target.ll_gaixu_update = null;
    target.ll_hetong_update = null;
    target.ll_lvshihan_update = null;
    target.ll_jieguo = null;
    target.ll_queren = null;
    target.tv_dingzhi = null;
    target.tv_yuangao = null;
    target.tv_beigao = null;
    target.tv_kehu = null;
    target.tv_suqiu = null;
    target.tv_gaishu = null;
    target.tv_guanlian = null;
    target.tv_zhe = null;
    target.iv_zhe = null;
    target.ll_zhe = null;
    target.rv_xuqiu = null;
    target.tv_xuqiu_style = null;
    target.et_nick = null;
    target.et_xuqiu = null;
    target.et_yuangao = null;
    target.et_beigao = null;
    target.et_kehu = null;
    target.et_suqiu = null;
    target.et_liyou = null;
    target.et_guanlian = null;
    target.cb_jiaji = null;
    target.et_weituo = null;
    target.iv_weituo = null;
    target.et_fujian = null;
    target.iv_fujian = null;
    target.cv_gongdan = null;
    target.cv_bohui = null;
    target.cv_bohui_update = null;
    target.tv_bohui_update = null;
    target.tv_bohui_time = null;
    target.tv_num = null;
    target.tv_suqiu_num = null;
    target.tv_num02 = null;
    target.cv_xuqiu = null;
    target.iv_xuqiu = null;
    target.et_zhuijia_content = null;
    target.rv_zhuijia_list = null;
    target.iv_zhuijia = null;
    target.nsl = null;
    target.ll_dingzhi = null;
    target.tv_num_xuqiu = null;
    target.tv_num_yuangao = null;
    target.tv_num_beigao = null;
    target.ll_jiaji = null;
    target.tv_pingjia = null;
    target.ll_leixing = null;
    target.tv_gongdan = null;
    target.tv_leixing = null;
    target.rr_gongdan = null;
    target.ll_banben = null;
    target.cb_old = null;
    target.cb_new = null;
    // vw is the last fragment field; the clickable views without fragment fields are handled only
    // in the listener section below.
    target.vw = null;

    // Listeners are removed through the binding's own copies, since the fragment fields are
    // already null and six of these views never had one; removing each listener drops the
    // anonymous class's reference to the fragment.
    tvBohuiView.setOnClickListener(null);
    tvBohuiView = null;
    ivWeituoView.setOnClickListener(null);
    ivWeituoView = null;
    ivFujianView.setOnClickListener(null);
    ivFujianView = null;
    ivXuqiuView.setOnClickListener(null);
    ivXuqiuView = null;
    ivZhuijiaView.setOnClickListener(null);
    ivZhuijiaView = null;
    tvPingjiaView.setOnClickListener(null);
    tvPingjiaView = null;
    // The two check boxes lose their listeners like the other views, so later clicks on them no
    // longer reach the fragment.
    cbOldView.setOnClickListener(null);
    cbOldView = null;
    cbNewView.setOnClickListener(null);
    cbNewView = null;
    // This and the next five views exist only in these private fields, so detaching and nulling
    // here removes the binding's last hold on them.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llLookView.setOnClickListener(null);
    llLookView = null;
    tvUpdateSureView.setOnClickListener(null);
    tvUpdateSureView = null;
    tvZhuijiaCancleView.setOnClickListener(null);
    tvZhuijiaCancleView = null;
    tvZhuijiaSureView.setOnClickListener(null);
    tvZhuijiaSureView = null;
    // The last pair: after this, the binding holds no views and no fragment, and any further
    // unbind call throws.
    llGongdanView.setOnClickListener(null);
    llGongdanView = null;
  }
}
