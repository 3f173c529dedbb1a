/*
 * A grid layout manager that reports it cannot scroll vertically, so a RecyclerView using it still
 * lays out its rows but ignores vertical drags and flings. Each constructor only forwards to
 * GridLayoutManager.
 */
package com.dralemex.top.crazy.core.mvp.widget.recycler.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class ScrollGridLayoutManager extends GridLayoutManager {

    public ScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                   int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public ScrollGridLayoutManager(Context context, int spanCount, int orientation,
                                   boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning false turns off vertical scrolling no matter which orientation or span count the
     * grid uses.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

}
