/*
 * A LinearLayout with no added behaviour; the two-argument constructor is the one XML inflation
 * calls.
 */
package com.obsano.fayuntong.im.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of the group settings screen.
 */
public class SettingItemView extends LinearLayout {

    public SettingItemView(Context context) {
        super(context);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
