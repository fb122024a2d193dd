/*
 * Sizes an image view to the width its parent offers and gives it a height scaled by the
 * drawable's own aspect ratio. When there is no drawable, no usable intrinsic size or no width
 * limit, normal measuring is used instead.
 */
package com.elvonex.atools.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that takes its width from its parent and a height that keeps the picture's
 * proportions.
 */
public class AutoHeightImage extends AppCompatImageView {

    public AutoHeightImage(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // An UNSPECIFIED width has no size to scale from, and intrinsic sizes that are not
        // positive would divide by zero or give a negative height.
        if (d == null || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplying before dividing keeps the integer result exact enough: a 1080-wide view
        // showing a 400×300 picture gets 1080*300/400 = 810.
        setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
    }
}
