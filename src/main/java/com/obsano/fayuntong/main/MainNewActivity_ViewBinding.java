/*
 * Looks up the views of a MainNewActivity layout, stores them in the activity's fields and sends
 * clicks on selected views to the activity's single onClick method. The constructor does all
 * lookups and listener wiring in one pass and keeps its own references to every view that got a
 * listener. unbind() reverses this: it clears the activity's view fields, detaches each listener
 * and drops the activity reference, so the binding can be undone only once. Lookups go through
 * ButterKnife's Utils, which fail with an exception naming the field or method when a required id
 * is absent or has the wrong type.
 */
package com.obsano.fayuntong.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class MainNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in and whose onClick receives clicks; it stays reachable from
   * here until unbind() sets this to null, and that null marks the binding as already cleared.
   */
  private MainNewActivity target;

  /**
   * Views kept only so unbind() can remove their click listeners; the first ten are also assigned
   * to activity fields, while the ones from llLocationYuyueView on are reachable only through
   * these private fields.
   */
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
  private View ivDelsView;
  private View ll01View;
  private View ll02View;
  private View ll03View;
  private View ll04View;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window; the
   * content view must already be set, otherwise the required lookups throw.
   */
  public MainNewActivity_ViewBinding(MainNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and the first missing or mistyped id throws, which leaves the fields
   * assigned before it set and the rest untouched; the quoted strings only feed the error message.
   */
  public MainNewActivity_ViewBinding(final MainNewActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, since the
    // listener must be set on the uncast view.
    View view;
    // Each findRequiredViewAsType call both finds and casts, so a layout element of a different
    // class makes binding fail here rather than later at first use.
    target.mianRadiogroup = Utils.findRequiredViewAsType(source, R.id.mian_radiogroup, "field 'mianRadiogroup'", RadioGroup.class);
    target.mainFlContent = Utils.findRequiredViewAsType(source, R.id.main_fl_content, "field 'mainFlContent'", FrameLayout.class);
    target.main_radio_1 = Utils.findRequiredViewAsType(source, R.id.main_radio_1, "field 'main_radio_1'", RadioButton.class);
    target.main_radio_2 = Utils.findRequiredViewAsType(source, R.id.main_radio_2, "field 'main_radio_2'", RadioButton.class);
    target.main_radio_3 = Utils.findRequiredViewAsType(source, R.id.main_radio_3, "field 'main_radio_3'", RadioButton.class);
    target.main_radio_4 = Utils.findRequiredViewAsType(source, R.id.main_radio_4, "field 'main_radio_4'", RadioButton.class);
    target.main_radio_5 = Utils.findRequiredViewAsType(source, R.id.main_radio_5, "field 'main_radio_5'", RadioButton.class);
    // Split into findRequiredView and castView because the same view is needed three ways: cast
    // for the field, raw for the listener, and saved for unbind.
    view = Utils.findRequiredView(source, R.id.ll_yincang, "field 'll_yincang' and method 'onClick'");
    target.ll_yincang = Utils.castView(view, R.id.ll_yincang, "field 'll_yincang'", RelativeLayout.class);
    llYincangView = view;
    // The library's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap reaches onClick once; the anonymous class captures target, which is
    // why unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners forward to the same onClick, passing the clicked view, so the activity has
        // to tell sources apart by the view or its id.
        target.onClick(p0);
      }
    });
    target.tv_location_yuyue = Utils.findRequiredViewAsType(source, R.id.tv_location_yuyue, "field 'tv_location_yuyue'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.ll_info_yuyue = Utils.findRequiredViewAsType(source, R.id.ll_info_yuyue, "field 'll_info_yuyue'", LinearLayout.class);
    target.ll_yincang_join = Utils.findRequiredViewAsType(source, R.id.ll_yincang_join, "field 'll_yincang_join'", LinearLayout.class);
    // The two checkboxes get click listeners rather than checked-change listeners, so onClick runs
    // after the click has already toggled the checked state.
    view = Utils.findRequiredView(source, R.id.cb_user, "field 'cb_user' and method 'onClick'");
    target.cb_user = Utils.castView(view, R.id.cb_user, "field 'cb_user'", CheckBox.class);
    cbUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_company, "field 'cb_company' and method 'onClick'");
    target.cb_company = Utils.castView(view, R.id.cb_company, "field 'cb_company'", CheckBox.class);
    cbCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields bound without a listener, such as this one, are plain references; clicks on them, if
    // any, are not routed to onClick by this class.
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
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
    // Text inputs are bound only as EditText fields; reading or validating their text is left to
    // the activity.
    target.et_info_card = Utils.findRequiredViewAsType(source, R.id.et_info_card, "field 'et_info_card'", EditText.class);
    target.et_info_name = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'et_info_name'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.ll_hangye, "field 'll_hangye' and method 'onClick'");
    target.ll_hangye = Utils.castView(view, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
    llHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_address_yincang = Utils.findRequiredViewAsType(source, R.id.tv_address_yincang, "field 'tv_address_yincang'", TextView.class);
    target.tv_guimo = Utils.findRequiredViewAsType(source, R.id.tv_guimo, "field 'tv_guimo'", TextView.class);
    target.ll_yincang_zhengju = Utils.findRequiredViewAsType(source, R.id.ll_yincang_zhengju, "field 'll_yincang_zhengju'", LinearLayout.class);
    // Stored on the target as a plain View with no cast, so any element type with this id
    // satisfies the lookup.
    view = Utils.findRequiredView(source, R.id.vw_zhengju, "field 'vw_zhengju' and method 'onClick'");
    target.vw_zhengju = view;
    vwZhengjuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.et_jingguo = Utils.findRequiredViewAsType(source, R.id.et_jingguo, "field 'et_jingguo'", EditText.class);
    // Requires the androidx RecyclerView class; a layout that uses another RecyclerView class
    // under this id fails the type check.
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.et_shuru = Utils.findRequiredViewAsType(source, R.id.et_shuru, "field 'et_shuru'", EditText.class);
    target.et_xiwang = Utils.findRequiredViewAsType(source, R.id.et_xiwang, "field 'et_xiwang'", EditText.class);
    target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_nexts = Utils.findRequiredViewAsType(source, R.id.ll_nexts, "field 'll_nexts'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    // Cast to ImageView even though the field name starts with tv, so the layout element with this
    // id must be an ImageView or a subclass of it.
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", ImageView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_xian = Utils.findRequiredViewAsType(source, R.id.iv_xian, "field 'iv_xian'", ImageView.class);
    target.iv_tihuan = Utils.findRequiredViewAsType(source, R.id.iv_tihuan, "field 'iv_tihuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'onClick'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four ImageView and four TextView slots are bound here as fields only, while their
    // matching containers ll01 to ll04 below get click listeners.
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv01, "field 'iv01'", ImageView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv02, "field 'iv02'", ImageView.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv03, "field 'iv03'", ImageView.class);
    target.iv04 = Utils.findRequiredViewAsType(source, R.id.iv04, "field 'iv04'", ImageView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    // From here on, views are bound only for clicks: the activity gets no field for them, and the
    // private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_location_yuyue, "method 'onClick'");
    llLocationYuyueView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'onClick'");
    tvYuyueView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_guimo, "method 'onClick'");
    llGuimoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_above, "method 'onClick'");
    tvAboveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_test, "method 'onClick'");
    llTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dels, "method 'onClick'");
    ivDelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four numbered containers share the one onClick, so the activity must check which of ll01
    // to ll04 was tapped to pick the matching iv and tv pair.
    view = Utils.findRequiredView(source, R.id.ll01, "method 'onClick'");
    ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll02, "method 'onClick'");
    ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll03, "method 'onClick'");
    ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll04, "method 'onClick'");
    ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the activity's fields can still be
    // nulled through it after this.target is gone.
    MainNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step throws, a retry still fails fast instead
    // of partly repeating the cleanup.
    this.target = null;

    // After this, any activity code that reads these fields gets null, so nothing may touch the
    // views once unbind() has run.
    target.mianRadiogroup = null;
    target.mainFlContent = null;
    target.main_radio_1 = null;
    target.main_radio_2 = null;
    target.main_radio_3 = null;
    target.main_radio_4 = null;
    target.main_radio_5 = null;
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
    target.tv_address_yincang = null;
    target.tv_guimo = null;
    target.ll_yincang_zhengju = null;
    // The click-only views from the constructor have no activity field, so only the
    // listener-bearing entries below deal with them.
    target.vw_zhengju = null;
    target.tv_update = null;
    target.et_jingguo = null;
    target.rv_photo = null;
    target.et_shuru = null;
    target.et_xiwang = null;
    target.ll_next = null;
    target.ll_one = null;
    target.ll_nexts = null;
    target.tv_next = null;
    target.iv_xian = null;
    target.iv_tihuan = null;
    target.tv_info = null;
    target.iv01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.iv04 = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;

    // Every saved view is non-null here, because the constructor either assigned all of them or
    // threw before the binding existed. Removing each listener drops the anonymous class and its
    // captured activity, so a view that outlives the binding no longer keeps the activity
    // reachable.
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
    // Views from this one on are held only by this class, so this loop is the only place their
    // listeners get removed; skipping one would leave a view still forwarding clicks to the
    // activity.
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
    ivDelsView.setOnClickListener(null);
    ivDelsView = null;
    ll01View.setOnClickListener(null);
    ll01View = null;
    ll02View.setOnClickListener(null);
    ll02View = null;
    ll03View.setOnClickListener(null);
    ll03View = null;
    // The last listener is removed and its reference cleared, which ends the cleanup; nothing here
    // restores the bindings, so a new binding object is needed to wire the views again.
    ll04View.setOnClickListener(null);
    ll04View = null;
  }
}
