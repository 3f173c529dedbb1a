/*
 * Abstract RelativeLayout base bound to CrazyCoreViewPresenterWrapper as its presenter type, so
 * subclasses need no type argument. Each constructor forwards its arguments to the wrapper
 * unchanged.
 */
package com.dralemex.top.crazy.core.mvp.base.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dralemex.top.crazy.core.mvp.base.wrapper.AbsCrazyCoreRelativeLayoutWrapper;
import com.dralemex.top.crazy.core.mvp.base.wrapper.CrazyCoreViewPresenterWrapper;

/**
 * RelativeLayout base of the app's compound views: layoutInflater, initView and initData come from
 * the wrapper; this adds find(int).
 */
public abstract class AbsCrazyCoreComponentBaseRelativeLayout extends AbsCrazyCoreRelativeLayoutWrapper<CrazyCoreViewPresenterWrapper> {

    public AbsCrazyCoreComponentBaseRelativeLayout(Context context) {
        super(context);
    }

    public AbsCrazyCoreComponentBaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsCrazyCoreComponentBaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looks in this view and everything under it; V is taken from the caller's target, and a wrong
     * type raises ClassCastException at that call.
     */
    protected <V extends View> V find(int id) {
        return findViewById(id);
    }
}
