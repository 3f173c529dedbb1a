/*
 * A presenter view built on AbsCrazyCoreBaseRelativeLayout with its presenter type limited to
 * CrazyCoreViewPresenterWrapper and its setup split into two subclass steps. When the base reaches
 * onConstructorCalled, this class builds a LayoutInflater from ctx and then runs initView followed
 * by initData.
 */
package com.dralemex.top.crazy.core.mvp.base.wrapper;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dralemex.top.crazy.core.mvp.base.view.AbsCrazyCoreBaseRelativeLayout;

public abstract class AbsCrazyCoreViewGroupWrapper<T extends CrazyCoreViewPresenterWrapper> extends AbsCrazyCoreBaseRelativeLayout<T> {
    protected LayoutInflater layoutInflater;

    public AbsCrazyCoreViewGroupWrapper(Context context) {
        this(context, null);
    }

    public AbsCrazyCoreViewGroupWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsCrazyCoreViewGroupWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AbsCrazyCoreViewGroupWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onConstructorCalled() {
        // The inflater is created before init, so initView can already use it to inflate child
        // layouts.
        layoutInflater = LayoutInflater.from(ctx);
        init();
    }

    /**
     * Views are built before data is loaded, so initData can use what initView created; overriding
     * init replaces both calls.
     */
    protected void init() {
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();
}
