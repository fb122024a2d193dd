package com.obsano.fayuntong.cbarrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area over which barrage (bullet comment) items are shown.
 */
public class CBarrageView extends FrameLayout {

    public CBarrageView(Context context) {
        super(context);
    }

    public CBarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
