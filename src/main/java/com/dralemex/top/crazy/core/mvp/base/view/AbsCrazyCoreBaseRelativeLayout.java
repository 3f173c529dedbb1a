/*
 * Base for RelativeLayout views with a presenter type P that stores the construction Context and
 * hands setup to a subclass hook. Both constructors run the same two steps, so a subclass gets the
 * hook whichever one inflation uses.
 */
package com.dralemex.top.crazy.core.mvp.base.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dralemex.top.crazy.core.mvp.base.presenter.CrazyCorePresenter;

/**
 * RelativeLayout that keeps its Context in ctx and calls onConstructorCalled() from the constructor.
 */
public abstract class AbsCrazyCoreBaseRelativeLayout<P extends CrazyCorePresenter> extends RelativeLayout {
    /**
     * Assigned before onConstructorCalled(), so the hook can read it.
     */
    protected Context ctx;

    public AbsCrazyCoreBaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        // Subclass fields with initializers are set after this returns, so anything the hook
        // writes into them is replaced.
        onConstructorCalled();
    }

    /**
     * The four-argument RelativeLayout constructor is only available from Lollipop.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AbsCrazyCoreBaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ctx = context;
        onConstructorCalled();
    }

    /**
     * Runs before the subclass's field initializers.
     */
    protected abstract void onConstructorCalled();
}
