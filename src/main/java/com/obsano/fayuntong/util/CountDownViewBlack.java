/*
 * Behaves like its parent countdown, with the text colour set to black after the parent
 * constructor runs, so it overrides any colour set in the layout.
 */
package com.obsano.fayuntong.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The countdown view in black text.
 */
public class CountDownViewBlack extends CountDownView {

    public CountDownViewBlack(Context context) {
        this(context, null);
    }

    public CountDownViewBlack(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.BLACK);
    }
}
