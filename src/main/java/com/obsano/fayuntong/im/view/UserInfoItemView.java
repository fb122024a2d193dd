package com.obsano.fayuntong.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One member row of the group management screens.
 */
public class UserInfoItemView extends LinearLayout {

    public UserInfoItemView(Context context) {
        super(context);
    }

    public UserInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
