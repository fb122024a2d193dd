/*
 * Builds a title-less loading dialog entirely in code. It shows a spinner above the message in a
 * centred column on a rounded, nearly opaque black panel.
 */
package com.obsano.fayuntong.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a spinning progress and a message (such as "上传中") shown while work runs.
 */
public class CustomLoadingDialog extends Dialog {

    public CustomLoadingDialog(Context context, String message) {
        super(context);
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20dp in pixels. It also gives the 10dp corner radius and the gap above the text.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // Alpha 220 of 255 leaves the panel slightly see-through.
        background.setColor(Color.argb(220, 0, 0, 0));
        background.setCornerRadius(pad / 2f);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        layout.addView(text);
        setContentView(layout);
        if (getWindow() != null) {
            // An empty GradientDrawable draws nothing, so it replaces the window's default
            // background and only the rounded panel shows.
            getWindow().setBackgroundDrawable(new GradientDrawable());
        }
        // Taps outside do not dismiss the dialog, but back still can, because cancelable is left
        // at its default.
        setCanceledOnTouchOutside(false);
    }
}
