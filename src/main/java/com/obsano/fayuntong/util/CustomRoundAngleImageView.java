/*
 * Adds nothing to its parent: both constructors pass straight through, so it clips to the same 8dp
 * rounded rectangle under another name.
 */
package com.obsano.fayuntong.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView with rounded corners, as CustomRoundImageView.
 */
public class CustomRoundAngleImageView extends CustomRoundImageView {

    public CustomRoundAngleImageView(Context context) {
        super(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
