package com.obsano.fayuntong.LeftSwipe;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;

/**
 * A list whose rows slide left under the finger to show the menu buttons that lie to the right of
 * the row's content (the iv_zhiding top and iv_del delete buttons of the row layout). A tap on a
 * shown button reports OnItemTop or OnItemDelete, a tap on a closed row OnItemClick; a tap on an
 * open row closes it.
 */
public class LeftSwipeMenuRecyclerView extends RecyclerView {

    private final int touchSlop;
    private OnItemActionListener listener;
    private View openItem;
    private View touchItem;
    private float downX;
    private float downY;
    private int startScroll;
    private boolean dragging;

    public LeftSwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public LeftSwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /** Closes the row whose menu is shown. */
    public void onShuaxin() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).scrollTo(0, 0);
        }
        openItem = null;
    }

    /** How far a row can slide: the width of what lies beyond its right edge. */
    private static int menuWidth(View item) {
        if (!(item instanceof ViewGroup)) {
            return 0;
        }
        ViewGroup group = (ViewGroup) item;
        int right = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != GONE) {
                right = Math.max(right, child.getRight());
            }
        }
        return Math.max(0, right - item.getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                down(e);
                break;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(e)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isTap(e)) {
                    tap(e);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /** Rows that hold no clickable view send their whole gesture here, not through the intercept. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!dragging && e.getAction() == MotionEvent.ACTION_MOVE) {
            startsDrag(e);
        }
        if (!dragging) {
            if (e.getAction() == MotionEvent.ACTION_UP && isTap(e)) {
                tap(e);
            }
            return super.onTouchEvent(e);
        }
        int max = menuWidth(touchItem);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int x = (int) (startScroll + downX - e.getX());
                touchItem.scrollTo(Math.max(0, Math.min(max, x)), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A row slid past half its menu stays open, otherwise it closes.
                boolean open = max > 0 && touchItem.getScrollX() > max / 2;
                touchItem.scrollTo(open ? max : 0, 0);
                openItem = open ? touchItem : null;
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void down(MotionEvent e) {
        downX = e.getX();
        downY = e.getY();
        dragging = false;
        touchItem = findChildViewUnder(e.getX(), e.getY());
        startScroll = touchItem == null ? 0 : touchItem.getScrollX();
        if (openItem != null && openItem != touchItem) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    private boolean startsDrag(MotionEvent e) {
        float dx = e.getX() - downX;
        dragging = touchItem != null && getScrollState() == SCROLL_STATE_IDLE
                && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY);
        return dragging;
    }

    private boolean isTap(MotionEvent e) {
        return touchItem != null && Math.abs(e.getX() - downX) <= touchSlop
                && Math.abs(e.getY() - downY) <= touchSlop;
    }

    private void tap(MotionEvent e) {
        View item = touchItem;
        int position = getChildAdapterPosition(item);
        if (position == NO_POSITION || listener == null) {
            return;
        }
        int scrollX = item.getScrollX();
        if (scrollX == 0) {
            listener.OnItemClick(position);
            return;
        }
        item.scrollTo(0, 0);
        openItem = null;
        int rowX = (int) e.getX() - item.getLeft() + scrollX;
        int rowY = (int) e.getY() - item.getTop();
        if (hits(item, item.findViewById(R.id.iv_zhiding), rowX, rowY)) {
            listener.OnItemTop(position);
        } else if (hits(item, item.findViewById(R.id.iv_del), rowX, rowY)) {
            listener.OnItemDelete(position);
        }
    }

    /** Whether a point in the row's content coordinates lies on the view. */
    private static boolean hits(View item, View view, int x, int y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        Rect r = new Rect();
        view.getDrawingRect(r);
        ((ViewGroup) item).offsetDescendantRectToMyCoords(view, r);
        return r.contains(x, y);
    }
}
