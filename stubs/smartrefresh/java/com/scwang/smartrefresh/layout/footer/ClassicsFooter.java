// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this project: only the members the app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** A footer row: a small spinner (id 1) and a title (id 2) telling that more is loading. */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    /**
     * Builds a footer row of a spinner and a title whose text never changes, unlike the library's
     * footer, which changes its title as the user pulls, releases, loads and finishes.
     */
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        progress.setId(1);
        addView(progress, new LayoutParams(dp(20), dp(20)));
        title = new TextView(context);
        title.setId(2);
        title.setText("正在加载...");
        title.setPadding(dp(8), 0, 0, 0);
        addView(title);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public ClassicsFooter setDrawableSize(float sizeDp) {
        progress.getLayoutParams().width = dp(sizeDp);
        progress.getLayoutParams().height = dp(sizeDp);
        progress.requestLayout();
        return this;
    }

    public ClassicsFooter setTextSizeTitle(float sizeDp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
