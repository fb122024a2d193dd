/*
 * Both constructors end in the three-argument ProgressBar constructor with the horizontal bar
 * style attribute, so instances made in code and from layouts get the same default look.
 */
package com.obsano.fayuntong.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar.
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
