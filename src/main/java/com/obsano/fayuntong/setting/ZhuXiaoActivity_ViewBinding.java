/*
 * Binds ZhuXiaoActivity's title bar and sends debounced clicks on `tv_zhuxiao` to its `onClick`.
 * `unbind` clears that field and listener and throws if called twice.
 */
package com.obsano.fayuntong.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class ZhuXiaoActivity_ViewBinding implements Unbinder {
    private com.obsano.fayuntong.setting.ZhuXiaoActivity target;

    private View view7f0a07ae;

    public ZhuXiaoActivity_ViewBinding(com.obsano.fayuntong.setting.ZhuXiaoActivity target) {
        // With no source given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ZhuXiaoActivity_ViewBinding(final com.obsano.fayuntong.setting.ZhuXiaoActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        // `tv_zhuxiao` is only a click source, so it is kept in `view7f0a07ae` for `unbind` rather
        // than set on the target.
        view = Utils.findRequiredView(source, R.id.tv_zhuxiao, "method 'onClick'");
        view7f0a07ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        com.obsano.fayuntong.setting.ZhuXiaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;

        // The listener is removed so the view no longer holds the activity through the anonymous
        // class.
        view7f0a07ae.setOnClickListener(null);
        view7f0a07ae = null;
    }
}
