/*
 * Connects SettingInfoActivity to its layout. The constructor looks up 38 views by id into the
 * activity's fields and attaches a click listener to 19 views, each of which forwards to the same
 * target.onClick, so that method has to tell them apart by id. Eleven clickable views are also
 * activity fields; the other eight are held only in this object's private fields. unbind reverses
 * all of it: it clears the activity's fields, detaches all 19 listeners and throws if called a
 * second time.
 */
package com.obsano.fayuntong.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;

/**
 * Each private View field mirrors one clickable view so unbind can detach its listener even when
 * the activity keeps no field for it.
 */
public class SettingInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; once null, the bindings count as cleared.
   */
  private SettingInfoActivity target;

  private View llRenzhengView;
  private View llWechatView;
  private View llTaocanView;
  private View cbUserView;
  private View cbCompanyView;
  private View ivZhengView;
  private View ivFanView;
  private View ivZhizhaoView;
  private View tvLiaojieView;
  private View llHangyeView;
  private View llEmailView;
  private View llSettingHeadView;
  private View llSettingNameView;
  private View llStyleView;
  private View llAddressView;
  private View llLocationView;
  private View tvTijiaoView;
  private View vwYincangView;
  private View llGuimoView;

  public SettingInfoActivity_ViewBinding(SettingInfoActivity target) {
    // Uses the decor view as the search root, so it must run after the activity has set its
    // content; any missing required id then throws before the activity can use the fields.
    this(target, target.getWindow().getDecorView());
  }

  public SettingInfoActivity_ViewBinding(final SettingInfoActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order; the first missing or mistyped id throws IllegalStateException and
    // aborts the constructor, leaving the fields and listeners assigned before it in place.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.ivSettingHeads = Utils.findRequiredViewAsType(source, R.id.iv_setting_heads, "field 'ivSettingHeads'", CircleImageView.class);
    target.tvSettingName = Utils.findRequiredViewAsType(source, R.id.tv_setting_name, "field 'tvSettingName'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    // vw_shiming needs no particular type, so findRequiredView returns it as a plain View without
    // a cast.
    target.vw_shiming = Utils.findRequiredView(source, R.id.vw_shiming, "field 'vw_shiming'");
    // Views that are both a field and a click source are found once untyped, then castView checks
    // the type for the field while the same object gets the listener; the description names both
    // uses so an error shows which one failed.
    view = Utils.findRequiredView(source, R.id.ll_renzheng, "field 'll_renzheng' and method 'onClick'");
    target.ll_renzheng = Utils.castView(view, R.id.ll_renzheng, "field 'll_renzheng'", LinearLayout.class);
    // The holder keeps the untyped reference that only unbind uses.
    llRenzhengView = view;
    // Each listener forwards the tapped view itself, so onClick receives ll_renzheng here and can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tv_renzheng'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_taocan = Utils.findRequiredViewAsType(source, R.id.tv_taocan, "field 'tv_taocan'", TextView.class);
    target.et_info_name = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'et_info_name'", EditText.class);
    target.ll_yincang_address = Utils.findRequiredViewAsType(source, R.id.ll_yincang_address, "field 'll_yincang_address'", LinearLayout.class);
    target.iv_address = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'iv_address'", ImageView.class);
    target.img_yinc = Utils.findRequiredViewAsType(source, R.id.img_yinc, "field 'img_yinc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taocan, "field 'll_taocan' and method 'onClick'");
    target.ll_taocan = Utils.castView(view, R.id.ll_taocan, "field 'll_taocan'", LinearLayout.class);
    llTaocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    // For a CheckBox the click listener fires after the platform has toggled the checked state, so
    // onClick sees the new value of cb_user.
    view = Utils.findRequiredView(source, R.id.cb_user, "field 'cb_user' and method 'onClick'");
    target.cb_user = Utils.castView(view, R.id.cb_user, "field 'cb_user'", CheckBox.class);
    cbUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cb_company is wired like cb_user: its click also arrives after its own toggle, and nothing
    // in this binding ties its state to cb_user's.
    view = Utils.findRequiredView(source, R.id.cb_company, "field 'cb_company' and method 'onClick'");
    target.cb_company = Utils.castView(view, R.id.cb_company, "field 'cb_company'", CheckBox.class);
    cbCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    // iv_zheng and iv_fan are ImageViews with their own listeners; both reach the same onClick, so
    // the view id is the only thing distinguishing them.
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'iv_zheng' and method 'onClick'");
    target.iv_zheng = Utils.castView(view, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
    ivZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'iv_fan' and method 'onClick'");
    target.iv_fan = Utils.castView(view, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
    ivFanView = view;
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
    ivZhizhaoView = view;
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
    // tv_liaojie is a TextView that receives clicks; setOnClickListener also makes it clickable,
    // whatever the layout declares.
    view = Utils.findRequiredView(source, R.id.tv_liaojie, "field 'tv_liaojie' and method 'onClick'");
    target.tv_liaojie = Utils.castView(view, R.id.tv_liaojie, "field 'tv_liaojie'", TextView.class);
    tvLiaojieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_address_yincang = Utils.findRequiredViewAsType(source, R.id.tv_address_yincang, "field 'tv_address_yincang'", TextView.class);
    target.iv_name = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'iv_name'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hangye, "field 'll_hangye' and method 'onClick'");
    target.ll_hangye = Utils.castView(view, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
    llHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "field 'll_email' and method 'onClick'");
    target.ll_email = Utils.castView(view, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_guimo = Utils.findRequiredViewAsType(source, R.id.tv_guimo, "field 'tv_guimo'", TextView.class);
    // From here on the views are click-only: the activity has no field for them, so the private
    // holder is the only reference this binding keeps for unbind.
    view = Utils.findRequiredView(source, R.id.ll_setting_head, "method 'onClick'");
    llSettingHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_name, "method 'onClick'");
    llSettingNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onClick'");
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vw_yincang is a plain View; attaching the listener makes it clickable as well.
    view = Utils.findRequiredView(source, R.id.vw_yincang, "method 'onClick'");
    vwYincangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_guimo is the last of the 19 click sources; its holder is also the last one detached in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_guimo, "method 'onClick'");
    llGuimoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingInfoActivity target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding counts as cleared even if a later step in this
    // method fails.
    this.target = null;

    // Nulling the 38 activity fields drops the activity's references to the views; activity code
    // that reads them afterwards gets null.
    target.titlebar = null;
    target.ivSettingHeads = null;
    target.tvSettingName = null;
    target.tv_style = null;
    target.tv_tel = null;
    target.tv_address = null;
    target.tv_email = null;
    target.vw_shiming = null;
    target.ll_renzheng = null;
    target.tv_renzheng = null;
    target.tv_wechat = null;
    target.tv_taocan = null;
    target.et_info_name = null;
    target.ll_yincang_address = null;
    target.iv_address = null;
    target.img_yinc = null;
    target.ll_wechat = null;
    target.ll_taocan = null;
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
    target.iv_name = null;
    target.ll_hangye = null;
    target.ll_email = null;
    target.tv_guimo = null;

    // Each listener is detached before its holder is dropped, so later taps on these views no
    // longer call onClick on the activity.
    llRenzhengView.setOnClickListener(null);
    llRenzhengView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llTaocanView.setOnClickListener(null);
    llTaocanView = null;
    cbUserView.setOnClickListener(null);
    cbUserView = null;
    cbCompanyView.setOnClickListener(null);
    cbCompanyView = null;
    ivZhengView.setOnClickListener(null);
    ivZhengView = null;
    ivFanView.setOnClickListener(null);
    ivFanView = null;
    ivZhizhaoView.setOnClickListener(null);
    ivZhizhaoView = null;
    tvLiaojieView.setOnClickListener(null);
    tvLiaojieView = null;
    llHangyeView.setOnClickListener(null);
    llHangyeView = null;
    llEmailView.setOnClickListener(null);
    llEmailView = null;
    llSettingHeadView.setOnClickListener(null);
    llSettingHeadView = null;
    llSettingNameView.setOnClickListener(null);
    llSettingNameView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
    vwYincangView.setOnClickListener(null);
    vwYincangView = null;
    llGuimoView.setOnClickListener(null);
    llGuimoView = null;
  }
}
