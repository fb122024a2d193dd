// Stand-in for EasyFloat (com.lzf.easyfloat.widget.activityfloat.FloatingView): a frame that holds the floating content in a layout.
package com.lzf.easyfloat.widget.activityfloat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatingView extends FrameLayout {

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
