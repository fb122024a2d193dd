/*
 * A HorizontalScrollView with no added behaviour; its two constructors let it be built in code or
 * inflated from XML with attributes.
 */
package com.obsano.fayuntong.im.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroller of the title-and-search bar.
 */
public class BoundedHorizontalScrollView extends HorizontalScrollView {

    public BoundedHorizontalScrollView(Context context) {
        super(context);
    }

    public BoundedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
