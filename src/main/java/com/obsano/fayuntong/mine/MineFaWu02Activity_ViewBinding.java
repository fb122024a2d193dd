/*
 * Fills MineFaWu02Activity's titlebar and ll_chuangjian fields from views found by id, throwing if
 * either one is missing or has another type. unbind sets both fields and the stored target to
 * null.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class MineFaWu02Activity_ViewBinding implements Unbinder {
    private MineFaWu02Activity target;

    public MineFaWu02Activity_ViewBinding(MineFaWu02Activity target) {
        // With no source given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MineFaWu02Activity_ViewBinding(MineFaWu02Activity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.ll_chuangjian = Utils.findRequiredViewAsType(source, R.id.ll_chuangjian, "field 'll_chuangjian'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MineFaWu02Activity target = this.target;
        // Unbinding a second time throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.ll_chuangjian = null;
    }
}
