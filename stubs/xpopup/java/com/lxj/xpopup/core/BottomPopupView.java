// Stand-in for XPopup (com.lxj.xpopup), written for this project: only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup along the bottom edge, as wide as the screen. */
public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM);
    }
}
