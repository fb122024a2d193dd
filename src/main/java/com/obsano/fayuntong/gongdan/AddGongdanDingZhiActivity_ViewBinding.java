/*
 * Connects the custom work-order activity's view fields to views found by id under a root view.
 * Clicks on the attachment image and the confirm view are routed to the activity's onClick through
 * debouncing listeners. unbind undoes all of this: it clears the fields, detaches both listeners
 * and can run only once per binding.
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

public class AddGongdanDingZhiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it back to null, which is how a second
   * unbind call is detected.
   */
  private AddGongdanDingZhiActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View ivFujianView;

  private View tvSureView;

  public AddGongdanDingZhiActivity_ViewBinding(AddGongdanDingZhiActivity target) {
    // With no root given, the search starts at the window's decor view, so the layout must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddGongdanDingZhiActivity_ViewBinding(AddGongdanDingZhiActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    View view;
    // Looked up once as a plain View because it serves as both a field and a click source; the
    // description string is what appears in the exception ButterKnife throws if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_fujian, "field 'iv_fujian' and method 'onClick'");
    target.iv_fujian = Utils.castView(view, R.id.iv_fujian, "field 'iv_fujian'", ImageView.class);
    ivFujianView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    target.tv_num_xuqiu = Utils.findRequiredViewAsType(source, R.id.tv_num_xuqiu, "field 'tv_num_xuqiu'", TextView.class);
    target.tv_gongdan_num = Utils.findRequiredViewAsType(source, R.id.tv_gongdan_num, "field 'tv_gongdan_num'", TextView.class);
    target.ll_jiaji = Utils.findRequiredViewAsType(source, R.id.ll_jiaji, "field 'll_jiaji'", LinearLayout.class);
    // The confirm view is bound only for its click and is not stored on the activity, so only this
    // class keeps a reference to it.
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
    AddGongdanDingZhiActivity target = this.target;
    // A second unbind fails fast instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tv_num_xuqiu = null;
    target.tv_gongdan_num = null;
    target.ll_jiaji = null;

    // Clearing the listeners drops the anonymous listeners, each of which holds the activity, so
    // the views no longer keep it reachable.
    ivFujianView.setOnClickListener(null);
    ivFujianView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
