/*
 * Base for LinearLayout views with a presenter type P that stores the construction Context and
 * hands setup to a subclass hook. Both constructors run the same two steps, so a subclass gets the
 * hook whichever one inflation uses.
 */
package com.dralemex.top.crazy.core.mvp.base.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dralemex.top.crazy.core.mvp.base.presenter.CrazyCorePresenter;

/**
 * LinearLayout that keeps its Context in ctx and calls onConstructorCalled() from the constructor.
 */
public abstract class AbsCrazyCoreBaseLinearLayout<P extends CrazyCorePresenter> extends LinearLayout {
    /**
     * Set before onConstructorCalled(), so the hook can already use it.
     */
    protected Context ctx;

    public AbsCrazyCoreBaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        // A subclass field with an initializer is reassigned after this call returns, so values
        // the hook puts in such fields are overwritten.
        onConstructorCalled();
    }

    /**
     * The four-argument LinearLayout constructor exists only from Lollipop on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AbsCrazyCoreBaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ctx = context;
        onConstructorCalled();
    }

    /**
     * Runs before the subclass's field initializers.
     */
    protected abstract void onConstructorCalled();
}
