/*
 * Binds AiWenshuRecordActivity's tab layout, view pager and title bar from the given root, failing
 * if any of the three is absent, and clears them again on unbind.
 */
package com.obsano.fayuntong.ai;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class AiWenshuRecordActivity_ViewBinding implements Unbinder {
    private AiWenshuRecordActivity target;

    public AiWenshuRecordActivity_ViewBinding(AiWenshuRecordActivity target) {
        // Taking the decor view as root requires setContentView to have run first.
        this(target, target.getWindow().getDecorView());
    }

    public AiWenshuRecordActivity_ViewBinding(AiWenshuRecordActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabLayout'", XTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mViewPager'", ViewPager.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    }

    @Override
    public void unbind() {
        AiWenshuRecordActivity target = this.target;
        // Calling unbind twice throws rather than clearing an already released target again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.titlebar = null;
    }
}
