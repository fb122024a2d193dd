/*
 * Connects HeGuiDetailActivity's fields and click handling to its layout. The constructor looks up
 * each view by id and assigns it to a field. Clickable views also get a debouncing listener that
 * forwards to target.onClick, so one method handles every click and tells views apart by the View
 * passed in. Four views (ll_location, tv_tijiao, vw_yincang, ll_guimo) get a listener but no
 * field, and their references are kept only here so unbind can detach them. unbind must run once:
 * it nulls the fields, removes all fifteen listeners and drops its own references.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class HeGuiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private HeGuiDetailActivity target;

  /**
   * These views carry click listeners and are kept so unbind can remove each one; the last four
   * reference views that have no field in the activity.
   */
  private View img01ClickView;
  private View tvXiazaiClickView;
  private View tvProgress1ClickView;
  private View llKaitongClickView;
  private View cbUserClickView;
  private View cbCompanyClickView;
  private View ivZhengClickView;
  private View ivFanClickView;
  private View ivZhizhaoClickView;
  private View tvLiaojieClickView;
  private View llHangyeClickView;
  private View llLocationClickView;
  private View tvTijiaoClickView;
  private View vwYincangClickView;
  private View llGuimoClickView;

  /**
   * Uses the activity's decor view as the search root, so the content view must be set before this
   * runs.
   */
  public HeGuiDetailActivity_ViewBinding(HeGuiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call its onClick.
   */
  public HeGuiDetailActivity_ViewBinding(final HeGuiDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found once, cast into its field, stored for
    // unbind, then given its listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.img01, "field 'img01' and method 'onClick'");
    target.img01 = Utils.castView(view, R.id.img01, "field 'img01'", ImageView.class);
    img01ClickView = view;
    // DebouncingOnClickListener suppresses clicks that arrive before the previous one has finished
    // dispatching, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClick has to branch on its id because every binding here calls
        // the same method.
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_hg_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hg_hangye, "field 'tv_hg_hangye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiazai, "field 'tv_xiazai' and method 'onClick'");
    target.tv_xiazai = Utils.castView(view, R.id.tv_xiazai, "field 'tv_xiazai'", TextView.class);
    tvXiazaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups like this assign a field with no listener, so unbind only nulls them.
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.rr00 = Utils.findRequiredViewAsType(source, R.id.rr00, "field 'rr00'", RelativeLayout.class);
    target.pb_progress1 = Utils.findRequiredViewAsType(source, R.id.pb_progress1, "field 'pb_progress1'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_progress1, "field 'tv_progress1' and method 'onClick'");
    target.tv_progress1 = Utils.castView(view, R.id.tv_progress1, "field 'tv_progress1'", TextView.class);
    tvProgress1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rr_download = Utils.findRequiredViewAsType(source, R.id.rr_download, "field 'rr_download'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_kaitong, "field 'll_kaitong' and method 'onClick'");
    target.ll_kaitong = Utils.castView(view, R.id.ll_kaitong, "field 'll_kaitong'", LinearLayout.class);
    llKaitongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.et_info_name = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'et_info_name'", EditText.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    // A CheckBox toggles its checked state before its click listener runs, so onClick sees the new
    // state; a click dropped by debouncing still toggles the box.
    view = Utils.findRequiredView(source, R.id.cb_user, "field 'cb_user' and method 'onClick'");
    target.cb_user = Utils.castView(view, R.id.cb_user, "field 'cb_user'", CheckBox.class);
    cbUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_company, "field 'cb_company' and method 'onClick'");
    target.cb_company = Utils.castView(view, R.id.cb_company, "field 'cb_company'", CheckBox.class);
    cbCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'iv_zheng' and method 'onClick'");
    target.iv_zheng = Utils.castView(view, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
    ivZhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'iv_fan' and method 'onClick'");
    target.iv_fan = Utils.castView(view, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
    ivFanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_info_card = Utils.findRequiredViewAsType(source, R.id.et_info_card, "field 'et_info_card'", EditText.class);
    target.ll_business = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'll_business'", LinearLayout.class);
    target.et_qiye = Utils.findRequiredViewAsType(source, R.id.et_qiye, "field 'et_qiye'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zhizhao, "field 'iv_zhizhao' and method 'onClick'");
    target.iv_zhizhao = Utils.castView(view, R.id.iv_zhizhao, "field 'iv_zhizhao'", ImageView.class);
    ivZhizhaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_xinyong = Utils.findRequiredViewAsType(source, R.id.et_xinyong, "field 'et_xinyong'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_liaojie, "field 'tv_liaojie' and method 'onClick'");
    target.tv_liaojie = Utils.castView(view, R.id.tv_liaojie, "field 'tv_liaojie'", TextView.class);
    tvLiaojieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_address_yincang = Utils.findRequiredViewAsType(source, R.id.tv_address_yincang, "field 'tv_address_yincang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hangye, "field 'll_hangye' and method 'onClick'");
    target.ll_hangye = Utils.castView(view, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
    llHangyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_guimo = Utils.findRequiredViewAsType(source, R.id.tv_guimo, "field 'tv_guimo'", TextView.class);
    // ll_location is only found, not cast, because the activity has no field for it, so the
    // description names only the method; tv_tijiao, vw_yincang and ll_guimo below are bound the
    // same way.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onClick'");
    tvTijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vw_yincang, "method 'onClick'");
    vwYincangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guimo, "method 'onClick'");
    llGuimoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the fields can still be nulled after this.target is cleared.
    HeGuiDetailActivity target = this.target;
    // Calling unbind twice throws here instead of reaching the listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the views; any later access to them in
    // the activity hits null.
    target.titleBar = null;
    target.img01 = null;
    target.tv_name = null;
    target.tv_hg_hangye = null;
    target.tv_xiazai = null;
    target.rr = null;
    target.rr00 = null;
    target.pb_progress1 = null;
    target.tv_progress1 = null;
    target.rr_download = null;
    target.ll_kaitong = null;
    target.tv_price = null;
    target.et_info_name = null;
    target.ll_yincang = null;
    target.cb_user = null;
    target.cb_company = null;
    target.ll_info = null;
    target.iv_zheng = null;
    target.iv_fan = null;
    target.et_info_card = null;
    target.ll_business = null;
    target.et_qiye = null;
    target.iv_zhizhao = null;
    target.et_xinyong = null;
    target.et_name = null;
    target.tv_location = null;
    target.tv_hangye = null;
    target.tv_liaojie = null;
    target.tv_address_yincang = null;
    target.ll_hangye = null;
    target.tv_guimo = null;

    // Each listener is removed before its reference is dropped, so the views stop forwarding
    // clicks to the activity; this covers all fifteen stored views, including the four without
    // fields.
    img01ClickView.setOnClickListener(null);
    img01ClickView = null;
    tvXiazaiClickView.setOnClickListener(null);
    tvXiazaiClickView = null;
    tvProgress1ClickView.setOnClickListener(null);
    tvProgress1ClickView = null;
    llKaitongClickView.setOnClickListener(null);
    llKaitongClickView = null;
    cbUserClickView.setOnClickListener(null);
    cbUserClickView = null;
    cbCompanyClickView.setOnClickListener(null);
    cbCompanyClickView = null;
    ivZhengClickView.setOnClickListener(null);
    ivZhengClickView = null;
    ivFanClickView.setOnClickListener(null);
    ivFanClickView = null;
    ivZhizhaoClickView.setOnClickListener(null);
    ivZhizhaoClickView = null;
    tvLiaojieClickView.setOnClickListener(null);
    tvLiaojieClickView = null;
    llHangyeClickView.setOnClickListener(null);
    llHangyeClickView = null;
    llLocationClickView.setOnClickListener(null);
    llLocationClickView = null;
    tvTijiaoClickView.setOnClickListener(null);
    tvTijiaoClickView = null;
    vwYincangClickView.setOnClickListener(null);
    vwYincangClickView = null;
    // ll_guimo is the last stored view; a new clickable binding needs a matching field,
    // constructor step and pair of lines here.
    llGuimoClickView.setOnClickListener(null);
    llGuimoClickView = null;
  }
}
