/*
 * Connects the activity's views to its fields and its two clickable views to its onClick. The
 * constructor finds each view by id under a root view, casts it and stores it on the target. It
 * gives the attachment icon and the confirm button debouncing listeners that both call
 * target.onClick. unbind clears those fields and listeners, and can run only once.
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

public class AddGongdanShenHeActivity_ViewBinding implements Unbinder {
  private AddGongdanShenHeActivity target;

  private View ivFujianView;

  private View tvSureView;

  public AddGongdanShenHeActivity_ViewBinding(AddGongdanShenHeActivity target) {
    // Uses the window's decor view as the root, so every id is found anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddGongdanShenHeActivity_ViewBinding(final AddGongdanShenHeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_fujian, "field 'iv_fujian' and method 'onClick'");
    target.iv_fujian = Utils.castView(view, R.id.iv_fujian, "field 'iv_fujian'", ImageView.class);
    // Kept so unbind can remove the listener later.
    ivFujianView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // is handled once.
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
    target.et_guanlian = Utils.findRequiredViewAsType(source, R.id.et_guanlian, "field 'et_guanlian'", EditText.class);
    target.cb_jiaji = Utils.findRequiredViewAsType(source, R.id.cb_jiaji, "field 'cb_jiaji'", CheckBox.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ll_jiaji = Utils.findRequiredViewAsType(source, R.id.ll_jiaji, "field 'll_jiaji'", LinearLayout.class);
    // The confirm button is wired only for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGongdanShenHeActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iv_fujian = null;
    target.rv_list = null;
    target.et_nick = null;
    target.et_kehu = null;
    target.et_suqiu = null;
    target.et_guanlian = null;
    target.cb_jiaji = null;
    target.tv_num = null;
    target.ll_jiaji = null;

    // Removing the listeners means the views no longer refer back to the activity.
    ivFujianView.setOnClickListener(null);
    ivFujianView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
