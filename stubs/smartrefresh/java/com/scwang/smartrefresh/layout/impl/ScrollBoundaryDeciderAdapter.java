// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this project: only the members the app calls.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

/** The usual edges: refresh at the top of the content, load more at its bottom. */
public class ScrollBoundaryDeciderAdapter implements ScrollBoundaryDecider {
    @Override
    public boolean canRefresh(View content) {
        return !content.canScrollVertically(-1);
    }

    @Override
    public boolean canLoadMore(View content) {
        return !content.canScrollVertically(1);
    }
}
