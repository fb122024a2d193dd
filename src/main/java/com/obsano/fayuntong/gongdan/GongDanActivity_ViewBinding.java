/*
 * Looks up the views of a GongDanActivity layout, stores nineteen of them in the activity's
 * fields, and attaches click listeners to nine more, all of which forward to the activity's single
 * onClick method. The constructor does every lookup and listener setup at once, and unbind later
 * clears the activity's fields and removes each listener. The target field is the only state that
 * separates the two phases: unbind nulls it, so a binding can be cleared once and is never reused.
 */
package com.obsano.fayuntong.gongdan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GongDanActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it stays non-null from construction until unbind, and unbind's null
     * check on this field rejects a second call.
     */
    private GongDanActivity target;

    /**
     * Views that only receive clicks and have no activity field; they are kept here only so unbind
     * can detach the listeners set on them.
     */
    private View view7f0a03ee;
    private View view7f0a0397;
    private View view7f0a030b;
    private View view7f0a0318;
    private View view7f0a02a4;
    private View view7f0a02a5;
    private View view7f0a02a6;
    private View view7f0a027b;
    private View view7f0a0269;

    /**
     * Searches the whole window from its decor view, so the activity's content view must already
     * be set, otherwise every required lookup below throws.
     */
    public GongDanActivity_ViewBinding(GongDanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils lookup throws IllegalStateException, quoting the description string, if the id is
     * not found under source or the view is not the requested class, so a layout missing any of
     * these ids fails here rather than later with a null field.
     */
    public GongDanActivity_ViewBinding(final GongDanActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each click-only view before it is copied into its own field.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'ct1'", DrawerLayout.class);
        target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
        target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
        target.img_hangye = Utils.findRequiredViewAsType(source, R.id.img_hangye, "field 'img_hangye'", ImageView.class);
        target.img_style = Utils.findRequiredViewAsType(source, R.id.img_style, "field 'img_style'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
        target.rv_style_all = Utils.findRequiredViewAsType(source, R.id.rv_style_all, "field 'rv_style_all'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
        target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl01, "field 'rl01'", RelativeLayout.class);
        target.rl02 = Utils.findRequiredViewAsType(source, R.id.rl02, "field 'rl02'", RelativeLayout.class);
        target.rl03 = Utils.findRequiredViewAsType(source, R.id.rl03, "field 'rl03'", RelativeLayout.class);
        target.ll_nick = Utils.findRequiredViewAsType(source, R.id.ll_nick, "field 'll_nick'", LinearLayout.class);

        // Every listener calls the same target.onClick, so the activity must branch on the clicked
        // view's id to know which control was pressed. The debouncing base class runs doClick only
        // when its shared enabled flag is set, clears the flag, and posts a task to set it again,
        // so a second tap on any debounced control before that task runs on the main thread is
        // dropped.
        view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
        view7f0a03ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Reads the final target captured by the constructor, not this.target, so a click
                // delivered after unbind would still reach the activity; unbind prevents that by
                // removing the listeners.
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_hangye, "method 'onClick'");
        view7f0a0397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_set, "method 'onClick'");
        view7f0a030b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_sure, "method 'onClick'");
        view7f0a0318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv01, "method 'onClick'");
        view7f0a02a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv02, "method 'onClick'");
        view7f0a02a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv03, "method 'onClick'");
        view7f0a02a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
        view7f0a027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_02, "method 'onClick'");
        view7f0a0269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared before the fields are, so any later call
        // fails the null check at once.
        GongDanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views found at construction;
        // after this, any activity code that touches them gets null.
        target.titleBar = null;
        target.drawerLayout = null;
        target.tv_hangye = null;
        target.tv_style = null;
        target.img_hangye = null;
        target.img_style = null;
        target.rvList = null;
        target.rvStyle = null;
        target.rv_style_all = null;
        target.srlLayout = null;
        target.et_content = null;
        target.et_name = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.tv_03 = null;
        target.rl01 = null;
        target.rl02 = null;
        target.rl03 = null;
        target.ll_nick = null;

        // Each view held a listener that captured the activity, so clearing it removes the view's
        // path back to the activity; the field is then nulled so this binding keeps no view
        // either.
        view7f0a03ee.setOnClickListener(null);
        view7f0a03ee = null;
        view7f0a0397.setOnClickListener(null);
        view7f0a0397 = null;
        view7f0a030b.setOnClickListener(null);
        view7f0a030b = null;
        view7f0a0318.setOnClickListener(null);
        view7f0a0318 = null;
        view7f0a02a4.setOnClickListener(null);
        view7f0a02a4 = null;
        view7f0a02a5.setOnClickListener(null);
        view7f0a02a5 = null;
        view7f0a02a6.setOnClickListener(null);
        view7f0a02a6 = null;
        view7f0a027b.setOnClickListener(null);
        view7f0a027b = null;
        view7f0a0269.setOnClickListener(null);
        view7f0a0269 = null;
    }
}
