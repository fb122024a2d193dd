/*
 * Draws a pill-shaped button: a solid blue GradientDrawable sits behind white centred text, and
 * its corner radius is set again from the view's height every time the size changes.
 */
package com.elvonex.atools.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button with semicircular ends and centred text.
 */
public class ArcButton extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public ArcButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        background.setColor(Color.rgb(47, 98, 231));
        setBackground(background);
        setClickable(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height turns each short end into a full semicircle, so a 48-pixel-high button
        // gets a radius of 24.
        background.setCornerRadius(h / 2f);
    }
}
