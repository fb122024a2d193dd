// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this project: only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view between a header (shown while refreshing) and a footer (shown while loading
 * more). A refresh starts with autoRefresh(); loading more starts when the scrolled content reaches the
 * edge its ScrollBoundaryDecider names. There is no pull gesture. finishRefresh ends either state,
 * finishLoadMore only loading more.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;

    private View header, content, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private ScrollBoundaryDecider boundary = new ScrollBoundaryDeciderAdapter();
    private boolean enableRefresh = true, enableAutoLoadMore = true;
    private int state = NONE;
    private int[] primaryColorIds;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) header = child;
            else if (child instanceof RefreshFooter) footer = child;
            else if (content == null) content = child;
        }
        if (header == null && headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this).getView();
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null && footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this).getView();
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (header != null && indexOfChild(header) != 0) {
            removeView(header);
            addView(header, 0);
        }
        if (footer != null && indexOfChild(footer) != getChildCount() - 1) {
            removeView(footer);
            addView(footer);
        }
        if (content != null) {
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            content.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    if (enableAutoLoadMore && boundary.canLoadMore(content)) startLoadMore();
                }
            });
        }
        applyColors();
        showState();
    }

    private void applyColors() {
        if (header != null && primaryColorIds != null && primaryColorIds.length > 0)
            header.setBackgroundColor(ContextCompat.getColor(getContext(), primaryColorIds[0]));
    }

    private void showState() {
        if (header != null) header.setVisibility(state == REFRESHING ? VISIBLE : GONE);
        if (footer != null) footer.setVisibility(state == LOADING ? VISIBLE : GONE);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Shows the header and asks the refresh listener for fresh content. */
    public boolean autoRefresh() {
        // The listener runs right away, before this returns, and the header only switches from
        // hidden to visible; the library instead animates the header down and calls onRefresh once
        // that animation ends.
        if (!enableRefresh || state != NONE) return false;
        state = REFRESHING;
        showState();
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    private void startLoadMore() {
        if (loadMoreListener == null || state != NONE) return;
        state = LOADING;
        showState();
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        state = NONE;
        showState();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING) state = NONE;
        showState();
        return this;
    }

    @Override
    public View getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        primaryColorIds = primaryColorId;
        applyColors();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        // Loaded rows simply appear in the content; there is no footer offset to scroll away.
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        boundary = decider;
        return this;
    }
}
