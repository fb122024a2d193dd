/*
 * Adds no behaviour to ProgressBar; both constructors pass straight to it, so the look comes from
 * the default progress bar style or the layout's attributes.
 */
package com.obsano.fayuntong.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A circular progress indicator.
 */
public class ProgressCircle extends ProgressBar {

    public ProgressCircle(Context context) {
        super(context);
    }

    public ProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
