/*
 * Connects MineCollectActivity's five annotated view fields to views found by id. It also forwards
 * taps on tv_cancle and tv_sure to the activity's onClick through a DebouncingOnClickListener. The
 * constructor does all the lookups, and unbind undoes them once by nulling the fields and removing
 * both click listeners.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCollectActivity_ViewBinding implements Unbinder {
    private MineCollectActivity target;

    /**
     * Kept so unbind can remove the click listeners set on these views.
     */
    private View viewTvCancle;
    private View viewTvSure;

    public MineCollectActivity_ViewBinding(MineCollectActivity target) {
        // With no source given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MineCollectActivity_ViewBinding(final MineCollectActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, and the quoted
        // text names the field in that message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
        target.ll_juli = Utils.findRequiredViewAsType(source, R.id.ll_juli, "field 'll_juli'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
        viewTvCancle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineCollectActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvList = null;
        target.srlLayout = null;
        target.ll_yincang = null;
        target.ll_juli = null;

        viewTvCancle.setOnClickListener(null);
        viewTvCancle = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }
}
