package com.obsano.fayuntong.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that scrolls its content upwards by itself while it is on screen and starts again
 * from the top after the end.
 */
public class EncyclopediaAutoScrollView extends ScrollView {

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            scrollTo(0, canScrollVertically(1) ? getScrollY() + 1 : 0);
            postDelayed(this, 50);
        }
    };

    public EncyclopediaAutoScrollView(Context context) {
        super(context);
    }

    public EncyclopediaAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(step, 50);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
