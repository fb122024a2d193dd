/*
 * Builds the title bar entirely in code and sends taps on its three tappable children to one
 * listener as an action code. The left button comes first, then the right button, then the right
 * text placed left of it. The centre title is inserted last at index 0. Three optional layout
 * attributes are read once in the constructor. Taps do nothing until a screen calls setListener,
 * because the bar itself never navigates.
 */
package com.obsano.fayuntong.titleBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsano.fayuntong.R;

/**
 * The screens' title bar: a back button on the left, a title in the centre, and a text and an
 * image button on the right. Its children are built in code; screens set the title through
 * getCenterTextView() (or app:centerText in the layout) and the right image through getRightImageButton().
 * A tap on an element reaches the listener with that element's action value: 2 left button,
 * 3 right text (app:rightText in the layout), 4 right button (its image app:rightImage, or set in
 * code; screens compare these values).
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {

    /**
     * These are the action values handed to the listener; screens compare against these constants
     * rather than the raw numbers.
     */
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;

    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private final ImageButton rightImageButton;
    /**
     * Null until setListener is called; while it is null, onClick drops every tap.
     */
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One 48dp value serves as the left button's width and height, the row height of each
        // child and the title's side padding.
        int size = dp(48);

        leftImageButton = new ImageButton(context);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        // Uses AppCompat's built-in back arrow, tinted dark grey.
        leftImageButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftImageButton.setColorFilter(Color.DKGRAY);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftImageButton, lp);

        rightImageButton = new ImageButton(context);
        // Needs a generated id because the right text is positioned with LEFT_OF relative to this
        // button.
        rightImageButton.setId(View.generateViewId());
        rightImageButton.setBackgroundColor(Color.TRANSPARENT);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(rightImageButton, lp);

        rightTextView = new TextView(context);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setTextColor(Color.DKGRAY);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setPadding(dp(12), 0, dp(12), 0);
        // A missing attribute gives null, which leaves that text or image empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        rightTextView.setText(a.getString(R.styleable.CommonTitleBar_rightText));
        rightImageButton.setImageDrawable(a.getDrawable(R.styleable.CommonTitleBar_rightImage));
        String centerText = a.getString(R.styleable.CommonTitleBar_centerText);
        // Recycled once all three values have been read; the TypedArray must not be used after
        // this.
        a.recycle();
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        lp.addRule(LEFT_OF, rightImageButton.getId());
        lp.addRule(CENTER_VERTICAL);
        addView(rightTextView, lp);

        centerTextView = new TextView(context);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setTextColor(Color.BLACK);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Side padding of one button width keeps the centred title clear of the left button, and
        // long titles end in an ellipsis.
        centerTextView.setPadding(size, 0, size, 0);
        centerTextView.setText(centerText);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, size);
        lp.addRule(CENTER_IN_PARENT);
        // Index 0 makes the full-width title the first child in drawing order, so the buttons and
        // the right text draw over it.
        addView(centerTextView, 0, lp);

        leftImageButton.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
        rightImageButton.setOnClickListener(this);
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; for example, at
     * density 3, 48 gives 144.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // The tapped child is found by identity. The extra argument is null in each of the three
        // calls.
        if (v == leftImageButton) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == rightTextView) {
            listener.onClicked(v, ACTION_RIGHT_TEXT, null);
        } else if (v == rightImageButton) {
            listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
