/*
 * Stops the swipe-to-refresh layout from handling a gesture once the finger has moved sideways
 * past the touch slop, so that horizontal drags pass to child views. Every other gesture gets the
 * default pull-to-refresh handling.
 */
package com.dralemex.sentence.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    private float mPrevX;
    /**
     * Set by the first horizontal move that passes the slop and cleared on the next ACTION_DOWN,
     * so later moves in the same gesture skip the distance check.
     */
    private boolean mDeclined;
    private int mTouchSlop;
    public CustomSwipeToRefresh(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
    }

    // Once a horizontal move exceeds the touch slop, stop intercepting for the rest of the gesture
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = MotionEvent.obtain(event).getX();
                mDeclined = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                // The distance is measured from the down position, not from the last move: with a
                // slop of 24, a down at x=100 and a move to x=130 gives 30, which declines the
                // gesture.
                final float xDiff = Math.abs(eventX - mPrevX);
                if (mDeclined || xDiff > mTouchSlop) {
                    mDeclined = true;
                    return false;
                }
        }
        // A down event, or a move still within the slop, reaches the default interception logic.
        return super.onInterceptTouchEvent(event);
    }
}
