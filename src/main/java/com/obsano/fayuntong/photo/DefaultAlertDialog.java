/*
 * Builds every view in code rather than from a layout: a vertical column holding a title, a
 * message, and a row of two equal-width buttons. Each button stays hidden until its setter gives
 * it text and a listener. builder() must run first, because it creates all the views and the
 * Dialog; before that, the setters, show and dismiss would act on null fields.
 */
package com.obsano.fayuntong.photo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain alert: a title, a message and a negative and a positive button, set up by a builder
 * chain: {@code new DefaultAlertDialog(activity).builder().setTitle(..).setMsg(..)...show()}.
 */
public class DefaultAlertDialog {

    /**
     * The activity is used for the density, for view creation and as the Dialog's context.
     */
    private final Activity activity;
    private Dialog dialog;
    private TextView title;
    private TextView msg;
    private TextView negative;
    private TextView positive;

    public DefaultAlertDialog(Activity activity) {
        this.activity = activity;
    }

    public DefaultAlertDialog builder() {
        // dp are converted to pixels. At density 2.0, 16 dp becomes 32 px, and the bottom padding
        // is half of that, 16 px.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad / 2);
        title = new TextView(activity);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        layout.addView(title);
        msg = new TextView(activity);
        msg.setTextColor(Color.DKGRAY);
        msg.setGravity(Gravity.CENTER);
        msg.setPadding(0, pad, 0, pad);
        layout.addView(msg);
        LinearLayout buttons = new LinearLayout(activity);
        // The negative button is added first, so it sits on the left and the positive button on
        // the right.
        negative = button(buttons, Color.GRAY);
        positive = button(buttons, Color.rgb(47, 98, 231));
        layout.addView(buttons);
        dialog = new Dialog(activity);
        // The title feature has to be requested before setContentView; requesting it afterwards
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        return this;
    }

    private TextView button(LinearLayout parent, int color) {
        TextView button = new TextView(activity);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(color);
        int pad = (int) (10 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(0, pad, 0, pad);
        // GONE rather than INVISIBLE, so an unset button takes no room in the row.
        button.setVisibility(View.GONE);
        // Width 0 with weight 1 splits the row evenly between visible buttons. When only one
        // button is shown, it fills the whole row.
        parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public DefaultAlertDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public DefaultAlertDialog setMsg(String text) {
        msg.setText(text);
        return this;
    }

    public DefaultAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        negative.setText(text);
        negative.setVisibility(View.VISIBLE);
        negative.setOnClickListener(listener);
        return this;
    }

    public DefaultAlertDialog setPositiveButton(String text, OnClickListenerAlertDialog listener) {
        positive.setText(text);
        positive.setVisibility(View.VISIBLE);
        // The positive listener is wrapped so that it also receives the Dialog and can dismiss it.
        // The negative listener is attached as given and gets only the view.
        positive.setOnClickListener(v -> listener.onClick(v, dialog));
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnClickListenerAlertDialog {
        void onClick(View v, Dialog dialog);
    }
}
