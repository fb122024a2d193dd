/*
 * Keeps a RecyclerView scrolling on its own. A Runnable scrolls it and then reposts itself every
 * 16 ms. The loop starts when the view is attached to a window and its pending post is removed on
 * detach.
 */
package com.obsano.fayuntong.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that keeps scrolling its rows by itself while it is on screen.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // About 60 steps a second at 2 pixels each gives roughly 120 pixels per second on each
            // axis the layout manager can scroll.
            scrollBy(2, 2);
            postDelayed(this, 16);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(step, 16);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
