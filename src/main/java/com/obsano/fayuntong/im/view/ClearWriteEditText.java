/*
 * Keeps a clear icon in the end slot of the compound drawables, shown only while the field holds
 * text. A text watcher re-checks this after every edit. A touch handler treats a finger lifted
 * over the icon's strip at the right edge as a request to empty the field.
 */
package com.obsano.fayuntong.im.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class ClearWriteEditText extends AppCompatEditText {

    private final Drawable clear;

    public ClearWriteEditText(Context context) {
        this(context, null);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        clear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is sized from the text size, so 40 px text gives a 48 px square. Bounds must be
        // set because setCompoundDrawables uses them as they are.
        int size = (int) (getTextSize() * 1.2f);
        clear.setBounds(0, 0, size, size);
        showClear();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClear();
            }
        });
    }

    private void showClear() {
        Drawable[] d = getCompoundDrawables();
        // Only the end slot changes; the left, top and bottom drawables set elsewhere are kept.
        setCompoundDrawables(d[0], d[1], length() > 0 ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is measured from the right edge: the icon's width inside the right padding.
        // setText("") then fires the watcher, which hides the icon again.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clear.getBounds().width()) {
            setText("");
            // Returning true consumes the lift, so the base EditText does not also handle this
            // tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
