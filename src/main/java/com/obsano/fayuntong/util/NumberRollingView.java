/*
 * setContent either shows its text as given or, when the trimmed text parses as an int, runs a
 * one-second ValueAnimator from 0 to that value and writes each animated value into the text; the
 * animator field keeps the running count so the next call can stop it.
 */
package com.obsano.fayuntong.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows a number by counting up to it from 0; other text is shown as it is.
 */
public class NumberRollingView extends AppCompatTextView {

    private ValueAnimator animator;

    public NumberRollingView(Context context) {
        super(context);
    }

    public NumberRollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        // Stops the earlier count first, so two animators never write the text at once.
        if (animator != null) {
            animator.cancel();
        }
        final int target;
        try {
            // NumberFormatException and, for null content, NullPointerException are both
            // RuntimeExceptions, so such input is shown as it stands instead of counted.
            target = Integer.parseInt(content.trim());
        } catch (RuntimeException e) {
            setText(content);
            return;
        }
        // A negative target counts down, e.g. "-5" goes from 0 to -5; " 42 " ends showing "42",
        // not the padded text.
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }
}
