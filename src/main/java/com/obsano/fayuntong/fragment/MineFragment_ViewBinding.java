/*
 * Binds MineFragment to its inflated layout. The constructor looks up each view by resource id
 * under source and stores the typed view in the fragment's field. Clickable views also get a
 * debouncing listener that forwards to the fragment's single onClick(View), and they are kept in
 * private fields here because unbind needs them to detach those listeners. Construction does all
 * lookups once, and unbind is the matching teardown, which throws if it runs a second time.
 * Several views, such as ll_svip, ll_fawu and img_back, get only a click handler and no fragment
 * field.
 */
package com.obsano.fayuntong.fragment;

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
import com.obsano.fayuntong.util.CircleImageView;

/**
 * One instance covers one bind: once unbind has run, target stays null, so the instance cannot be
 * bound again or unbound again.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private MineFragment target;

  /**
   * Each *View field holds a view that received a click listener, so that unbind can remove it;
   * plain View is enough because only setOnClickListener is called on them.
   */
  private View cvImgView;

  private View llZengsongView;

  private View llVipView;

  /**
   * cbUserView and cbCompanyView point at the same objects as target.cb_user and
   * target.cb_company, and unbind nulls each of those references separately.
   */
  private View cbUserView;

  private View cbCompanyView;

  private View ivZhengView;

  private View ivFanView;

  private View llRenzhengView;

  private View ivZhizhaoView;

  private View tvLiaojieView;

  private View ivMsgView;

  private View llHangyeView;

  private View tvHangyeView;

  private View llSvipView;

  private View llInviteView;

  private View llShareView;

  private View llFawuView;

  private View imgBackView;

  private View llSettingView;

  private View tvInfoView;

  private View llJiamengView;

  private View llCallView;

  private View llWenbenView;

  private View llHeguiView;

  private View llLocationView;

  private View llGuimoView;

  private View tvTijiaoView;

  private View vwYincangView;

  private View llLiulanView;

  private View llShoucangView;

  private View llHuancunView;

  private View llUpdateView;

  private View llFankuiView;

  /**
   * source is the root that every id is searched under. A missing id makes findRequiredView throw,
   * and a view of the wrong class makes castView throw, so construction either binds everything or
   * fails partway with the earlier fields already set. The description strings appear only in
   * those error messages.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every lookup; each result is copied into its own field before the next lookup
    // overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.cv_img, "field 'cv_img' and method 'onClick'");
    // castView checks the found view against CircleImageView. For views that need no listener,
    // findRequiredViewAsType below does the lookup and the cast in one call.
    target.cv_img = Utils.castView(view, R.id.cv_img, "field 'cv_img'", CircleImageView.class);
    cvImgView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click on
    // any bound view, further clicks on any of them are dropped until the main thread runs the
    // re-enable task that the listener posts; doClick receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to this same onClick, so the passed view is the only thing that
        // tells the fragment which control was tapped.
        target.onClick(clicked);
      }
    });
    // Display-only view: it gets no listener and no tracking field, so unbind only nulls the
    // fragment field.
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.tv_give = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tv_give'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.et_info_name = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'et_info_name'", EditText.class);
    // Same steps as cv_img: look up, cast into the fragment field, keep the view for unbind, then
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_zengsong, "field 'll_zengsong' and method 'onClick'");
    target.ll_zengsong = Utils.castView(view, R.id.ll_zengsong, "field 'll_zengsong'", LinearLayout.class);
    llZengsongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip' and method 'onClick'");
    target.ll_vip = Utils.castView(view, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_xiazai = Utils.findRequiredViewAsType(source, R.id.tv_xiazai, "field 'tv_xiazai'", TextView.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    // The CheckBox gets an OnClickListener, not a checked-change listener. CompoundButton toggles
    // itself inside performClick before the listener runs, so onClick sees the new state, and a
    // debounced tap still toggles the box.
    view = Utils.findRequiredView(source, R.id.cb_user, "field 'cb_user' and method 'onClick'");
    target.cb_user = Utils.castView(view, R.id.cb_user, "field 'cb_user'", CheckBox.class);
    cbUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_company, "field 'cb_company' and method 'onClick'");
    target.cb_company = Utils.castView(view, R.id.cb_company, "field 'cb_company'", CheckBox.class);
    cbCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    // iv_zheng, iv_fan and iv_zhizhao are ImageViews that the fragment both reads through fields
    // and receives clicks from.
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'iv_zheng' and method 'onClick'");
    target.iv_zheng = Utils.castView(view, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
    ivZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'iv_fan' and method 'onClick'");
    target.iv_fan = Utils.castView(view, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
    ivFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_info_card = Utils.findRequiredViewAsType(source, R.id.et_info_card, "field 'et_info_card'", EditText.class);
    target.ll_business = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'll_business'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_renzheng, "field 'll_renzheng' and method 'onClick'");
    target.ll_renzheng = Utils.castView(view, R.id.ll_renzheng, "field 'll_renzheng'", LinearLayout.class);
    llRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_qiye = Utils.findRequiredViewAsType(source, R.id.et_qiye, "field 'et_qiye'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zhizhao, "field 'iv_zhizhao' and method 'onClick'");
    target.iv_zhizhao = Utils.castView(view, R.id.iv_zhizhao, "field 'iv_zhizhao'", ImageView.class);
    ivZhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_xinyong = Utils.findRequiredViewAsType(source, R.id.et_xinyong, "field 'et_xinyong'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // tv_hangye and ll_hangye each forward to onClick, so a tap on either one reaches the fragment
    // as a separate click with its own view.
    view = Utils.findRequiredView(source, R.id.tv_hangye, "field 'tv_hangye' and method 'onClick'");
    target.tv_hangye = Utils.castView(view, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
    tvHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_guimo = Utils.findRequiredViewAsType(source, R.id.tv_guimo, "field 'tv_guimo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_liaojie, "field 'tv_liaojie' and method 'onClick'");
    target.tv_liaojie = Utils.castView(view, R.id.tv_liaojie, "field 'tv_liaojie'", TextView.class);
    tvLiaojieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_address_yincang = Utils.findRequiredViewAsType(source, R.id.tv_address_yincang, "field 'tv_address_yincang'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_huancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.iv_biaoshi = Utils.findRequiredViewAsType(source, R.id.iv_biaoshi, "field 'iv_biaoshi'", ImageView.class);
    // iv_name is cast to TextView. castView compares against the class given here, so the element
    // under this id must be a TextView or a subclass, or binding throws.
    target.iv_name = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'iv_name'", TextView.class);
    target.tv_liulan = Utils.findRequiredViewAsType(source, R.id.tv_liulan, "field 'tv_liulan'", TextView.class);
    target.tv_collet = Utils.findRequiredViewAsType(source, R.id.tv_collet, "field 'tv_collet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'iv_msg' and method 'onClick'");
    target.iv_msg = Utils.castView(view, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hangye, "field 'll_hangye' and method 'onClick'");
    target.ll_hangye = Utils.castView(view, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
    llHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The description names only the method because the fragment has no field for ll_svip. The
    // view is found but never cast, and this class keeps it only so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_svip, "method 'onClick'");
    llSvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'll_invite' and method 'onClick'");
    target.ll_invite = Utils.castView(view, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field rvStyle is bound from the id rv_list; the description uses the field name, so a
    // failed lookup reports 'rvStyle'.
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvStyle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_fawu, "method 'onClick'");
    llFawuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "method 'onClick'");
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiameng, "method 'onClick'");
    llJiamengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wenben, "method 'onClick'");
    llWenbenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hegui, "method 'onClick'");
    llHeguiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guimo, "method 'onClick'");
    llGuimoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onClick'");
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vw_yincang, "method 'onClick'");
    vwYincangView = view;
    // vw_yincang gets a handler only, separate from ll_yincang and tv_address_yincang, which have
    // fields but no listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_liulan, "method 'onClick'");
    llLiulanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "method 'onClick'");
    llShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huancun, "method 'onClick'");
    llHuancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClick'");
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the last binding. If any earlier lookup threw, the listeners already attached stay
    // in place, because no instance exists on which unbind could be called.
    view = Utils.findRequiredView(source, R.id.ll_fankui, "method 'onClick'");
    llFankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Tears down in two passes: it first nulls every fragment field assigned in the constructor,
   * then detaches each stored listener and drops the view reference.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared next, yet the fragment fields still
    // have to be nulled through it.
    MineFragment target = this.target;
    // A second unbind fails here with a clear message, instead of failing later on the
    // already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive its view tree without holding the views; fragment
    // code that reads them after unbind gets null.
    target.cv_img = null;
    target.nick = null;
    target.tv_give = null;
    target.tv_no = null;
    target.et_info_name = null;
    target.ll_zengsong = null;
    target.ll_vip = null;
    target.tv_xiazai = null;
    target.ll_yincang = null;
    target.cb_user = null;
    target.cb_company = null;
    target.ll_info = null;
    target.iv_zheng = null;
    target.iv_fan = null;
    target.et_info_card = null;
    target.ll_business = null;
    target.ll_renzheng = null;
    target.et_qiye = null;
    target.iv_zhizhao = null;
    target.et_xinyong = null;
    target.et_name = null;
    target.tv_location = null;
    target.tv_hangye = null;
    target.tv_guimo = null;
    target.tv_liaojie = null;
    target.tv_address_yincang = null;
    target.tv_version = null;
    target.tv_huancun = null;
    target.iv_vip = null;
    target.iv_biaoshi = null;
    target.iv_name = null;
    target.tv_liulan = null;
    target.tv_collet = null;
    target.iv_msg = null;
    target.ll_hangye = null;
    target.ll_invite = null;
    target.ll_share = null;
    target.rvStyle = null;

    // The listeners captured target directly, so removing them is what stops the views from
    // keeping the fragment reachable; clearing this.target alone would not.
    cvImgView.setOnClickListener(null);
    cvImgView = null;
    llZengsongView.setOnClickListener(null);
    llZengsongView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    cbUserView.setOnClickListener(null);
    cbUserView = null;
    cbCompanyView.setOnClickListener(null);
    cbCompanyView = null;
    ivZhengView.setOnClickListener(null);
    ivZhengView = null;
    ivFanView.setOnClickListener(null);
    ivFanView = null;
    llRenzhengView.setOnClickListener(null);
    llRenzhengView = null;
    ivZhizhaoView.setOnClickListener(null);
    ivZhizhaoView = null;
    tvLiaojieView.setOnClickListener(null);
    tvLiaojieView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    llHangyeView.setOnClickListener(null);
    llHangyeView = null;
    tvHangyeView.setOnClickListener(null);
    tvHangyeView = null;
    // Views with no fragment field, such as ll_svip, are released only here.
    llSvipView.setOnClickListener(null);
    llSvipView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llFawuView.setOnClickListener(null);
    llFawuView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    llJiamengView.setOnClickListener(null);
    llJiamengView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llWenbenView.setOnClickListener(null);
    llWenbenView = null;
    llHeguiView.setOnClickListener(null);
    llHeguiView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    llGuimoView.setOnClickListener(null);
    llGuimoView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
    vwYincangView.setOnClickListener(null);
    vwYincangView = null;
    llLiulanView.setOnClickListener(null);
    llLiulanView = null;
    llShoucangView.setOnClickListener(null);
    llShoucangView = null;
    llHuancunView.setOnClickListener(null);
    llHuancunView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    llFankuiView.setOnClickListener(null);
    llFankuiView = null;
  }
}
