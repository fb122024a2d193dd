package com.obsano.fayuntong.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The app's pull-to-refresh header: a small spinner and a line of text, shown while a list
 * refreshes.
 */
public class HeaderClass extends LinearLayout implements RefreshHeader {

    public HeaderClass(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        addView(new ProgressBar(context), new LayoutParams(pad * 2, pad * 2));
        TextView text = new TextView(context);
        text.setText("正在刷新...");
        text.setPadding(pad, 0, 0, 0);
        addView(text);
    }

    @Override
    public View getView() {
        return this;
    }
}
