// Stand-in for ProgressRoundButton (com.xiaochen.progressroundbutton.AnimDownloadProgressButton): a rounded text button that fills with the download progress.
package com.xiaochen.progressroundbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AnimDownloadProgressButton extends TextView {

    public static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;
    public static final int INSTALLING = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int state = NORMAL;
    private float progress;

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackground(null);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    /** Shows text followed by the progress (0-100) in per cent, and fills that share of the button. */
    public void setProgressText(String text, float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        setText(text + (int) this.progress + "%");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        // Fixed colours here; the library reads them from XML attributes and has setters for them.
        paint.setColor(state == DOWNLOADING ? 0xFF9DBEFF : 0xFF3A7BFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (state == DOWNLOADING) {
            canvas.save();
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            paint.setColor(0xFF3A7BFF);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restore();
        }
        super.onDraw(canvas);
    }
}
