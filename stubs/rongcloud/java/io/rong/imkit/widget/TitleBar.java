// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The title row of the kit's screens: a back button, the title and a view on the right. */
public class TitleBar extends LinearLayout {
    private final TextView title;
    private final TextView rightView;
    private OnBackClickListener backListener;

    public interface OnBackClickListener {
        void onBackClick();
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText("<");
        back.setPadding(32, 24, 32, 24);
        back.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onBackClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(back);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightView = new TextView(context);
        rightView.setPadding(32, 24, 32, 24);
        addView(rightView);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public TextView getRightView() {
        return rightView;
    }

    /** Replaces the default, which finishes the activity. */
    public void setOnBackClickListener(OnBackClickListener listener) {
        backListener = listener;
    }
}
