/*
 * Binds the title bar, tab layout and view pager of RenzhengActivity to its fields, and clears
 * those fields again on unbind. A second unbind throws.
 */
package com.obsano.fayuntong.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class RenzhengActivity_ViewBinding implements Unbinder {
    private RenzhengActivity target;

    /**
     * Uses the window's decor view as the search root, so it must run after setContentView has put
     * the layout in place.
     */
    public RenzhengActivity_ViewBinding(RenzhengActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RenzhengActivity_ViewBinding(RenzhengActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabLayout'", XTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mViewPager'", ViewPager.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    }

    /**
     * Only the three fields are cleared, because no listeners were attached here.
     */
    @Override
    public void unbind() {
        RenzhengActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.titlebar = null;
    }
}
