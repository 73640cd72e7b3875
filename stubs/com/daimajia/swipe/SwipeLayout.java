// Stub: small working replacement for AndroidSwipeLayout (com.daimajia.swipe, not served): the last child is the
// surface, the first the bottom view at the right edge; dragging the surface left reveals the bottom view.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Only a drag to the left from the right edge is supported, and there are no swipe listeners. The
 * library's SwipeLayout supports all four drag edges and reports open and close through
 * SwipeListener.
 */
public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View b = getBottomView();
        if (b != null) {
            int w = b.getMeasuredWidth();
            int width = right - left;
            b.layout(width - getPaddingRight() - w, b.getTop(), width - getPaddingRight(), b.getBottom());
        }
    }

    private int openDistance() {
        View b = getBottomView();
        return b == null ? 0 : b.getWidth();
    }

    /**
     * Jumps straight to the open position. The library's open() animates there by default.
     */
    public void open() {
        View s = getSurfaceView();
        if (s != null) {
            s.setTranslationX(-openDistance());
        }
    }

    public void close() {
        View s = getSurfaceView();
        if (s != null) {
            s.setTranslationX(0);
        }
    }

    public boolean isOpen() {
        View s = getSurfaceView();
        return s != null && s.getTranslationX() != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                View s = getSurfaceView();
                startTranslation = s == null ? 0 : s.getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && getBottomView() != null) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View s = getSurfaceView();
        if (s == null || getBottomView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = s.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float t = startTranslation + ev.getX() - downX;
                s.setTranslationX(Math.max(-openDistance(), Math.min(0, t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (-s.getTranslationX() > openDistance() / 2f) {
                        open();
                    } else {
                        close();
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
