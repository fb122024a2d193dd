/*
 * Binds the record screen's tab layout, view pager and title bar to the views with the matching
 * ids under the given root, and clears those fields again on unbind.
 */
package com.obsano.fayuntong.ai;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class AiShenchaRecordActivity_ViewBinding implements Unbinder {

    private AiShenchaRecordActivity target;

    public AiShenchaRecordActivity_ViewBinding(AiShenchaRecordActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AiShenchaRecordActivity_ViewBinding(AiShenchaRecordActivity target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabLayout'", XTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mViewPager'", ViewPager.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    }

    @Override
    public void unbind() {
        AiShenchaRecordActivity target = this.target;
        // A second unbind call fails here, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.titlebar = null;
    }
}
