/*
 * Binds the views of an activity's layout to that activity's fields and sends clicks on five of
 * those views to the activity's single onClick handler, following ButterKnife's Unbinder contract.
 * The constructor looks up each view by id under a source view and assigns it to the target. A
 * required view that is missing or of the wrong type makes the lookup throw. The binding also
 * keeps its own references to the five clickable views. unbind reverses all of this: it nulls
 * every field it set, removes the listeners and drops its references, and it may succeed only once
 * per binding.
 */
package com.obsano.fayuntong.gongdan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class AddGongdanSuSongActivity_ViewBinding implements Unbinder {
  private AddGongdanSuSongActivity target;

  /**
   * These five references exist so unbind can clear each click listener. iv_fujian, cb_old and
   * cb_new are also stored on the target, while tv_sure and ll_gongdan are held only here.
   */
  private View ivFujianView;

  private View cbOldView;

  private View cbNewView;

  private View tvSureView;

  private View llGongdanView;

  public AddGongdanSuSongActivity_ViewBinding(AddGongdanSuSongActivity target) {
    // The window's decor view is used as the search root, so every bound id must be inside the
    // activity's content, and the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddGongdanSuSongActivity_ViewBinding(final AddGongdanSuSongActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view. The view is looked up untyped first, so the
    // same instance can be cast for the field, remembered for unbind and given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_fujian, "field 'iv_fujian' and method 'onClick'");
    target.iv_fujian = Utils.castView(view, R.id.iv_fujian, "field 'iv_fujian'", ImageView.class);
    ivFujianView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
    // still pending, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", EditText.class);
    target.et_kehu = Utils.findRequiredViewAsType(source, R.id.et_kehu, "field 'et_kehu'", EditText.class);
    target.et_suqiu = Utils.findRequiredViewAsType(source, R.id.et_suqiu, "field 'et_suqiu'", EditText.class);
    target.et_xuqiu = Utils.findRequiredViewAsType(source, R.id.et_xuqiu, "field 'et_xuqiu'", EditText.class);
    target.et_guanlian = Utils.findRequiredViewAsType(source, R.id.et_guanlian, "field 'et_guanlian'", EditText.class);
    target.cb_jiaji = Utils.findRequiredViewAsType(source, R.id.cb_jiaji, "field 'cb_jiaji'", CheckBox.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_num02 = Utils.findRequiredViewAsType(source, R.id.tv_num02, "field 'tv_num02'", TextView.class);
    target.et_yuangao = Utils.findRequiredViewAsType(source, R.id.et_yuangao, "field 'et_yuangao'", EditText.class);
    target.et_beigao = Utils.findRequiredViewAsType(source, R.id.et_beigao, "field 'et_beigao'", EditText.class);
    target.et_liyou = Utils.findRequiredViewAsType(source, R.id.et_liyou, "field 'et_liyou'", EditText.class);
    target.tv_num_xuqiu = Utils.findRequiredViewAsType(source, R.id.tv_num_xuqiu, "field 'tv_num_xuqiu'", TextView.class);
    target.tv_num_yuangao = Utils.findRequiredViewAsType(source, R.id.tv_num_yuangao, "field 'tv_num_yuangao'", TextView.class);
    target.tv_num_beigao = Utils.findRequiredViewAsType(source, R.id.tv_num_beigao, "field 'tv_num_beigao'", TextView.class);
    target.tv_gongdan_num = Utils.findRequiredViewAsType(source, R.id.tv_gongdan_num, "field 'tv_gongdan_num'", TextView.class);
    target.ll_jiaji = Utils.findRequiredViewAsType(source, R.id.ll_jiaji, "field 'll_jiaji'", LinearLayout.class);
    target.rr_gongdan = Utils.findRequiredViewAsType(source, R.id.rr_gongdan, "field 'rr_gongdan'", RelativeLayout.class);
    target.tv_gongdan = Utils.findRequiredViewAsType(source, R.id.tv_gongdan, "field 'tv_gongdan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_old, "field 'cb_old' and method 'onClick'");
    target.cb_old = Utils.castView(view, R.id.cb_old, "field 'cb_old'", CheckBox.class);
    cbOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_new, "field 'cb_new' and method 'onClick'");
    target.cb_new = Utils.castView(view, R.id.cb_new, "field 'cb_new'", CheckBox.class);
    cbNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vw is bound as a plain View, so no type cast or type check is applied to it.
    target.vw = Utils.findRequiredView(source, R.id.vw, "field 'vw'");
    // tv_sure and ll_gongdan get no field on the target and only carry the listener. All five
    // listeners call the same onClick, so the activity tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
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

  @Override
  public void unbind() {
    AddGongdanSuSongActivity target = this.target;
    // A second unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so from this point the binding no longer holds the
    // activity.
    this.target = null;

    // Nulling each field lets the views be released along with the layout, and any read of these
    // fields after unbind returns null.
    target.titleBar = null;
    target.iv_fujian = null;
    target.rv_list = null;
    target.et_nick = null;
    target.et_kehu = null;
    target.et_suqiu = null;
    target.et_xuqiu = null;
    target.et_guanlian = null;
    target.cb_jiaji = null;
    target.tv_num = null;
    target.tv_num02 = null;
    target.et_yuangao = null;
    target.et_beigao = null;
    target.et_liyou = null;
    target.tv_num_xuqiu = null;
    target.tv_num_yuangao = null;
    target.tv_num_beigao = null;
    target.tv_gongdan_num = null;
    target.ll_jiaji = null;
    target.rr_gongdan = null;
    target.tv_gongdan = null;
    target.cb_old = null;
    target.cb_new = null;
    target.vw = null;

    // Each anonymous listener captures the target, so a view that outlives the binding would keep
    // the activity reachable unless its listener is removed.
    ivFujianView.setOnClickListener(null);
    ivFujianView = null;
    cbOldView.setOnClickListener(null);
    cbOldView = null;
    cbNewView.setOnClickListener(null);
    cbNewView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llGongdanView.setOnClickListener(null);
    llGongdanView = null;
  }
}
