/*
 * A vertical wheel picker that rebuilds its child views around the current index whenever the
 * adapter, the visible count or the current index changes. Items come from ArrayWheelAdapter, and
 * only indexes inside the adapter's range are shown. Vertical drags move the index by one for each
 * item height dragged and notify the change listeners. Until setViewAdapter has been called,
 * selection and dragging do nothing.
 */
package com.dralemex.top.crazy.core.mvp.widget.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dralemex.top.crazy.core.mvp.widget.pickerview.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖直显示当前项及其上下各 visibleItems/2 项（当前项不透明），上下拖动切换当前项。
 */
public class WheelView extends LinearLayout {

    /**
     * Listeners are notified over a copy of this list, so a listener may add listeners during its
     * callback without a ConcurrentModificationException.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private ArrayWheelAdapter viewAdapter;
    /**
     * Only visibleItems / 2 is used, on each side of the current item, so an even value such as 4
     * still shows two items on each side, five views in all.
     */
    private int visibleItems = 3;
    private int currentItem = 0;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setViewAdapter(ArrayWheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        rebuildItems();
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 切换当前项，变化时通知监听
     */
    public void setCurrentItem(int index) {
        // With no adapter or an out-of-range index the call is ignored silently, and this is what
        // stops drags at the first and last item.
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // The views are rebuilt even when the index is unchanged, but listeners are told only
        // about a real change.
        rebuildItems();
        if (old != index) {
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    private void rebuildItems() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // With visibleItems 5 and currentItem 0, i runs from -2 to 2 and only items 0, 1 and 2 are
        // added, so the first item sits at the top rather than in the centre.
        for (int i = currentItem - visibleItems / 2; i <= currentItem + visibleItems / 2; i++) {
            if (i < 0 || i >= viewAdapter.getItemsCount()) {
                continue;
            }
            View item = viewAdapter.getItem(i, this);
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(item);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepting means the item views never receive touches, so every gesture on the
        // wheel lands in onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 拖动超过一项高度切换一项：上拖下一项，下拖上一项
        float step = getHeight() / (float) Math.max(visibleItems, 1);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps scrolling parents from taking over the drag once it has started on the
                // wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                // The step > 0 check skips steps while the view still has zero height.
                if (step > 0 && Math.abs(dy) >= step) {
                    // lastY jumps to the current point instead of advancing by one step. With a
                    // 300px height and 3 visible items (step 100), a 120px upward drag moves one
                    // item and the extra 20px is dropped.
                    lastY = event.getY();
                    setCurrentItem(currentItem + (dy < 0 ? 1 : -1));
                }
                return true;
            default:
                return true;
        }
    }
}
