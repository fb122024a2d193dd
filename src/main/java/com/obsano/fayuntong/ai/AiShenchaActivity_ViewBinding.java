/*
 * Connects the views of an AiShenchaActivity layout to the activity's fields, and sends clicks on
 * six views to the activity's single onClick handler. The constructor looks up each id under a
 * root view, which is either the given source or the activity window's decor view. It casts the
 * views that are kept as fields and stores the clickable ones so unbind can detach their listeners
 * later. unbind may run only once: it clears the activity fields, removes every click listener and
 * drops each stored reference.
 */
package com.obsano.fayuntong.ai;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * AI审查
 */
public class AiShenchaActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private AiShenchaActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners; the first three
     * are also stored in the checkbox fields.
     */
    private View view7f0a00d4;
    private View view7f0a00e0;
    private View view7f0a00e3;
    private View view7f0a02d9;
    private View view7f0a02f6;
    private View view7f0a0804;

    public AiShenchaActivity_ViewBinding(AiShenchaActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public AiShenchaActivity_ViewBinding(final AiShenchaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        // The view is fetched as a plain View first, so the same reference serves both the cast
        // field and the click registration.
        view = Utils.findRequiredView(source, R.id.cb_jia, "field 'cb_jia' and method 'onClick'");
        target.cb_jia = Utils.castView(view, R.id.cb_jia, "field 'cb_jia'", CheckBox.class);
        view7f0a00d4 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onClick with the clicked view, so the activity
                // tells them apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_yi, "field 'cb_yi' and method 'onClick'");
        target.cb_yi = Utils.castView(view, R.id.cb_yi, "field 'cb_yi'", CheckBox.class);
        view7f0a00e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_zhong, "field 'cb_zhong' and method 'onClick'");
        target.cb_zhong = Utils.castView(view, R.id.cb_zhong, "field 'cb_zhong'", CheckBox.class);
        view7f0a00e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_style = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rv_style'", RecyclerView.class);
        target.ll_zhan = Utils.findRequiredViewAsType(source, R.id.ll_zhan, "field 'll_zhan'", LinearLayout.class);
        // This view is bound for clicks only, like the photo and more views below; no activity
        // field is assigned for it.
        view = Utils.findRequiredView(source, R.id.iv_file, "method 'onClick'");
        view7f0a02d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo, "method 'onClick'");
        view7f0a02f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
        view7f0a0804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AiShenchaActivity target = this.target;
        // A second call finds target already null and throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so it no longer holds references into the released
        // layout.
        target.titlebar = null;
        target.mSmartRefresh = null;
        target.cb_jia = null;
        target.cb_yi = null;
        target.cb_zhong = null;
        target.rv_style = null;
        target.ll_zhan = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners hold the activity.
        view7f0a00d4.setOnClickListener(null);
        view7f0a00d4 = null;
        view7f0a00e0.setOnClickListener(null);
        view7f0a00e0 = null;
        view7f0a00e3.setOnClickListener(null);
        view7f0a00e3 = null;
        view7f0a02d9.setOnClickListener(null);
        view7f0a02d9 = null;
        view7f0a02f6.setOnClickListener(null);
        view7f0a02f6 = null;
        view7f0a0804.setOnClickListener(null);
        view7f0a0804 = null;
    }
}
