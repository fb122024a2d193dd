/*
 * Toolbar that moves its content below the system status bar by adding the status bar height to
 * its top padding, and always paints a fixed opaque background colour. The two shorter
 * constructors chain into the three-argument one, which calls the superclass and then setup, so
 * the padding is added once per instance.
 */
package com.obsano.fayuntong.util;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * 顶部留出状态栏高度的Toolbar
 */
public class MergerStatus extends Toolbar {

    public MergerStatus(Context context) {
        this(context, null);
        setBackgroundColor(0xFF015AFF);
    }

    public MergerStatus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setBackgroundColor(0xFF015AFF);
    }

    /**
     * Only this constructor calls super and setup, so every creation path adds the status bar
     * padding exactly once.
     */
    public MergerStatus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF015AFF);
        setup();
    }

    private void setup() {
        int statusHeight = 0;
        //获取状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusHeight = getStatusHeight();
        }
        // Top padding is increased rather than replaced, so padding set from XML attributes stays
        // and the status bar height is stacked on top of it.
        this.setPadding(getPaddingLeft(), getPaddingTop() + statusHeight, getPaddingRight(), getPaddingBottom());
        setBackgroundColor(0xFF015AFF);
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusHeight() {
        // The system dimension is looked up by name at runtime; an identifier of 0 means it was
        // not found, so no extra padding is added.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return getResources().getDimensionPixelSize(identifier);
        } else {
            return 0;
        }
    }

    /**
     * Divides pixels by the screen density, e.g. 75 px at density 2.5 gives 30 dp.
     */
    private float px2dp(float pxValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }
}
