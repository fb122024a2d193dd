/*
 * Connects WeiYueJinActivity's annotated fields and click handler to its views. The constructor
 * looks up each required view under the given root, casts it into the matching field, and wires
 * eight clickable views to target.onClick through DebouncingOnClickListener. It keeps its own
 * references to those clickable views so that unbind can detach their listeners. unbind clears
 * every field it filled and fails if it is called a second time.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class WeiYueJinActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind, and that null is what marks the bindings
     * as cleared.
     */
    private WeiYueJinActivity target;

    /**
     * Kept only so unbind can remove each listener; none of these are read elsewhere.
     */
    private View tvShareView;
    private View ivView;
    private View llStartTimeView;
    private View llEndTimeView;
    private View llLilvView;
    private View tvSureView;
    private View tvCopyView;
    private View tvBaocuoView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set when this runs.
     */
    public WeiYueJinActivity_ViewBinding(WeiYueJinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WeiYueJinActivity_ViewBinding(final WeiYueJinActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups: an id missing from the layout fails here instead of leaving the field
        // null.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_lilv = Utils.findRequiredViewAsType(source, R.id.tv_lilv, "field 'tv_lilv'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.et_lilv = Utils.findRequiredViewAsType(source, R.id.et_lilv, "field 'et_lilv'", EditText.class);
        target.tv_yuqi = Utils.findRequiredViewAsType(source, R.id.tv_yuqi, "field 'tv_yuqi'", TextView.class);
        target.tv_lilvs = Utils.findRequiredViewAsType(source, R.id.tv_lilvs, "field 'tv_lilvs'", TextView.class);
        target.tv_rili = Utils.findRequiredViewAsType(source, R.id.tv_rili, "field 'tv_rili'", TextView.class);
        target.tv_weiyuejin = Utils.findRequiredViewAsType(source, R.id.tv_weiyuejin, "field 'tv_weiyuejin'", TextView.class);
        // tv_share is both a field and a click target, so it is found once as a View, cast into
        // the field, and also stored for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        tvShareView = view;
        // The debouncing listener forwards the click to the activity's single onClick, which then
        // branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining seven views only need click handling, so no field of the activity is set
        // for them.
        view = Utils.findRequiredView(source, R.id.iv, "method 'onClick'");
        ivView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
        llStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
        llEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lilv, "method 'onClick'");
        llLilvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_baocuo, "method 'onClick'");
        tvBaocuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WeiYueJinActivity target = this.target;
        // A second unbind throws because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the next call hits the check above.
        this.target = null;

        target.titleBar = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_lilv = null;
        target.tv_money = null;
        target.et_money = null;
        target.et_lilv = null;
        target.tv_yuqi = null;
        target.tv_lilvs = null;
        target.tv_rili = null;
        target.tv_weiyuejin = null;
        target.tv_share = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        ivView.setOnClickListener(null);
        ivView = null;
        llStartTimeView.setOnClickListener(null);
        llStartTimeView = null;
        llEndTimeView.setOnClickListener(null);
        llEndTimeView = null;
        llLilvView.setOnClickListener(null);
        llLilvView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        tvBaocuoView.setOnClickListener(null);
        tvBaocuoView = null;
    }
}
