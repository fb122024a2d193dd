package com.obsano.fayuntong.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left of a countdown as minutes:seconds and tells its listener when it reaches 0.
 */
public class CountDownView extends AppCompatTextView {

    private int countdownTime;
    private CountDownTimer timer;
    private OnCountDownListener listener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Sets the length of the countdown in seconds and shows it. */
    public void setCountdownTime(int seconds) {
        countdownTime = seconds;
        show(seconds);
    }

    /** Starts counting down from the set time, replacing a countdown that is running. */
    public void startCountDown() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(countdownTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.countDownFinished();
                }
            }
        }.start();
    }

    private void show(int seconds) {
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface OnCountDownListener {
        void countDownFinished();
    }
}
