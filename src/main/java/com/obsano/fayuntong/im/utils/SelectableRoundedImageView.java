/*
 * All drawing comes from CustomRoundImageView; this class adds only the constructors for code and
 * for XML inflation.
 */
package com.obsano.fayuntong.im.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.obsano.fayuntong.util.CustomRoundImageView;

/**
 * A portrait ImageView with rounded corners.
 */
public class SelectableRoundedImageView extends CustomRoundImageView {

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
