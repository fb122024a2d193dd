/*
 * Looks up the views of an AiZhuLiActivity layout, stores them in the activity's fields, and
 * routes clicks on twenty-four controls to the activity's single onClick method. The constructor
 * does all lookups at once and throws if a required view is missing or has the wrong type, so the
 * activity's content view must already be in place. Each click listener is a debouncing wrapper,
 * and each clickable view is also kept in a field of this binder. unbind must be called once,
 * later, to null the activity's fields, detach those listeners and cut the binder's link to the
 * activity.
 */
package com.obsano.fayuntong.fragment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder, so the activity can hold this object and call unbind when its views should
 * be released; a second unbind call is an error.
 */
public class AiZhuLiActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null, and a null value is how
     * unbind detects that it was already called.
     */
    private AiZhuLiActivity target;

    /**
     * Each of these fields holds a view that received a click listener, so unbind can detach it.
     * For several of them, such as the ones for tv_send or iv_voice, no field on the activity
     * holds the view, so these are the only references to them.
     */
    private View view7f0a091d;
    private View view7f0a02fd;
    private View view7f0a0412;
    private View view7f0a0934;
    private View view7f0a0811;
    private View view7f0a07d8;
    private View view7f0a02cf;
    private View view7f0a07ea;
    private View view7f0a07b5;
    private View view7f0a077d;
    private View view7f0a0854;
    private View view7f0a0810;
    private View view7f0a03b2;
    private View view7f0a03ee;
    private View view7f0a08a7;
    private View view7f0a02ce;
    private View view7f0a0772;
    private View view7f0a0869;
    private View view7f0a03f8;
    private View view7f0a08a8;
    private View view7f0a02d0;
    private View view7f0a0321;
    private View view7f0a084e;
    private View view7f0a0315;

    public AiZhuLiActivity_ViewBinding(AiZhuLiActivity target) {
        // Uses the window's decor view as the search root, which covers the whole activity layout.
        // Calling this before setContentView leaves the required views unfound, and the first
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs every lookup and listener registration in one pass. If any required view is absent or
     * has the wrong class, the constructor throws partway, and no binder is returned to call
     * unbind on.
     */
    public AiZhuLiActivity_ViewBinding(final AiZhuLiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view by id and casts it in one call. The quoted
        // description only feeds the exception message when the id is not found or the class does
        // not match.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.title_bar_fagui = Utils.findRequiredViewAsType(source, R.id.title_bar_fagui, "field 'title_bar_fagui'", CommonTitleBar.class);
        target.ll_emotion_layout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'll_emotion_layout'", LinearLayout.class);
        target.ry_list = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ry_list'", RecyclerView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        // vw is stored as a plain View with no cast, so any view class in the layout satisfies it.
        view = Utils.findRequiredView(source, R.id.vw, "field 'vw' and method 'onClick'");
        target.vw = view;
        view7f0a091d = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // pending on the main thread. A rapid double tap therefore reaches onClick once. Every
        // listener in this constructor uses the same wrapper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity's one onClick receives the clicked view v, which is the only thing
                // that tells it which of the twenty-four controls fired.
                target.onClick(v);
            }
        });
        // The lookup is split into findRequiredView and castView so the uncast View can get the
        // listener and the field of the same name can get the typed reference; both refer to the
        // same object.
        view = Utils.findRequiredView(source, R.id.iv_rengong, "field 'iv_rengong' and method 'onClick'");
        // castView throws if the view in the layout is not an ImageView. The description string
        // names both the field and the method so the exception message points at this binding.
        target.iv_rengong = Utils.castView(view, R.id.iv_rengong, "field 'iv_rengong'", ImageView.class);
        view7f0a02fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.nest_scroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nest_scroll'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_yincang, "field 'll_yincang' and method 'onClick'");
        // ll_yincang is cast to RelativeLayout despite its ll_ prefix. The layout must provide a
        // RelativeLayout, or a subclass, at this id.
        target.ll_yincang = Utils.castView(view, R.id.ll_yincang, "field 'll_yincang'", RelativeLayout.class);
        view7f0a0412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_location_yuyue = Utils.findRequiredViewAsType(source, R.id.tv_location_yuyue, "field 'tv_location_yuyue'", TextView.class);
        target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
        target.tv_time_start = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
        target.ll_info_yuyue = Utils.findRequiredViewAsType(source, R.id.ll_info_yuyue, "field 'll_info_yuyue'", LinearLayout.class);
        target.ll_yincang_zhengju = Utils.findRequiredViewAsType(source, R.id.ll_yincang_zhengju, "field 'll_yincang_zhengju'", LinearLayout.class);
        // vw_zhengju follows the same pattern as vw, a plain View with a click listener, stored
        // both on the activity and in this binder.
        view = Utils.findRequiredView(source, R.id.vw_zhengju, "field 'vw_zhengju' and method 'onClick'");
        target.vw_zhengju = view;
        view7f0a0934 = view;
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
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
        // tv_next is cast to ImageView, not TextView. Changing the layout widget to a TextView
        // makes this cast throw.
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", ImageView.class);
        view7f0a0811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_tihuan = Utils.findRequiredViewAsType(source, R.id.iv_tihuan, "field 'iv_tihuan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'onClick'");
        // tv_info is both a field and a click source, so it appears later in both halves of
        // unbind.
        target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
        view7f0a07d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.ll_ai = Utils.findRequiredViewAsType(source, R.id.ll_ai, "field 'll_ai'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        view7f0a02cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_jiansuo = Utils.findRequiredViewAsType(source, R.id.et_jiansuo, "field 'et_jiansuo'", EditText.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.framelayouts = Utils.findRequiredViewAsType(source, R.id.framelayouts, "field 'framelayouts'", FrameLayout.class);
        // The field tagFlowLayout is filled from the id id_flowlayout. The field name in the
        // description string is what any lookup error would report.
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.ry_style = Utils.findRequiredViewAsType(source, R.id.ry_style, "field 'ry_style'", RecyclerView.class);
        target.ry_sou = Utils.findRequiredViewAsType(source, R.id.ry_sou, "field 'ry_sou'", RecyclerView.class);
        // Unlike ll_yincang_zhengju above, which is a LinearLayout, this container must be a
        // RelativeLayout.
        target.ll_yincang_zixun = Utils.findRequiredViewAsType(source, R.id.ll_yincang_zixun, "field 'll_yincang_zixun'", RelativeLayout.class);
        target.iv_xian = Utils.findRequiredViewAsType(source, R.id.iv_xian, "field 'iv_xian'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_jubo, "field 'tv_jubo' and method 'onClick'");
        // tv_jubo, tv_fagui and tv_anjian below are TextViews that both fill an activity field and
        // forward clicks.
        target.tv_jubo = Utils.castView(view, R.id.tv_jubo, "field 'tv_jubo'", TextView.class);
        view7f0a07ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fagui, "field 'tv_fagui' and method 'onClick'");
        target.tv_fagui = Utils.castView(view, R.id.tv_fagui, "field 'tv_fagui'", TextView.class);
        view7f0a07b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_anjian, "field 'tv_anjian' and method 'onClick'");
        target.tv_anjian = Utils.castView(view, R.id.tv_anjian, "field 'tv_anjian'", TextView.class);
        view7f0a077d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // press_to_speech_btn is bound as a field only. No listener is set here, so any touch
        // handling for it is the activity's own.
        target.press_to_speech_btn = Utils.findRequiredViewAsType(source, R.id.press_to_speech_btn, "field 'press_to_speech_btn'", TextView.class);
        // From here to the end, each view is bound only for its click. The description mentions
        // just the method, and the binder field is the sole reference kept to each view.
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
        view7f0a0854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new, "method 'onClick'");
        view7f0a0810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_location_yuyue, "method 'onClick'");
        view7f0a03b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
        view7f0a03ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'onClick'");
        view7f0a08a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_del and, later, iv_dels are separate ids with separate listeners. Both call the same
        // onClick, which must compare the view to tell them apart.
        view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
        view7f0a02ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_above, "method 'onClick'");
        view7f0a0772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view7f0a0869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_test is looked up as required like the rest. Removing it from the layout makes
        // construction throw even though the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.ll_test, "method 'onClick'");
        view7f0a03f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yuyue_info, "method 'onClick'");
        view7f0a08a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dels, "method 'onClick'");
        view7f0a02d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onClick'");
        view7f0a0321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view7f0a084e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_shuaxin is the last registration. Adding a new clickable view needs a binder field
        // here, a lookup with a listener in this constructor, and a matching detach in unbind.
        view = Utils.findRequiredView(source, R.id.iv_shuaxin, "method 'onClick'");
        view7f0a0315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local so the field can be cleared before the activity's views
        // are released.
        AiZhuLiActivity target = this.target;
        // A binder can be unbound only once; calling unbind a second time reaches this line with a
        // null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means that if a later step throws, this binder no longer
        // references the activity.
        this.target = null;

        // Nulls every view field the constructor set on the activity, so the activity stops
        // referencing views from the old layout. After this, activity code that touches these
        // fields gets null.
        target.titlebar = null;
        target.title_bar_fagui = null;
        target.ll_emotion_layout = null;
        target.ry_list = null;
        target.et_content = null;
        target.vw = null;
        target.iv_rengong = null;
        target.nest_scroll = null;
        target.ll_yincang = null;
        target.tv_location_yuyue = null;
        target.tv_style = null;
        target.tv_time_start = null;
        target.ll_info_yuyue = null;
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
        target.iv_tihuan = null;
        target.tv_info = null;
        target.ll_search = null;
        target.ll_ai = null;
        target.iv_delete = null;
        target.et_jiansuo = null;
        target.tv_name = null;
        target.framelayouts = null;
        target.tagFlowLayout = null;
        target.ry_style = null;
        target.ry_sou = null;
        target.ll_yincang_zixun = null;
        target.iv_xian = null;
        target.tv_jubo = null;
        target.tv_title = null;
        target.tv_fagui = null;
        target.tv_anjian = null;
        // This list must stay in step with the constructor's field assignments; a field added
        // there but not here keeps its view alive after unbind.
        target.press_to_speech_btn = null;

        // The constructor assigned every one of these fields or threw, so none is null here on a
        // first unbind. Removing the listener drops the wrapper's reference to the activity
        // through target.onClick.
        view7f0a091d.setOnClickListener(null);
        // Nulling the binder's own reference lets the view be collected even while the binder
        // object is still held.
        view7f0a091d = null;
        view7f0a02fd.setOnClickListener(null);
        view7f0a02fd = null;
        view7f0a0412.setOnClickListener(null);
        view7f0a0412 = null;
        view7f0a0934.setOnClickListener(null);
        view7f0a0934 = null;
        view7f0a0811.setOnClickListener(null);
        view7f0a0811 = null;
        view7f0a07d8.setOnClickListener(null);
        view7f0a07d8 = null;
        view7f0a02cf.setOnClickListener(null);
        view7f0a02cf = null;
        view7f0a07ea.setOnClickListener(null);
        view7f0a07ea = null;
        view7f0a07b5.setOnClickListener(null);
        view7f0a07b5 = null;
        view7f0a077d.setOnClickListener(null);
        view7f0a077d = null;
        view7f0a0854.setOnClickListener(null);
        view7f0a0854 = null;
        view7f0a0810.setOnClickListener(null);
        view7f0a0810 = null;
        view7f0a03b2.setOnClickListener(null);
        view7f0a03b2 = null;
        view7f0a03ee.setOnClickListener(null);
        view7f0a03ee = null;
        view7f0a08a7.setOnClickListener(null);
        view7f0a08a7 = null;
        view7f0a02ce.setOnClickListener(null);
        view7f0a02ce = null;
        view7f0a0772.setOnClickListener(null);
        view7f0a0772 = null;
        view7f0a0869.setOnClickListener(null);
        view7f0a0869 = null;
        view7f0a03f8.setOnClickListener(null);
        view7f0a03f8 = null;
        view7f0a08a8.setOnClickListener(null);
        view7f0a08a8 = null;
        view7f0a02d0.setOnClickListener(null);
        view7f0a02d0 = null;
        view7f0a0321.setOnClickListener(null);
        view7f0a0321 = null;
        // Views bound only for clicks, such as tv_search and iv_shuaxin, are released solely by
        // these paired lines, since the activity never held them.
        view7f0a084e.setOnClickListener(null);
        view7f0a084e = null;
        view7f0a0315.setOnClickListener(null);
        // After this line the binder holds no views and no activity; it cannot bind again, and a
        // new binder must be built for a new layout.
        view7f0a0315 = null;
    }
}
