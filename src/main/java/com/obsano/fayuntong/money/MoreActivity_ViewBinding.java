/*
 * Binds MoreActivity's layout to the activity. The constructor looks each view up by resource id
 * in a root view, stores many of them into the activity's fields, and attaches a debounced click
 * listener to a second set of views. Every listener forwards the clicked view to the activity's
 * single onClick method. The binding keeps its own references to the clicked views so that unbind
 * can later remove the listeners and null the activity's fields. The activity must create the
 * binding after its layout is inflated, and unbind may run only once.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CountDownView;
import com.obsano.fayuntong.util.CustomRoundImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.moxun.tagcloudlib.view.TagCloudView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Butter Knife's Unbinder contract. A live instance holds both the activity and
 * references to every view that carries a listener; unbind releases both.
 */
public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also treats it as the "still bound" flag, so a
   * second unbind call throws instead of silently doing nothing.
   */
  private MoreActivity target;

  /**
   * Each View field from here down holds a view whose click listener was installed by the
   * constructor. Some of these views are also stored in an activity field, and some are not.
   * Without these references, unbind could not reach views the activity never kept in order to
   * detach their listeners.
   */
  private View tvLocationView;
  private View ivZhaohuanView;
  private View ivTuichuView;
  private View imgLeftView;
  private View imgRightView;
  private View llTypeSelectView;
  private View llYincangView;
  private View tvStyleView;
  private View vwZhengjuView;
  private View tvNextView;
  private View tvInfoView;
  private View tvKehuView;
  private View tvGonghaiView;
  private View llTaocanView;
  private View llWenkuView;
  private View llWenshuView;
  private View llLvshiView;
  private View llDingzhiView;
  private View llShenheView;
  private View llFawuView;
  private View llWyjView;
  private View llLsfView;
  private View llSusongView;
  private View llJiangtangView;
  private View llAnliView;
  private View llJinpaiView;
  private View llFlzixunView;
  private View imgMineView;
  private View llDiquView;
  private View imgCancleView;
  private View imgSubmitView;
  private View llSelectView;
  private View rrZixunView;
  private View rrGroupView;
  private View tvYuyueView;
  private View llTestView;
  private View llLocationYuyueView;
  private View ivDelsView;
  private View ivDelView;
  private View tvAboveView;
  private View tvSubmitView;

  /**
   * The fields named with a Click suffix follow the same rule as the View-suffixed ones above.
   * They hold views that only receive a click listener, and unbind clears them in the same way.
   */
  private View tvSendClick;

  private View imgAddClick;

  private View llVideoClick;

  private View llYuyinClick;

  private View llLocationClick;

  private View llPaiClick;

  private View llPhotoClick;

  private View llWenjianClick;

  private View ivYuyinClick;

  /**
   * Uses the window's decor view as the lookup root. Any bound id that appears anywhere in the
   * activity's content is therefore found. The activity must already have called setContentView,
   * or the lookups throw.
   */
  public MoreActivity_ViewBinding(MoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed sequence. The first id that is missing or has the wrong type
   * aborts construction with an exception, and any listeners installed before that point are left
   * in place. target is final here so that the anonymous listeners below can capture it.
   */
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    // This assignment only arms unbind. The listeners and field assignments below use the
    // constructor parameter directly, not this field.
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // If the view is absent or of another type, it throws, and the quoted description names the
    // offending field in the error message.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    // Reused for every listener-bearing lookup below. Each block overwrites it, then copies the
    // value into its own field before moving on.
    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    // img_add is looked up again further down under the same id to attach its click listener. Both
    // lookups resolve the same view, so the activity's field and the clickable view are one
    // object.
    target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", ImageView.class);
    target.vw_rengong = Utils.findRequiredViewAsType(source, R.id.vw_rengong, "field 'vw_rengong'", View.class);
    target.ll_yincang01 = Utils.findRequiredViewAsType(source, R.id.ll_yincang01, "field 'll_yincang01'", LinearLayout.class);
    target.ll_syle = Utils.findRequiredViewAsType(source, R.id.ll_syle, "field 'll_syle'", LinearLayout.class);
    target.ll_color = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'll_color'", LinearLayout.class);
    target.press_to_speech_btn = Utils.findRequiredViewAsType(source, R.id.press_to_speech_btn, "field 'press_to_speech_btn'", TextView.class);
    // iv_yuyin follows the same pattern as img_add. It is stored here as a field and receives its
    // listener in the last block of the constructor.
    target.iv_yuyin = Utils.findRequiredViewAsType(source, R.id.iv_yuyin, "field 'iv_yuyin'", ImageView.class);
    target.tv_yincang02 = Utils.findRequiredViewAsType(source, R.id.tv_yincang02, "field 'tv_yincang02'", TextView.class);
    // For views that are both fields and click targets, the code does one untyped lookup and
    // reuses the result. castView then supplies the typed field value, and the same View reference
    // receives the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onClick'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    tvLocationView = view;
    // DebouncingOnClickListener from Butter Knife shares one enabled flag across all of its
    // instances. After one click is handled, further clicks on any debounced view are ignored
    // until a posted task re-enables them. Rapid taps on two different views therefore reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same handler. The passed view, usually via its
        // id, is the only way onClick can tell which control was pressed.
        target.onClick(v);
      }
    });
    target.gif_01 = Utils.findRequiredViewAsType(source, R.id.gif_01, "field 'gif_01'", GifImageView.class);
    target.ll_rengong = Utils.findRequiredViewAsType(source, R.id.ll_rengong, "field 'll_rengong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zhaohuan, "field 'iv_zhaohuan' and method 'onClick'");
    target.iv_zhaohuan = Utils.castView(view, R.id.iv_zhaohuan, "field 'iv_zhaohuan'", ImageView.class);
    ivZhaohuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tuichu, "field 'iv_tuichu' and method 'onClick'");
    target.iv_tuichu = Utils.castView(view, R.id.iv_tuichu, "field 'iv_tuichu'", ImageView.class);
    ivTuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.crv_img = Utils.findRequiredViewAsType(source, R.id.crv_img, "field 'crv_img'", CustomRoundImageView.class);
    target.crv_img_kefu = Utils.findRequiredViewAsType(source, R.id.crv_img_kefu, "field 'crv_img_kefu'", CustomRoundImageView.class);
    // Cast to RelativeLayout despite the name prefix. Changing this element's type in the layout
    // XML requires changing this class and the activity field together, or the cast throws at
    // startup.
    target.ll_dianji = Utils.findRequiredViewAsType(source, R.id.ll_dianji, "field 'll_dianji'", RelativeLayout.class);
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.tv_diqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tv_diqu'", TextView.class);
    target.et_miaoshu = Utils.findRequiredViewAsType(source, R.id.et_miaoshu, "field 'et_miaoshu'", EditText.class);
    // A failure to find this view aborts binding just like the platform widgets. Every view in
    // this constructor is required, and none is optional.
    target.mTagCloudView = Utils.findRequiredViewAsType(source, R.id.mTagCloudView, "field 'mTagCloudView'", TagCloudView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'img_left' and method 'onClick'");
    target.img_left = Utils.castView(view, R.id.img_left, "field 'img_left'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_select is only stored as a field. No listener is attached to it, so clicks on it never
    // reach onClick.
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_select, "field 'll_type_select' and method 'onClick'");
    target.ll_type_select = Utils.castView(view, R.id.ll_type_select, "field 'll_type_select'", LinearLayout.class);
    llTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a listener is attached here, even though the description text mentions a field. The
    // activity receives no reference to ll_yincang. The view is reachable later only through
    // llYincangView, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_yincang, "field 'll_yincang' and method 'onClick'");
    llYincangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_style, like the next few views, is wired for clicks only. The string passed to
    // findRequiredView affects nothing but the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'tv_style' and method 'onClick'");
    tvStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vw_zhengju, "field 'vw_zhengju' and method 'onClick'");
    vwZhengjuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'onClick'");
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tv_kehu' and method 'onClick'");
    tvKehuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gonghai, "field 'tv_gonghai' and method 'onClick'");
    tvGonghaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From this block on, the description is "method 'onClick'". These views exist in the binding
    // solely to route their clicks to the activity.
    view = Utils.findRequiredView(source, R.id.ll_taocan, "method 'onClick'");
    llTaocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wenku, "method 'onClick'");
    llWenkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wenshu, "method 'onClick'");
    llWenshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lvshi, "method 'onClick'");
    llLvshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dingzhi, "method 'onClick'");
    llDingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenhe, "method 'onClick'");
    llShenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fawu, "method 'onClick'");
    llFawuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each block repeats the same pattern: look up the view, keep the reference, install a
    // forwarding listener. Adding a new clickable id means adding a field, a block here, and a
    // matching pair in unbind.
    view = Utils.findRequiredView(source, R.id.ll_wyj, "method 'onClick'");
    llWyjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lsf, "method 'onClick'");
    llLsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_susong, "method 'onClick'");
    llSusongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiangtang, "method 'onClick'");
    llJiangtangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anli, "method 'onClick'");
    llAnliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jinpai, "method 'onClick'");
    llJinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flzixun, "method 'onClick'");
    llFlzixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_mine is found by id only to receive clicks. Its type is not checked, because
    // findRequiredView returns a plain View and no cast is done.
    view = Utils.findRequiredView(source, R.id.img_mine, "method 'onClick'");
    imgMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diqu, "method 'onClick'");
    llDiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancle, "method 'onClick'");
    imgCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_submit, "method 'onClick'");
    imgSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onClick'");
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rr-prefixed ids are handled exactly like the ll-prefixed ones. The required-view check
    // covers only presence, not the container type.
    view = Utils.findRequiredView(source, R.id.rr_zixun, "method 'onClick'");
    rrZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rr_group, "method 'onClick'");
    rrGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'onClick'");
    tvYuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_test, "method 'onClick'");
    llTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location_yuyue, "method 'onClick'");
    llLocationYuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_dels and iv_del are separate ids with separate fields. A click on either still lands in
    // the same onClick, which must compare ids to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_dels, "method 'onClick'");
    ivDelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_above, "method 'onClick'");
    tvAboveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_send begins the group stored in the Click-suffixed fields. Their lookup and listener
    // wiring is identical to the blocks above.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the second lookup of the img_add id, made to attach its listener. Searching the same
    // source for the same id returns the view already assigned to target.img_add.
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    imgAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onClick'");
    llVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yuyin, "method 'onClick'");
    llYuyinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pai, "method 'onClick'");
    llPaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo, "method 'onClick'");
    llPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wenjian, "method 'onClick'");
    llWenjianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the second lookup of the iv_yuyin id. The listener goes onto the same view that the
    // activity holds as iv_yuyin.
    view = Utils.findRequiredView(source, R.id.iv_yuyin, "method 'onClick'");
    ivYuyinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared next, yet the activity's fields still
    // have to be nulled through it.
    MoreActivity target = this.target;
    // For example, a second unbind call finds target already null and throws IllegalStateException
    // here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field clearing below. Even if a later statement throws, the binding
    // already counts as unbound.
    this.target = null;

    // Nulling these fields stops the activity from referencing views after unbind. Any later use
    // of them in the activity throws NullPointerException rather than touching a detached view.
    target.listView = null;
    target.et_content = null;
    target.countDownView = null;
    target.refreshLayout = null;
    target.footer = null;
    target.img_add = null;
    target.vw_rengong = null;
    target.ll_yincang01 = null;
    target.ll_syle = null;
    target.ll_color = null;
    target.press_to_speech_btn = null;
    target.iv_yuyin = null;
    target.tv_yincang02 = null;

    // This second group clears every remaining field the constructor assigned. Together with the
    // group above, it covers all the activity fields set during binding.
    target.horizontalScrollView = null;
    target.tv_location = null;
    target.gif_01 = null;
    target.ll_rengong = null;
    target.iv_zhaohuan = null;
    target.iv_tuichu = null;
    target.crv_img = null;
    target.crv_img_kefu = null;
    target.ll_dianji = null;
    target.et_nick = null;
    target.et_tel = null;
    target.tv_diqu = null;
    target.et_miaoshu = null;
    target.mTagCloudView = null;
    target.img_left = null;
    target.img_right = null;
    target.img_select = null;
    target.ll_type_select = null;

    // Each anonymous listener captured the activity. Replacing it with null drops the reference
    // that each view would otherwise hold to the activity. The binding's own reference is then
    // cleared so that unbind leaves no view reachable from this object.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivZhaohuanView.setOnClickListener(null);
    ivZhaohuanView = null;
    ivTuichuView.setOnClickListener(null);
    ivTuichuView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    llTypeSelectView.setOnClickListener(null);
    llTypeSelectView = null;
    llYincangView.setOnClickListener(null);
    llYincangView = null;
    tvStyleView.setOnClickListener(null);
    tvStyleView = null;
    vwZhengjuView.setOnClickListener(null);
    vwZhengjuView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tvKehuView.setOnClickListener(null);
    tvKehuView = null;
    tvGonghaiView.setOnClickListener(null);
    tvGonghaiView = null;
    // These views never had an activity field. Without this step, their listeners would keep
    // forwarding clicks to an activity whose fields are already null.
    llTaocanView.setOnClickListener(null);
    llTaocanView = null;
    llWenkuView.setOnClickListener(null);
    llWenkuView = null;
    llWenshuView.setOnClickListener(null);
    llWenshuView = null;
    llLvshiView.setOnClickListener(null);
    llLvshiView = null;
    llDingzhiView.setOnClickListener(null);
    llDingzhiView = null;
    llShenheView.setOnClickListener(null);
    llShenheView = null;
    llFawuView.setOnClickListener(null);
    llFawuView = null;
    llWyjView.setOnClickListener(null);
    llWyjView = null;
    llLsfView.setOnClickListener(null);
    llLsfView = null;
    llSusongView.setOnClickListener(null);
    llSusongView = null;
    llJiangtangView.setOnClickListener(null);
    llJiangtangView = null;
    llAnliView.setOnClickListener(null);
    llAnliView = null;
    llJinpaiView.setOnClickListener(null);
    llJinpaiView = null;
    llFlzixunView.setOnClickListener(null);
    llFlzixunView = null;
    imgMineView.setOnClickListener(null);
    imgMineView = null;
    llDiquView.setOnClickListener(null);
    llDiquView = null;
    imgCancleView.setOnClickListener(null);
    imgCancleView = null;
    imgSubmitView.setOnClickListener(null);
    imgSubmitView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    rrZixunView.setOnClickListener(null);
    rrZixunView = null;
    rrGroupView.setOnClickListener(null);
    rrGroupView = null;
    tvYuyueView.setOnClickListener(null);
    tvYuyueView = null;
    llTestView.setOnClickListener(null);
    llTestView = null;
    llLocationYuyueView.setOnClickListener(null);
    llLocationYuyueView = null;
    ivDelsView.setOnClickListener(null);
    ivDelsView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvAboveView.setOnClickListener(null);
    tvAboveView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    // The Click-suffixed views are released the same way as the View-suffixed ones. Every listener
    // installed by the constructor is removed in this method.
    tvSendClick.setOnClickListener(null);
    tvSendClick = null;
    imgAddClick.setOnClickListener(null);
    imgAddClick = null;
    llVideoClick.setOnClickListener(null);
    llVideoClick = null;
    llYuyinClick.setOnClickListener(null);
    llYuyinClick = null;
    llLocationClick.setOnClickListener(null);
    llLocationClick = null;
    llPaiClick.setOnClickListener(null);
    llPaiClick = null;
    llPhotoClick.setOnClickListener(null);
    llPhotoClick = null;
    llWenjianClick.setOnClickListener(null);
    llWenjianClick = null;
    // After this line the binding holds no views and no activity. Binding again requires
    // constructing a new instance.
    ivYuyinClick.setOnClickListener(null);
    ivYuyinClick = null;
  }
}
