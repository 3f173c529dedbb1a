/*
 * Template for a FrameLayout that builds itself from a layout resource while it is being
 * constructed.
 */
package com.dralemex.sentence.config.loadcallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * 加载提示视图的基类。Each constructor inflates getLayoutId() into this view, then calls
 * initView() and initData(), so subclasses find their children in initView.
 */
public abstract class AbsCallbackView extends FrameLayout {

    public AbsCallbackView(Context context) {
        // The shorter constructors chain down to the three-argument one, so inflation and both
        // init steps run exactly once, whichever constructor is used.
        this(context, null);
    }

    public AbsCallbackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsCallbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs inside the superclass constructor, so subclass field initializers have not run yet
        // when getLayoutId, initView and initData execute.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
