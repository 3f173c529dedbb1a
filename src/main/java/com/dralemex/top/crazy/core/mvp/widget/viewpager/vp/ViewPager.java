/*
 * Extends the AndroidX ViewPager without changing its behaviour, adding two public methods that
 * copy a plain ViewGroup's touch handling by returning false.
 */
package com.dralemex.top.crazy.core.mvp.widget.viewpager.vp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 基于 AndroidX ViewPager，另提供不翻页的触摸处理（供禁止滑动时使用）。
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 普通 ViewGroup 的拦截：不拦截，事件交给子控件
     */
    public boolean onInterceptTouchEventViewPagerSuper(MotionEvent ev) {
        // These are ordinary methods, not overrides, so they affect touch handling only where a
        // caller chooses to use them; returning false here lets events pass on to the page's
        // children.
        return false;
    }

    /**
     * 普通（不可点击）ViewGroup 的触摸处理：不翻页，也不消费事件
     */
    public boolean onTouchEventViewPagerSuper(MotionEvent ev) {
        return false;
    }
}
