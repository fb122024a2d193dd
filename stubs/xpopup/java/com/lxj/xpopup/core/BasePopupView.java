// Stand-in for XPopup (com.lxj.xpopup), written for this project: only the members the app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup is a view holding its implementation layout. show() inflates that layout on first use,
 * calls onCreate(), and puts the popup at its gravity in a full-screen dialog over a dimmed
 * background; a tap on the background or the back key dismisses it.
 */
public abstract class BasePopupView extends FrameLayout {
    private final int gravity;
    private boolean created;
    private Dialog dialog;

    BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) return this;
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        FrameLayout shadow = new FrameLayout(getContext());
        shadow.setBackgroundColor(0x80000000);
        shadow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setClickable(true);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        int width = gravity == Gravity.BOTTOM ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        shadow.addView(this, new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(shadow, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
