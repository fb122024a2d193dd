/*
 * Binds the widgets of an activity's inflated layout to the activity's fields and sends clicks on
 * selected views to the activity's single onClick method, using Butter Knife helpers. The
 * constructor looks up each required id under a root view, casts it where the field has a specific
 * widget type, and stores it on the target. For clickable views it also keeps its own reference so
 * the listener can be removed later. unbind() reverses all of this once: it nulls the target's
 * fields, detaches every listener and drops its own references, and it refuses a second call.
 */
package com.obsano.fayuntong.fragment.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * Unbinder implementation for ZiXunActivity whose lifetime runs from construction to a single
 * unbind() call. The instance shares no state with other bindings; its only state is the target
 * and the clickable views it must detach.
 */
public class ZiXunActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as its "already cleared"
   * marker.
   */
  private ZiXunActivity target;

  /**
   * Each private View field below holds the uncast view that received a click listener, so
   * unbind() can call setOnClickListener(null) on it even when the target has no field for that
   * view.
   */
  private View vwView;

  private View ivRengongView;

  private View llYincangView;

  private View cbUserView;

  private View cbCompanyView;

  private View ivZhengView;

  private View ivFanView;

  private View ivZhizhaoView;

  private View llHangyeView;

  private View vwZhengjuView;

  private View tvNextView;

  private View tvInfoView;

  private View tvSendView;

  private View llLocationYuyueView;

  private View llStyleView;

  private View tvYuyueView;

  private View vwYincangView;

  private View llLocationView;

  private View tvTijiaoView;

  private View llGuimoView;

  private View ivDelView;

  private View tvAboveView;

  private View tvSubmitView;

  private View llTestView;

  private View tvYuyueInfoView;

  private View ivDelsView;

  /**
   * Uses the window's decor view as the search root, so every id must be findable anywhere in the
   * activity's content after setContentView has run; calling this earlier makes the required
   * lookups fail.
   */
  public ZiXunActivity_ViewBinding(ZiXunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly, in layout-field order, and stops at the first missing or
   * wrongly typed view with an exception that carries the quoted description string. That leaves
   * the target partly bound and this binding without listeners on the later views.
   */
  public ZiXunActivity_ViewBinding(final ZiXunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType is lookup plus cast in one call and is used for fields that get no
    // click handler, so no extra reference is kept for them.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.ry_list = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ry_list'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // vw is stored as a plain View, so no cast is needed; the same object goes to the target field
    // and to vwView for later listener removal.
    view = Utils.findRequiredView(source, R.id.vw, "field 'vw' and method 'onClick'");
    target.vw = view;
    vwView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances
    // and re-enables it with a post to the main thread. A second tap on any bound view before that
    // post runs is dropped, not just a tap on this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same target.onClick, so that method must tell views apart
        // using the passed View, for example by its id.
        target.onClick(v);
      }
    });
    // Views that are both a field and a click source are found once as a raw View and then cast,
    // because the listener and unbind() work on the uncast reference.
    view = Utils.findRequiredView(source, R.id.iv_rengong, "field 'iv_rengong' and method 'onClick'");
    target.iv_rengong = Utils.castView(view, R.id.iv_rengong, "field 'iv_rengong'", ImageView.class);
    ivRengongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field-only binding: the scroll view gets no listener and therefore has no tracking field.
    target.nest_scroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nest_scroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_yincang, "field 'll_yincang' and method 'onClick'");
    target.ll_yincang = Utils.castView(view, R.id.ll_yincang, "field 'll_yincang'", RelativeLayout.class);
    llYincangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_location_yuyue = Utils.findRequiredViewAsType(source, R.id.tv_location_yuyue, "field 'tv_location_yuyue'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.ll_info_yuyue = Utils.findRequiredViewAsType(source, R.id.ll_info_yuyue, "field 'll_info_yuyue'", LinearLayout.class);
    target.ll_yincang_join = Utils.findRequiredViewAsType(source, R.id.ll_yincang_join, "field 'll_yincang_join'", LinearLayout.class);
    // CompoundButton toggles its checked state inside performClick before calling the click
    // listener, so onClick sees the new state. A click dropped by debouncing still toggles the
    // box.
    view = Utils.findRequiredView(source, R.id.cb_user, "field 'cb_user' and method 'onClick'");
    target.cb_user = Utils.castView(view, R.id.cb_user, "field 'cb_user'", CheckBox.class);
    cbUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound the same way as cb_user; the two checkboxes share onClick, and nothing here makes them
    // mutually exclusive.
    view = Utils.findRequiredView(source, R.id.cb_company, "field 'cb_company' and method 'onClick'");
    target.cb_company = Utils.castView(view, R.id.cb_company, "field 'cb_company'", CheckBox.class);
    cbCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    // iv_zheng, iv_fan and iv_zhizhao are bound as ImageViews that are also click sources, so each
    // keeps both a typed field and a raw tracking reference.
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'iv_zheng' and method 'onClick'");
    target.iv_zheng = Utils.castView(view, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
    ivZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'iv_fan' and method 'onClick'");
    target.iv_fan = Utils.castView(view, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
    ivFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_info_card = Utils.findRequiredViewAsType(source, R.id.et_info_card, "field 'et_info_card'", EditText.class);
    target.et_info_name = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'et_info_name'", EditText.class);
    target.ll_business = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'll_business'", LinearLayout.class);
    target.et_qiye = Utils.findRequiredViewAsType(source, R.id.et_qiye, "field 'et_qiye'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zhizhao, "field 'iv_zhizhao' and method 'onClick'");
    target.iv_zhizhao = Utils.castView(view, R.id.iv_zhizhao, "field 'iv_zhizhao'", ImageView.class);
    ivZhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_xinyong = Utils.findRequiredViewAsType(source, R.id.et_xinyong, "field 'et_xinyong'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
    // ll_hangye is bound as a clickable LinearLayout, while tv_hangye above it is field-only. A
    // tap on the text reaches onClick only through a clickable parent such as ll_hangye.
    view = Utils.findRequiredView(source, R.id.ll_hangye, "field 'll_hangye' and method 'onClick'");
    target.ll_hangye = Utils.castView(view, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
    llHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_guimo = Utils.findRequiredViewAsType(source, R.id.tv_guimo, "field 'tv_guimo'", TextView.class);
    target.tv_address_yincang = Utils.findRequiredViewAsType(source, R.id.tv_address_yincang, "field 'tv_address_yincang'", TextView.class);
    target.ll_yincang_zhengju = Utils.findRequiredViewAsType(source, R.id.ll_yincang_zhengju, "field 'll_yincang_zhengju'", LinearLayout.class);
    // Like vw, vw_zhengju is kept as an untyped View, so any widget class with this id satisfies
    // the binding.
    view = Utils.findRequiredView(source, R.id.vw_zhengju, "field 'vw_zhengju' and method 'onClick'");
    target.vw_zhengju = view;
    vwZhengjuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.et_jingguo = Utils.findRequiredViewAsType(source, R.id.et_jingguo, "field 'et_jingguo'", EditText.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.et_shuru = Utils.findRequiredViewAsType(source, R.id.et_shuru, "field 'et_shuru'", EditText.class);
    target.et_xiwang = Utils.findRequiredViewAsType(source, R.id.et_xiwang, "field 'et_xiwang'", EditText.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
    target.ll_nexts = Utils.findRequiredViewAsType(source, R.id.ll_nexts, "field 'll_nexts'", LinearLayout.class);
    // The view with id tv_next must be an ImageView or a subclass; castView fails with the quoted
    // description otherwise.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", ImageView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'onClick'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_xian = Utils.findRequiredViewAsType(source, R.id.iv_xian, "field 'iv_xian'", ImageView.class);
    // Method-only binding: the description mentions just the method, no target field is written,
    // and tvSendView is the only reference this binding holds to the view.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views, down to iv_dels, are method-only bindings like tv_send. Each must still
    // exist in the layout, because findRequiredView fails even when no field needs the view.
    view = Utils.findRequiredView(source, R.id.ll_location_yuyue, "method 'onClick'");
    llLocationYuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    llStyleView = view;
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
    view = Utils.findRequiredView(source, R.id.vw_yincang, "method 'onClick'");
    vwYincangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onClick'");
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guimo, "method 'onClick'");
    llGuimoView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_test, "method 'onClick'");
    llTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyue_info, "method 'onClick'");
    tvYuyueInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dels, "method 'onClick'");
    ivDelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * May be called at most once. It reads the target into a local before clearing this.target, so
   * the field clearing below still works. A second call, or a call after a failed constructor left
   * fields unset, throws instead.
   */
  @Override
  public void unbind() {
    ZiXunActivity target = this.target;
    // Throwing here, rather than returning quietly, surfaces a double unbind. Because the target
    // reference is cleared first, the guard is set before any field work starts.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity is null, so activity code that touches
    // these views after unbind() will get a NullPointerException. Calls that may run late need
    // their own null checks.
    target.titlebar = null;
    target.ry_list = null;
    target.et_content = null;
    target.vw = null;
    target.iv_rengong = null;
    target.nest_scroll = null;
    target.ll_yincang = null;
    target.tv_location_yuyue = null;
    target.tv_style = null;
    target.ll_info_yuyue = null;
    target.ll_yincang_join = null;
    target.cb_user = null;
    target.cb_company = null;
    target.ll_info = null;
    target.iv_zheng = null;
    target.iv_fan = null;
    target.et_info_card = null;
    target.et_info_name = null;
    target.ll_business = null;
    target.et_qiye = null;
    target.iv_zhizhao = null;
    target.et_xinyong = null;
    target.et_name = null;
    target.tv_location = null;
    target.tv_hangye = null;
    target.ll_hangye = null;
    target.tv_guimo = null;
    target.tv_address_yincang = null;
    target.ll_yincang_zhengju = null;
    target.vw_zhengju = null;
    target.tv_update = null;
    target.et_jingguo = null;
    target.rv_photo = null;
    target.et_shuru = null;
    target.et_xiwang = null;
    target.ll_one = null;
    target.ll_next = null;
    target.ll_nexts = null;
    target.tv_next = null;
    target.tv_info = null;
    target.iv_xian = null;

    // Each anonymous listener captures the final target parameter from the constructor. Detaching
    // it means the view no longer keeps the activity reachable and can no longer call onClick on
    // an activity whose fields are already null.
    vwView.setOnClickListener(null);
    vwView = null;
    ivRengongView.setOnClickListener(null);
    ivRengongView = null;
    llYincangView.setOnClickListener(null);
    llYincangView = null;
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
    llHangyeView.setOnClickListener(null);
    llHangyeView = null;
    vwZhengjuView.setOnClickListener(null);
    vwZhengjuView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    // For the method-only views, from tv_send onward, these calls are the only cleanup, since the
    // target has no field for them to null.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llLocationYuyueView.setOnClickListener(null);
    llLocationYuyueView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    tvYuyueView.setOnClickListener(null);
    tvYuyueView = null;
    vwYincangView.setOnClickListener(null);
    vwYincangView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
    llGuimoView.setOnClickListener(null);
    llGuimoView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvAboveView.setOnClickListener(null);
    tvAboveView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llTestView.setOnClickListener(null);
    llTestView = null;
    tvYuyueInfoView.setOnClickListener(null);
    tvYuyueInfoView = null;
    // Once the last reference is dropped this binding holds no views and no target; it cannot be
    // rebound, and a new binding must be constructed instead.
    ivDelsView.setOnClickListener(null);
    ivDelsView = null;
  }
}
