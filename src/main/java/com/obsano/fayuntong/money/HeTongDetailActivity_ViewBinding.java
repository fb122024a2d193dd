/*
 * Binds HeTongDetailActivity's fields to views in its layout and routes clicks on fourteen views
 * to its onClick method; unbind undoes both. The constructor looks up every view by id and fails
 * fast if one is absent. It stores each clickable view in a private field and attaches a
 * debouncing listener to it. unbind must run once, after which the activity's bound fields are
 * null and those listeners are removed.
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

/**
 * Use one instance per activity: build it after the content view is set, and unbind it once.
 */
public class HeTongDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private HeTongDetailActivity target;

  /**
   * Kept only so unbind can detach the listener set on ll_location; each of the other View fields
   * below does the same for its own id.
   */
  private View llLocationView;

  private View vwYincangView;

  private View llGuimoView;

  private View ivFanView;

  private View cbCompanyView;

  private View cbUserView;

  private View llProgressView;

  private View llHangyeView;

  private View tvTijiaoView;

  private View llKaitongView;

  private View llXiazaiView;

  private View tvLiaojieView;

  private View ivZhengView;

  private View ivZhizhaoView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * Otherwise the required views are not found and the lookup throws.
   */
  public HeTongDetailActivity_ViewBinding(HeTongDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is any view whose subtree holds every id used below. The quoted strings only label the
   * field or method in the error raised when an id is missing or has the wrong type.
   */
  public HeTongDetailActivity_ViewBinding(final HeTongDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields: each is found by id and cast to its declared type, and the call throws if the
    // view is absent or of another class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.img01 = Utils.findRequiredViewAsType(source, R.id.img01, "field 'img01'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_ht_hangye = Utils.findRequiredViewAsType(source, R.id.tv_ht_hangye, "field 'tv_ht_hangye'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // rr_download must be a RelativeLayout in the layout, or binding fails here when the binding
    // is built.
    target.rr_download = Utils.findRequiredViewAsType(source, R.id.rr_download, "field 'rr_download'", RelativeLayout.class);
    target.tv_num_edu = Utils.findRequiredViewAsType(source, R.id.tv_num_edu, "field 'tv_num_edu'", TextView.class);
    target.tv_num_edus = Utils.findRequiredViewAsType(source, R.id.tv_num_edus, "field 'tv_num_edus'", TextView.class);
    target.tv_xiazai = Utils.findRequiredViewAsType(source, R.id.tv_xiazai, "field 'tv_xiazai'", TextView.class);
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.rr00 = Utils.findRequiredViewAsType(source, R.id.rr00, "field 'rr00'", RelativeLayout.class);
    target.pb_progress1 = Utils.findRequiredViewAsType(source, R.id.pb_progress1, "field 'pb_progress1'", ProgressBar.class);
    target.tv_progress1 = Utils.findRequiredViewAsType(source, R.id.tv_progress1, "field 'tv_progress1'", TextView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.et_info_name = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'et_info_name'", EditText.class);
    target.et_info_card = Utils.findRequiredViewAsType(source, R.id.et_info_card, "field 'et_info_card'", EditText.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.ll_business = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'll_business'", LinearLayout.class);
    target.et_qiye = Utils.findRequiredViewAsType(source, R.id.et_qiye, "field 'et_qiye'", EditText.class);
    target.et_xinyong = Utils.findRequiredViewAsType(source, R.id.et_xinyong, "field 'et_xinyong'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
    target.tv_address_yincang = Utils.findRequiredViewAsType(source, R.id.tv_address_yincang, "field 'tv_address_yincang'", TextView.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_guimo = Utils.findRequiredViewAsType(source, R.id.tv_guimo, "field 'tv_guimo'", TextView.class);
    // Click targets: every listener forwards the clicked view to target.onClick, so the activity
    // must tell the fourteen views apart by their ids.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocationView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has run
    // once more after the first one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vw_yincang, "method 'onClick'");
    vwYincangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guimo, "method 'onClick'");
    llGuimoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are both a field and a click target are looked up once and cast, so the field and
    // the listener share the same view object.
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'iv_fan' and method 'onClick'");
    target.iv_fan = Utils.castView(view, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
    ivFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A CheckBox flips its checked state before its click listener runs, so onClick sees the new
    // state. A click dropped by the debouncing still flips the box.
    view = Utils.findRequiredView(source, R.id.cb_company, "field 'cb_company' and method 'onClick'");
    target.cb_company = Utils.castView(view, R.id.cb_company, "field 'cb_company'", CheckBox.class);
    cbCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_user, "field 'cb_user' and method 'onClick'");
    target.cb_user = Utils.castView(view, R.id.cb_user, "field 'cb_user'", CheckBox.class);
    cbUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_progress, like ll_location, vw_yincang and ll_guimo, is a click target with no matching
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_progress, "method 'onClick'");
    llProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_hangye is cast to LinearLayout; if the layout gives this id another widget class,
    // castView throws when the binding is built.
    view = Utils.findRequiredView(source, R.id.ll_hangye, "field 'll_hangye' and method 'onClick'");
    target.ll_hangye = Utils.castView(view, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
    llHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_tijiao and ll_xiazai are likewise bound for clicks only; the activity can reach them only
    // through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onClick'");
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaitong, "field 'll_kaitong' and method 'onClick'");
    target.ll_kaitong = Utils.castView(view, R.id.ll_kaitong, "field 'll_kaitong'", LinearLayout.class);
    llKaitongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiazai, "method 'onClick'");
    llXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liaojie, "field 'tv_liaojie' and method 'onClick'");
    target.tv_liaojie = Utils.castView(view, R.id.tv_liaojie, "field 'tv_liaojie'", TextView.class);
    tvLiaojieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'iv_zheng' and method 'onClick'");
    target.iv_zheng = Utils.castView(view, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
    ivZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhizhao, "field 'iv_zhizhao' and method 'onClick'");
    // iv_zhizhao is the last binding. Adding a click binding needs a new View field, a block like
    // this one and two matching lines in unbind.
    target.iv_zhizhao = Utils.castView(view, R.id.iv_zhizhao, "field 'iv_zhizhao'", ImageView.class);
    ivZhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. The target is cleared before any other step, so
   * that check holds even if a later line fails.
   */
  @Override
  public void unbind() {
    HeTongDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field, including the eight that are also click targets, so the activity
    // keeps none of the references set by this binding.
    target.titleBar = null;
    target.img01 = null;
    target.tv_name = null;
    target.tv_style = null;
    target.tv_ht_hangye = null;
    target.tv_price = null;
    target.tv_num = null;
    target.ll_kaitong = null;
    target.rr_download = null;
    target.tv_num_edu = null;
    target.tv_num_edus = null;
    target.tv_xiazai = null;
    target.rr = null;
    target.rr00 = null;
    target.pb_progress1 = null;
    target.tv_progress1 = null;
    target.ll_info = null;
    target.et_info_name = null;
    target.et_info_card = null;
    target.tv_location = null;
    target.cb_user = null;
    target.cb_company = null;
    target.iv_zheng = null;
    target.iv_fan = null;
    target.ll_business = null;
    target.ll_hangye = null;
    target.iv_zhizhao = null;
    target.et_qiye = null;
    target.et_xinyong = null;
    target.et_name = null;
    target.tv_hangye = null;
    target.tv_address_yincang = null;
    target.ll_yincang = null;
    target.iv_logo = null;
    target.tv_guimo = null;
    target.tv_liaojie = null;

    // Each listener is removed before its stored view is dropped, so the views stop calling into
    // the activity. There is one pair of lines per click binding made in the constructor.
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    vwYincangView.setOnClickListener(null);
    vwYincangView = null;
    llGuimoView.setOnClickListener(null);
    llGuimoView = null;
    ivFanView.setOnClickListener(null);
    ivFanView = null;
    cbCompanyView.setOnClickListener(null);
    cbCompanyView = null;
    cbUserView.setOnClickListener(null);
    cbUserView = null;
    llProgressView.setOnClickListener(null);
    llProgressView = null;
    llHangyeView.setOnClickListener(null);
    llHangyeView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
    llKaitongView.setOnClickListener(null);
    llKaitongView = null;
    llXiazaiView.setOnClickListener(null);
    llXiazaiView = null;
    tvLiaojieView.setOnClickListener(null);
    tvLiaojieView = null;
    ivZhengView.setOnClickListener(null);
    ivZhengView = null;
    ivZhizhaoView.setOnClickListener(null);
    ivZhizhaoView = null;
  }
}
