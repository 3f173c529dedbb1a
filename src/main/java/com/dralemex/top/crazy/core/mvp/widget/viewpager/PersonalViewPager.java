/*
 * Extends the pager with two switches. The first makes both touch handlers answer from the base
 * class's ViewPagerSuper variants instead of the normal overrides. The second makes canScroll
 * report any other PersonalViewPager as unable to scroll. Both setters return this so calls can be
 * chained.
 */
package com.dralemex.top.crazy.core.mvp.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dralemex.top.crazy.core.mvp.widget.viewpager.vp.ViewPager;

public class PersonalViewPager extends ViewPager {

	private boolean isForbidScroll = false;//是否禁止CrazyCoreViewPager和PersonalViewPager在overScrollMode情况下的滑动事件(包含自身布局和父布局)
	private boolean isForbidScrollExcludeParent = false;// 是否禁止CrazyCoreViewPager和PersonalViewPager在overScrollMode情况下的滑动事件(排除父布局)

	public PersonalViewPager(Context context) {
		super(context);
	}

	public PersonalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (isForbidScroll) {
			// While the flag is set, the result comes from onInterceptTouchEventViewPagerSuper
			// rather than from the regular super.onInterceptTouchEvent.
			return isForbidScroll && super.onInterceptTouchEventViewPagerSuper(ev);
		} else {
			return super.onInterceptTouchEvent(ev);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isForbidScroll) {
			return isForbidScroll && super.onTouchEventViewPagerSuper(ev);
		} else {
			return super.onTouchEvent(ev);
		}
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		// With the exclude flag set, a different PersonalViewPager met during the scroll check is
		// reported as unable to scroll. This pager's own check still goes to the superclass.
		if (v != this && v instanceof PersonalViewPager && isForbidScrollExcludeParent) {
			return false;
		} else {
			return super.canScroll(v, checkV, dx, x, y);
		}
	}

	/**
	 * true:禁止制止CrazyCoreViewPager和PersonalViewPager在overScrollMode情况下的滑动事件(包含自身布局和父布局)
	 */
	public PersonalViewPager setForbidScroll(boolean isForbidScroll) {
		this.isForbidScroll = isForbidScroll;
		return this;
	}

	/**
	 * true:禁止制止CrazyCoreViewPager和PersonalViewPager在overScrollMode情况下的滑动事件(排除父布局)
	 * false:自身，父布局都滑动
	 */
	public PersonalViewPager setForbidScrollExcludeParent(boolean isForbidScrollExcludeParent) {
		this.isForbidScrollExcludeParent = isForbidScrollExcludeParent;
		return this;
	}

	public boolean isForbidScroll() {
		return isForbidScroll;
	}
}
