/*
 * Sizes and positions are in pixels. onSizeChanged splits the height into the picture area and a
 * 40 dp track, sizes the square piece and calls reset, which places the gap at random. Gap and
 * piece share the same top, so only the horizontal offset pieceX changes: onTouchEvent moves it
 * with the finger, and onDraw paints the piece and the slider on the track at that same offset. A
 * release counts as a match when the piece lies within a sixth of its size of the gap.
 */
package com.obsano.fayuntong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * The slider puzzle of the check before an SMS code is sent: a picture with a gap at a random
 * place and, below it, a track with a slider. Dragging the slider moves the puzzle piece; on
 * release the listener hears whether the piece lies on the gap, and a missed piece goes back to
 * the start.
 */
public class DragImageView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final RectF rect = new RectF();
    /**
     * Pixels per dp, used for the track height, text size, corner radius and default width.
     */
    private final float density;
    private int imageHeight;
    private int pieceSize;
    /**
     * Top-left corner of the gap inside the picture; the piece is drawn at the same gapY.
     */
    private int gapX;
    private int gapY;
    /**
     * Left edge of both piece and slider, kept between 0 and width minus pieceSize.
     */
    private int pieceX;
    /**
     * Finger x and piece x at ACTION_DOWN; each move adds the finger's travel since then to
     * downPieceX.
     */
    private float downX;
    private int downPieceX;
    private boolean dragging;
    private OnDragResultListener listener;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(13 * density);
    }

    public void setOnDragResultListener(OnDragResultListener listener) {
        this.listener = listener;
    }

    /** Puts the gap at a new place and the piece back at the start. */
    public void reset() {
        // Before the first layout the width is 0, so only the piece is reset; onSizeChanged calls
        // reset again once sizes are known.
        if (getWidth() > 0) {
            int min = pieceSize * 2;
            // The gap starts at least two piece widths from the left, so it is never at the start
            // position; e.g. width 600 and piece 100 give 200 + nextInt(300), so gapX runs 200 to
            // 499 and its right edge stays within 599. Math.max(1, ...) keeps nextInt's bound
            // positive on narrow views.
            gapX = min + random.nextInt(Math.max(1, getWidth() - pieceSize - min));
            // gapY runs 0 to imageHeight - pieceSize - 1, so the gap stays inside the picture.
            gapY = random.nextInt(Math.max(1, imageHeight - pieceSize));
        }
        pieceX = 0;
        invalidate();
    }

    private int trackHeight() {
        return (int) (40 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit the view takes 300 dp; otherwise it takes the given size, in AT_MOST
        // mode too.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (300 * density) : MeasureSpec.getSize(widthMeasureSpec);
        // Unless the height is exact it is half the width plus the track, e.g. 300 dp wide gives a
        // 150 dp picture over a 40 dp track.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width / 2 + trackHeight();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        imageHeight = Math.max(1, h - trackHeight());
        // The piece is the smaller of a sixth of the width and half the picture height; e.g. 300
        // by 150 dp gives min(50, 75) = 50 dp. Both values are at least 1 so reset's arithmetic
        // stays positive.
        pieceSize = Math.max(1, Math.min(w / 6, imageHeight / 2));
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        paint.setColor(Color.rgb(120, 170, 220));
        canvas.drawRect(0, 0, w, imageHeight, paint);
        paint.setColor(Color.argb(160, 0, 0, 0));
        canvas.drawRect(gapX, gapY, gapX + pieceSize, gapY + pieceSize, paint);
        paint.setColor(Color.rgb(255, 210, 80));
        // The piece is drawn at the gap's height, so only its horizontal position has to be
        // matched.
        canvas.drawRect(pieceX, gapY, pieceX + pieceSize, gapY + pieceSize, paint);

        float r = 4 * density;
        // The track starts 4 dp below the picture and runs to the bottom; the slider reuses this
        // rect with only left and right changed.
        rect.set(0, imageHeight + 4 * density, w, getHeight());
        paint.setColor(Color.rgb(230, 230, 230));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.rgb(110, 110, 110));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Subtracting half of ascent plus descent centres the text's glyphs vertically on the
        // track.
        canvas.drawText("向右拖动滑块完成拼图", w / 2f, rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
        rect.left = pieceX;
        rect.right = pieceX + pieceSize;
        paint.setColor(Color.rgb(47, 98, 231));
        canvas.drawRoundRect(rect, r, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts only when the finger lands within the piece's horizontal span, at
                // any height in the view; returning false otherwise leaves the rest of the gesture
                // to other views.
                dragging = event.getX() >= pieceX && event.getX() <= pieceX + pieceSize;
                downX = event.getX();
                downPieceX = pieceX;
                if (dragging) {
                    // Keeps a scrolling parent from taking the drag over.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Clamped so the piece stays between the left edge and width minus pieceSize.
                    pieceX = Math.max(0, Math.min(getWidth() - pieceSize, (int) (downPieceX + event.getX() - downX)));
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // A cancelled gesture never matches; the tolerance is a sixth of the piece, at
                // least 1 px, e.g. 8 px for a 50 px piece.
                boolean matched = event.getAction() == MotionEvent.ACTION_UP
                        && Math.abs(pieceX - gapX) <= Math.max(1, pieceSize / 6);
                if (!matched) {
                    // A missed piece goes back to 0; a matched one stays on the gap.
                    pieceX = 0;
                    invalidate();
                }
                if (listener != null) {
                    // The listener hears every drag that ends, matched or not.
                    listener.onDragResult(matched);
                }
                return true;
            default:
                // Other actions, such as a second finger, are claimed only while a drag is
                // running.
                return dragging;
        }
    }

    public interface OnDragResultListener {
        void onDragResult(boolean matched);
    }
}
