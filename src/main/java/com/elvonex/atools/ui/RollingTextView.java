package com.elvonex.atools.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line TextView whose text, when too long, keeps rolling sideways through the view.
 */
public class RollingTextView extends AppCompatTextView {

    public RollingTextView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
