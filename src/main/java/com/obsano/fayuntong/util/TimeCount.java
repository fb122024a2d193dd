package com.obsano.fayuntong.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "get code" button: it shows the seconds left and cannot be tapped until the
 * time is up.
 */
public class TimeCount extends CountDownTimer {
    private final TextView textView;

    public TimeCount(Activity activity, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setClickable(false);
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setEnabled(true);
        textView.setClickable(true);
    }
}
