/*
 * Connects the lawyer-letter work-order activity's view fields to views found by id under a root
 * view. Click handlers go on three views: the attachment image, the commission image and the
 * confirm view. Each one forwards to the activity's onClick through a debouncing listener. unbind
 * clears every field and listener and may be called only once.
 */
package com.obsano.fayuntong.gongdan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class AddGongdanLvShiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already gone.
   */
  private AddGongdanLvShiActivity target;

  private View ivFujianView;

  /**
   * Stored only so unbind can detach the commission image's listener.
   */
  private View ivWeituoView;

  private View tvSureView;

  public AddGongdanLvShiActivity_ViewBinding(AddGongdanLvShiActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddGongdanLvShiActivity_ViewBinding(AddGongdanLvShiActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    View view;
    // Fetched as a plain View first because the same view is cast into a field and also given a
    // click listener; the description string names both in the exception thrown when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.iv_fujian, "field 'iv_fujian' and method 'onClick'");
    target.iv_fujian = Utils.castView(view, R.id.iv_fujian, "field 'iv_fujian'", ImageView.class);
    ivFujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Same pattern as the attachment image: one lookup serves both the iv_weituo field and its
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_weituo, "field 'iv_weituo' and method 'onClick'");
    target.iv_weituo = Utils.castView(view, R.id.iv_weituo, "field 'iv_weituo'", ImageView.class);
    ivWeituoView = view;
    // Debounced so that quick repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_weituo = Utils.findRequiredViewAsType(source, R.id.rv_weituo, "field 'rv_weituo'", RecyclerView.class);
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", EditText.class);
    target.et_guanlian = Utils.findRequiredViewAsType(source, R.id.et_guanlian, "field 'et_guanlian'", EditText.class);
    target.cb_jiaji = Utils.findRequiredViewAsType(source, R.id.cb_jiaji, "field 'cb_jiaji'", CheckBox.class);
    target.tv_gongdan_num = Utils.findRequiredViewAsType(source, R.id.tv_gongdan_num, "field 'tv_gongdan_num'", TextView.class);
    target.ll_jiaji = Utils.findRequiredViewAsType(source, R.id.ll_jiaji, "field 'll_jiaji'", LinearLayout.class);
    // The confirm view has no field on the activity; only tvSureView keeps it, for later
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddGongdanLvShiActivity target = this.target;
    // Throws on a repeated unbind so that double teardown is caught right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iv_fujian = null;
    target.rv_list = null;
    target.iv_weituo = null;
    target.rv_weituo = null;
    target.et_nick = null;
    target.et_guanlian = null;
    target.cb_jiaji = null;
    target.tv_gongdan_num = null;
    target.ll_jiaji = null;

    // Each listener captures the activity, so removing them stops the views from keeping it alive.
    ivFujianView.setOnClickListener(null);
    ivFujianView = null;
    ivWeituoView.setOnClickListener(null);
    ivWeituoView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
