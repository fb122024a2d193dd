/*
 * Connects a HomeFragment to the views under a root view and keeps the wiring undoable. The
 * constructor looks up every id in source in a fixed order. It writes the typed views straight
 * into the fragment's fields. It stores each clickable view in its own field here before attaching
 * a listener that passes the clicked view to the fragment's onClick. unbind() reverses both kinds
 * of binding from those stored references. It must come after a constructor that finished, and it
 * may be called once.
 */
package com.obsano.fayuntong.fragment;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Wires HomeFragment's views: six are stored in target fields, and fifteen send clicks to
 * target.onClick. unbind() undoes both.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind(), so a null here means the bindings are
     * already gone.
     */
    private HomeFragment target;

    /**
     * Each clickable view is kept here so unbind() can remove its listener. None of them has a
     * field on target, so this is the only place they are held.
     */
    private View view7f0a02b7;
    private View view7f0a0310;
    private View view7f0a02d4;
    private View view7f0a0324;
    private View view7f0a02bb;
    private View view7f0a02d7;
    private View view7f0a02b8;
    private View view7f0a0311;
    private View view7f0a02d5;
    private View view7f0a0325;
    private View view7f0a02bc;
    private View view7f0a02d8;
    private View view7f0a092c;
    private View view7f0a031a;
    private View view7f0a0319;

    /**
     * Every lookup is required. A layout that lacks any of these ids, or that holds one of the
     * typed views under another class, makes the constructor throw instead of leaving a null field
     * behind.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Reused for each lookup; each result is copied into its own field before the next lookup
        // overwrites it.
        View view;
        // The description string is only used in the message of the exception thrown when img_01
        // is missing from source.
        view = Utils.findRequiredView(source, R.id.img_01, "method 'onClick'");
        view7f0a02b7 = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
        // clicks after the previous one, so a quick double tap reaches onClick once through
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the captured constructor parameter, not this.target, so clicks
                // would still reach the fragment after unbind() clears the field; removing the
                // listener is what stops them.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_02, "method 'onClick'");
        view7f0a0310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        view7f0a02d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zixun, "method 'onClick'");
        view7f0a0324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_taocan, "method 'onClick'");
        view7f0a02bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wenshu, "method 'onClick'");
        view7f0a02d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dingzhi, "method 'onClick'");
        view7f0a02b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lvshi, "method 'onClick'");
        view7f0a0311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shenhe, "method 'onClick'");
        view7f0a02d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pufa, "method 'onClick'");
        view7f0a0325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wenku, "method 'onClick'");
        view7f0a02bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
        view7f0a02d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These six are only stored, with no click listener, so they get no view field here
        // and unbind() only nulls them.
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.nest_scroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nest_scroll'", NestedScrollView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.nearby_flipper, "field 'viewFlipper'", ViewFlipper.class);
        target.ry_active_list = Utils.findRequiredViewAsType(source, R.id.ry_active_list, "field 'ry_active_list'", RecyclerView.class);
        target.ry_news_list = Utils.findRequiredViewAsType(source, R.id.ry_news_list, "field 'ry_news_list'", RecyclerView.class);
        // The last three clickable views follow the same store-then-listen pattern as the first
        // twelve. A missing id stops every binding that comes after it.
        view = Utils.findRequiredView(source, R.id.vw_rengong, "method 'onClick'");
        view7f0a092c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_svips, "method 'onClick'");
        view7f0a031a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_svip, "method 'onClick'");
        view7f0a0319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is set
        // to null.
        HomeFragment target = this.target;
        // A second call ends here, because the first call leaves this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment no longer holds these six views through its fields.
        target.mSmartRefresh = null;
        target.nest_scroll = null;
        target.banner = null;
        target.viewFlipper = null;
        target.ry_active_list = null;
        target.ry_news_list = null;

        // Removing the listener also drops the fragment reference it captured, so the view stops
        // pointing back at the fragment. Nulling the field then leaves no view held by this
        // binding.
        view7f0a02b7.setOnClickListener(null);
        view7f0a02b7 = null;
        view7f0a0310.setOnClickListener(null);
        view7f0a0310 = null;
        view7f0a02d4.setOnClickListener(null);
        view7f0a02d4 = null;
        view7f0a0324.setOnClickListener(null);
        view7f0a0324 = null;
        view7f0a02bb.setOnClickListener(null);
        view7f0a02bb = null;
        view7f0a02d7.setOnClickListener(null);
        view7f0a02d7 = null;
        view7f0a02b8.setOnClickListener(null);
        view7f0a02b8 = null;
        view7f0a0311.setOnClickListener(null);
        view7f0a0311 = null;
        view7f0a02d5.setOnClickListener(null);
        view7f0a02d5 = null;
        view7f0a0325.setOnClickListener(null);
        view7f0a0325 = null;
        view7f0a02bc.setOnClickListener(null);
        view7f0a02bc = null;
        view7f0a02d8.setOnClickListener(null);
        view7f0a02d8 = null;
        view7f0a092c.setOnClickListener(null);
        view7f0a092c = null;
        view7f0a031a.setOnClickListener(null);
        view7f0a031a = null;
        view7f0a0319.setOnClickListener(null);
        view7f0a0319 = null;
    }
}
