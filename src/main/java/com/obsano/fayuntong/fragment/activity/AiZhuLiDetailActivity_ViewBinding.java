/*
 * Binds an AiZhuLiDetailActivity to its layout using the ButterKnife library. The constructor
 * looks up each required view under a given root. It stores most of them in the activity's fields
 * and gives the clickable ones a debounced listener that calls the activity's onClick. The binding
 * keeps its own references to every clickable view, including those the activity holds no field
 * for, so unbind can remove each listener later. Call unbind once only: it clears the activity's
 * fields and the listeners, and a second call throws.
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
 * Implements ButterKnife's Unbinder so whoever creates this binding can undo it with unbind. It
 * has two kinds of state: the target activity, and private references to each view that got a
 * click listener.
 */
public class AiZhuLiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the binding is already
   * cleared, and unbind uses that to reject a second call.
   */
  private AiZhuLiDetailActivity target;

  /**
   * Each viewXXXX field below holds one view that received a click listener, under the name as it
   * stands. Several of these views, such as the one found for tv_send, are never stored on the
   * activity. Without these fields unbind would have no way to reach them to detach their
   * listeners.
   */
  private View view091d;

  private View view0412;

  private View view00df;

  private View view00d1;

  private View view032f;

  private View view02d6;

  private View view0331;

  private View view0397;

  private View view0934;

  private View view0811;

  private View view07d8;

  private View view07ea;

  private View view0854;

  private View view02fd;

  private View view03b2;

  private View view03ee;

  private View view08a7;

  private View view0933;

  private View view03b1;

  private View view087c;

  private View view0396;

  private View view02ce;

  private View view0772;

  private View view0869;

  private View view03f8;

  private View view08a8;

  private View view02d0;

  private View view0321;

  /**
   * Uses the window's decor view as the search root. So the activity's content view must already
   * be set when this runs; otherwise the required lookups fail.
   */
  public AiZhuLiDetailActivity_ViewBinding(AiZhuLiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of the steps below matters only for where a failure stops. Each findRequired call
   * throws an IllegalStateException that names the field or method when the id is absent under
   * source. Fields assigned before that point stay set on the target.
   */
  public AiZhuLiDetailActivity_ViewBinding(final AiZhuLiDetailActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every clickable view. Each block assigns it, stores it in a
    // binding field and attaches a listener before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType both finds the view and casts it to the given class. A missing view
    // or a view of another type throws, using the quoted description in the message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.ll_emotion_layout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'll_emotion_layout'", LinearLayout.class);
    target.ry_list = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ry_list'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // vw is bound as a plain View with no cast, since the activity field only needs it as a click
    // source. The description names both the field and onClick, so a failure message covers both
    // uses.
    view = Utils.findRequiredView(source, R.id.vw, "field 'vw' and method 'onClick'");
    target.vw = view;
    view091d = view;
    // DebouncingOnClickListener drops further clicks on any view that uses it until a re-enable it
    // posts to the main thread has run. A fast double tap across any of these views therefore
    // reaches onClick once. doClick passes the clicked view through, so one onClick method serves
    // every clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.nest_scroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nest_scroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_yincang, "field 'll_yincang' and method 'onClick'");
    // The view is found once with findRequiredView and then cast with castView. The same View
    // object is then both the activity's typed field and the listener owner. A wrong type throws
    // with the field description.
    target.ll_yincang = Utils.castView(view, R.id.ll_yincang, "field 'll_yincang'", RelativeLayout.class);
    view0412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_location_yuyue = Utils.findRequiredViewAsType(source, R.id.tv_location_yuyue, "field 'tv_location_yuyue'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.ll_info_yuyue = Utils.findRequiredViewAsType(source, R.id.ll_info_yuyue, "field 'll_info_yuyue'", LinearLayout.class);
    target.ll_yincang_join = Utils.findRequiredViewAsType(source, R.id.ll_yincang_join, "field 'll_yincang_join'", LinearLayout.class);
    // On a CheckBox, Android toggles the checked state before the click listener runs. So when
    // onClick is reached for cb_user or cb_company, isChecked already shows the new state.
    view = Utils.findRequiredView(source, R.id.cb_user, "field 'cb_user' and method 'onClick'");
    target.cb_user = Utils.castView(view, R.id.cb_user, "field 'cb_user'", CheckBox.class);
    view00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_company, "field 'cb_company' and method 'onClick'");
    target.cb_company = Utils.castView(view, R.id.cb_company, "field 'cb_company'", CheckBox.class);
    view00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    // iv_zheng and iv_fan follow the same find, cast and listen pattern as cb_user. Each is kept
    // in its own binding field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'iv_zheng' and method 'onClick'");
    target.iv_zheng = Utils.castView(view, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
    view032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'iv_fan' and method 'onClick'");
    target.iv_fan = Utils.castView(view, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
    view02d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_info_card = Utils.findRequiredViewAsType(source, R.id.et_info_card, "field 'et_info_card'", EditText.class);
    target.et_info_name = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'et_info_name'", EditText.class);
    target.ll_business = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'll_business'", LinearLayout.class);
    target.et_qiye = Utils.findRequiredViewAsType(source, R.id.et_qiye, "field 'et_qiye'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zhizhao, "field 'iv_zhizhao' and method 'onClick'");
    target.iv_zhizhao = Utils.castView(view, R.id.iv_zhizhao, "field 'iv_zhizhao'", ImageView.class);
    view0331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_tihuan = Utils.findRequiredViewAsType(source, R.id.iv_tihuan, "field 'iv_tihuan'", ImageView.class);
    target.et_xinyong = Utils.findRequiredViewAsType(source, R.id.et_xinyong, "field 'et_xinyong'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
    // ll_hangye is a container that is both stored on the activity and clickable. Taps anywhere
    // inside it that child views do not consume reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_hangye, "field 'll_hangye' and method 'onClick'");
    target.ll_hangye = Utils.castView(view, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
    view0397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_guimo = Utils.findRequiredViewAsType(source, R.id.tv_guimo, "field 'tv_guimo'", TextView.class);
    target.tv_address_yincang = Utils.findRequiredViewAsType(source, R.id.tv_address_yincang, "field 'tv_address_yincang'", TextView.class);
    target.ll_yincang_zhengju = Utils.findRequiredViewAsType(source, R.id.ll_yincang_zhengju, "field 'll_yincang_zhengju'", LinearLayout.class);
    // Like vw, vw_zhengju is stored untyped as a plain View and is only a click source.
    view = Utils.findRequiredView(source, R.id.vw_zhengju, "field 'vw_zhengju' and method 'onClick'");
    target.vw_zhengju = view;
    view0934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    // tv_next is cast to ImageView, not TextView. Code that changes this view's type in the layout
    // must change this cast and the activity field together, or castView throws here.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", ImageView.class);
    view0811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'onClick'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
    view07d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_xian is looked up and stored but gets no listener here, so it is not cleared of one in
    // unbind.
    target.iv_xian = Utils.findRequiredViewAsType(source, R.id.iv_xian, "field 'iv_xian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_jubo, "field 'tv_jubo' and method 'onClick'");
    target.tv_jubo = Utils.castView(view, R.id.tv_jubo, "field 'tv_jubo'", TextView.class);
    view07ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // press_to_speech_btn is bound without any click listener. Any touch handling for it must be
    // attached elsewhere.
    target.press_to_speech_btn = Utils.findRequiredViewAsType(source, R.id.press_to_speech_btn, "field 'press_to_speech_btn'", TextView.class);
    target.ll_yincang_zixun = Utils.findRequiredViewAsType(source, R.id.ll_yincang_zixun, "field 'll_yincang_zixun'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ry_style = Utils.findRequiredViewAsType(source, R.id.ry_style, "field 'ry_style'", RecyclerView.class);
    // From here on the views are found only for their click handler. The description says just
    // method 'onClick', and the views are kept only in binding fields, never on the activity.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view0854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rengong, "method 'onClick'");
    view02fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // A tap on the ll_location_yuyue row reaches onClick with the row itself as the clicked view,
    // not tv_location_yuyue inside it.
    view = Utils.findRequiredView(source, R.id.ll_location_yuyue, "method 'onClick'");
    view03b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    view03ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'onClick'");
    view08a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vw_yincang, "method 'onClick'");
    view0933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    view03b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_tijiao and tv_submit are distinct views. Each gets its own listener and field, so onClick
    // must tell them apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onClick'");
    view087c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guimo, "method 'onClick'");
    view0396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_del and iv_dels are separate ids with separate fields. Both report through the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view02ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_above, "method 'onClick'");
    view0772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view0869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_test, "method 'onClick'");
    view03f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyue_info, "method 'onClick'");
    view08a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dels, "method 'onClick'");
    view02d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_voice is the last view bound. A missing id anywhere above stops the constructor before
    // this point, and any listeners already attached remain in place.
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onClick'");
    view0321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Must run at most once. It first nulls the activity's view fields, then detaches and drops each
   * listener. This lets the activity, its views and these anonymous listeners be released, since
   * each listener captures target.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the target can be cleared at once while the local is still
    // used for the field resets below.
    AiZhuLiDetailActivity target = this.target;
    // A second call finds target null and throws. It does not silently do nothing, so double
    // unbinding shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field resets. If any later step throws, the binding still counts as
    // unbound.
    this.target = null;

    // Only fields that the constructor assigned on the activity are reset. Views bound only for
    // clicks, such as tv_send, have no activity field to clear.
    target.titlebar = null;
    target.ll_emotion_layout = null;
    target.ry_list = null;
    target.et_content = null;
    target.vw = null;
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
    target.iv_tihuan = null;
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
    target.tv_jubo = null;
    target.press_to_speech_btn = null;
    target.ll_yincang_zixun = null;
    target.tv_title = null;
    target.ry_style = null;

    // Setting the listener to null removes the anonymous DebouncingOnClickListener. That listener
    // holds a reference to the activity, so the view would otherwise keep it reachable. Nulling
    // the binding field then drops the binding's own reference to the view.
    view091d.setOnClickListener(null);
    view091d = null;
    view0412.setOnClickListener(null);
    view0412 = null;
    view00df.setOnClickListener(null);
    view00df = null;
    view00d1.setOnClickListener(null);
    view00d1 = null;
    view032f.setOnClickListener(null);
    view032f = null;
    view02d6.setOnClickListener(null);
    view02d6 = null;
    view0331.setOnClickListener(null);
    view0331 = null;
    view0397.setOnClickListener(null);
    view0397 = null;
    view0934.setOnClickListener(null);
    view0934 = null;
    view0811.setOnClickListener(null);
    view0811 = null;
    view07d8.setOnClickListener(null);
    view07d8 = null;
    view07ea.setOnClickListener(null);
    view07ea = null;
    view0854.setOnClickListener(null);
    view0854 = null;
    view02fd.setOnClickListener(null);
    view02fd = null;
    view03b2.setOnClickListener(null);
    view03b2 = null;
    view03ee.setOnClickListener(null);
    view03ee = null;
    view08a7.setOnClickListener(null);
    view08a7 = null;
    view0933.setOnClickListener(null);
    view0933 = null;
    view03b1.setOnClickListener(null);
    view03b1 = null;
    view087c.setOnClickListener(null);
    view087c = null;
    view0396.setOnClickListener(null);
    view0396 = null;
    view02ce.setOnClickListener(null);
    view02ce = null;
    view0772.setOnClickListener(null);
    view0772 = null;
    view0869.setOnClickListener(null);
    view0869 = null;
    view03f8.setOnClickListener(null);
    view03f8 = null;
    view08a8.setOnClickListener(null);
    view08a8 = null;
    view02d0.setOnClickListener(null);
    view02d0 = null;
    // The last pair mirrors the last listener attached in the constructor. Each view given a
    // listener there has a matching clear-and-null pair here.
    view0321.setOnClickListener(null);
    view0321 = null;
  }
}
