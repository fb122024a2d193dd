/*
 * Wires the order type screen's views for ButterKnife: it fills the title bar field and routes
 * clicks from the four rows to one shared onClick method. Each clicked view is kept in a field so
 * that unbind can remove its listener and drop every reference to the activity and its views. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.obsano.fayuntong.gongdan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * 创建工单
 */
public class AddGongdanActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private AddGongdanActivity target;

    /**
     * The four view fields exist only so unbind can detach the listeners that the constructor set.
     */
    private View view7f0a0375;
    private View view7f0a0322;
    private View view7f0a037b;
    private View view7f0a034f;

    public AddGongdanActivity_ViewBinding(AddGongdanActivity target) {
        // Without an explicit root, views are looked up in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AddGongdanActivity_ViewBinding(final AddGongdanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType fail with the given description if the
        // layout lacks the id, so a missing row or title bar is reported at bind time.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        view = Utils.findRequiredView(source, R.id.ll_shenhe, "method 'onClick'");
        view7f0a0375 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, and all four rows call the same
        // target onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dingzhi, "method 'onClick'");
        view7f0a0322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_susong, "method 'onClick'");
        view7f0a037b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lvshihan, "method 'onClick'");
        view7f0a034f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddGongdanActivity target = this.target;
        // A second unbind fails fast rather than dereferencing listeners that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;

        // Removing each listener breaks the anonymous class's hold on the activity, so the views
        // no longer keep it alive.
        view7f0a0375.setOnClickListener(null);
        view7f0a0375 = null;
        view7f0a0322.setOnClickListener(null);
        view7f0a0322 = null;
        view7f0a037b.setOnClickListener(null);
        view7f0a037b = null;
        view7f0a034f.setOnClickListener(null);
        view7f0a034f = null;
    }
}
