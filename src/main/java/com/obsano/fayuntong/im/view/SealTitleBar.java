package com.obsano.fayuntong.im.view;

import android.content.Context;
import android.util.AttributeSet;

import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * The title bar of the group chat screens: the app's CommonTitleBar.
 */
public class SealTitleBar extends CommonTitleBar {

    public SealTitleBar(Context context) {
        super(context);
    }

    public SealTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(int resId) {
        getCenterTextView().setText(resId);
    }
}
