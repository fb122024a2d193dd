/*
 * Connects the summary activity's view fields to the views with matching ids under a root view,
 * covering the contact, principal and gift sections. It also routes clicks on the submit button to
 * the activity's onClick. unbind nulls every field set here and detaches the submit listener. It
 * works only once: a second call throws.
 */
package com.obsano.fayuntong.gongdan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class AddGongdanNextActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released and makes later unbind calls
   * throw.
   */
  private AddGongdanNextActivity target;

  /**
   * Submit has no field on the activity, so this reference is the only way unbind can reach it to
   * remove its listener.
   */
  private View btnSubmitView;

  public AddGongdanNextActivity_ViewBinding(AddGongdanNextActivity target) {
    // The one-argument form searches from the window's decor view, which holds views only after
    // setContentView, so the activity must call bind after that.
    this(target, target.getWindow().getDecorView());
  }

  public AddGongdanNextActivity_ViewBinding(AddGongdanNextActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout missing any of these views fails at bind time rather than later in getInfo.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ll_qiye = Utils.findRequiredViewAsType(source, R.id.ll_qiye, "field 'll_qiye'", LinearLayout.class);
    target.ll_qiye_01 = Utils.findRequiredViewAsType(source, R.id.ll_qiye_01, "field 'll_qiye_01'", LinearLayout.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_taocan = Utils.findRequiredViewAsType(source, R.id.tv_taocan, "field 'tv_taocan'", TextView.class);
    target.tv_qianyue = Utils.findRequiredViewAsType(source, R.id.tv_qianyue, "field 'tv_qianyue'", TextView.class);
    target.tv_qiye = Utils.findRequiredViewAsType(source, R.id.tv_qiye, "field 'tv_qiye'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    target.tv_custom_nick = Utils.findRequiredViewAsType(source, R.id.tv_custom_nick, "field 'tv_custom_nick'", TextView.class);
    target.tv_zhuti_style = Utils.findRequiredViewAsType(source, R.id.tv_zhuti_style, "field 'tv_zhuti_style'", TextView.class);
    target.tv_zhuti_qianyue = Utils.findRequiredViewAsType(source, R.id.tv_zhuti_qianyue, "field 'tv_zhuti_qianyue'", TextView.class);
    target.tv_zhuti_qiye = Utils.findRequiredViewAsType(source, R.id.tv_zhuti_qiye, "field 'tv_zhuti_qiye'", TextView.class);
    target.tv_zhuti_tel = Utils.findRequiredViewAsType(source, R.id.tv_zhuti_tel, "field 'tv_zhuti_tel'", TextView.class);
    // rr_zhuti and rr_zengsong are bound so the activity can change their visibility; their
    // starting state comes from the layout.
    target.rr_zhuti = Utils.findRequiredViewAsType(source, R.id.rr_zhuti, "field 'rr_zhuti'", RelativeLayout.class);
    target.rr_zengsong = Utils.findRequiredViewAsType(source, R.id.rr_zengsong, "field 'rr_zengsong'", RelativeLayout.class);
    target.tv_zs_style = Utils.findRequiredViewAsType(source, R.id.tv_zs_style, "field 'tv_zs_style'", TextView.class);
    target.tv_zs_qianyue = Utils.findRequiredViewAsType(source, R.id.tv_zs_qianyue, "field 'tv_zs_qianyue'", TextView.class);
    target.tv_zs_name = Utils.findRequiredViewAsType(source, R.id.tv_zs_name, "field 'tv_zs_name'", TextView.class);
    target.tv_zs_tel = Utils.findRequiredViewAsType(source, R.id.tv_zs_tel, "field 'tv_zs_tel'", TextView.class);
    View view;
    // The description mentions only the method because this lookup feeds the click handler and no
    // field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    // The debouncing wrapper ignores rapid repeat taps, so one burst of taps on submit reaches
    // onClick once and opens one follow-up screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddGongdanNextActivity target = this.target;
    // Fails fast on a second unbind instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout it no longer uses.
    target.titleBar = null;
    target.ll_qiye = null;
    target.ll_qiye_01 = null;
    target.tv_style = null;
    target.tv_taocan = null;
    target.tv_qianyue = null;
    target.tv_qiye = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.tv_year = null;
    target.tv_time = null;
    target.tv_custom = null;
    target.tv_custom_nick = null;
    target.tv_zhuti_style = null;
    target.tv_zhuti_qianyue = null;
    target.tv_zhuti_qiye = null;
    target.tv_zhuti_tel = null;
    target.rr_zhuti = null;
    target.rr_zengsong = null;
    target.tv_zs_style = null;
    target.tv_zs_qianyue = null;
    target.tv_zs_name = null;
    target.tv_zs_tel = null;

    // Removing the listener breaks the link from the button back to the activity, which the
    // anonymous listener holds.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
