/*
 * Connects GroupInfoActivity's fields to the views of its layout and sends taps on five rows to
 * the activity's onClick. The constructor finds each view by id and fills the matching field.
 * unbind clears those fields, detaches the five click listeners and may run only once per binding.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses it to tell a first call from a repeat.
   */
  private GroupInfoActivity target;
  private View llJiluView;
  private View llJubaoView;
  private View llNickView;
  private View llZheView;
  private View llRemarkView;

  /**
   * Binding an activity searches its whole window, from the decor view down.
   */
  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of another type, makes this throw IllegalStateException
    // naming the field, so the layout and the fields must agree.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_zhe = Utils.findRequiredViewAsType(source, R.id.tv_zhe, "field 'tv_zhe'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.iv_zhe = Utils.findRequiredViewAsType(source, R.id.iv_zhe, "field 'iv_zhe'", ImageView.class);
    target.ll_kehu = Utils.findRequiredViewAsType(source, R.id.ll_kehu, "field 'll_kehu'", LinearLayout.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", ImageView.class);
    target.cb_zhiding = Utils.findRequiredViewAsType(source, R.id.cb_zhiding, "field 'cb_zhiding'", CheckBox.class);
    target.cb_darao = Utils.findRequiredViewAsType(source, R.id.cb_darao, "field 'cb_darao'", CheckBox.class);
    // Each clickable row is found once, cast into its field, and also kept in a View field of its
    // own so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_jilu, "field 'll_jilu' and method 'onClick'");
    target.ll_jilu = Utils.castView(view, R.id.ll_jilu, "field 'll_jilu'", LinearLayout.class);
    llJiluView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been released
    // on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jubao, "field 'll_jubao' and method 'onClick'");
    target.ll_jubao = Utils.castView(view, R.id.ll_jubao, "field 'll_jubao'", LinearLayout.class);
    llJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick, "field 'll_nick' and method 'onClick'");
    target.ll_nick = Utils.castView(view, R.id.ll_nick, "field 'll_nick'", LinearLayout.class);
    llNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhe, "field 'll_zhe' and method 'onClick'");
    target.ll_zhe = Utils.castView(view, R.id.ll_zhe, "field 'll_zhe'", LinearLayout.class);
    llZheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll_remark row has no field in the activity; only its tap is bound, and the view is kept
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.ll_remark, "method 'onClick'");
    llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupInfoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the activity.
    target.rvList = null;
    target.tv_name = null;
    target.tv_style = null;
    target.tv_tel = null;
    target.tv_time = null;
    target.tv_remark = null;
    target.tv_zhe = null;
    target.titlebar = null;
    target.iv_zhe = null;
    target.ll_kehu = null;
    target.imgs = null;
    target.cb_zhiding = null;
    target.cb_darao = null;
    target.ll_jilu = null;
    target.ll_jubao = null;
    target.ll_nick = null;
    target.ll_zhe = null;

    // Removing the listeners drops the references they hold to the activity through target.
    llJiluView.setOnClickListener(null);
    llJiluView = null;
    llJubaoView.setOnClickListener(null);
    llJubaoView = null;
    llNickView.setOnClickListener(null);
    llNickView = null;
    llZheView.setOnClickListener(null);
    llZheView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
  }
}
