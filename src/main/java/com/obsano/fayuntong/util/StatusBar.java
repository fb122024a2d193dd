package com.obsano.fayuntong.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar of one screen and picks light or dark status bar text.
 */
public class StatusBar {
    private final Activity activity;

    public StatusBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * colorRes is a colour resource; a transparent one lets the layout draw under the status bar.
     */
    public void setColor(int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = ContextCompat.getColor(activity, colorRes);
        View decor = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int flags = decor.getSystemUiVisibility();
        if (Color.alpha(color) < 255) {
            flags |= layoutFlags;
        } else {
            flags &= ~layoutFlags;
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
    }

    /**
     * true gives white status bar text, false dark text.
     */
    public void setTextColor(boolean white) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (white) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
