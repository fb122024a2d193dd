/*
 * Clips the drawn image to a rounded rectangle covering the whole view. The corner radius is fixed
 * at 8dp, converted to pixels at construction.
 */
package com.obsano.fayuntong.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is drawn with rounded corners (8dp).
 */
public class CustomRoundImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Protected so subclasses can change it; every draw reads the current value.
     */
    protected float radius;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle follows the current size on each draw, and path and rect are reused rather
        // than allocated in onDraw.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save/restore confines the clip to the image. The view background is drawn before onDraw,
        // so it is not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
