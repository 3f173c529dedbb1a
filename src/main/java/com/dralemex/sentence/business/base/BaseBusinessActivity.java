/*
 * Fixes the order in which every business screen starts up and tears down. Subclasses answer
 * needFullScreen, needLandScape and useEventBus, and supply the layout, initView and
 * setViewListener. onCreate applies the window settings before setting the content, binds the
 * presenter, lets the subclass build its views, and registers on EventBus last. onDestroy undoes
 * the EventBus registration and the presenter binding.
 */
package com.dralemex.sentence.business.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.dralemex.top.crazy.core.mvp.base.component.activity.AbsCrazyCoreComponentBaseActivity;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for business activities. onCreate applies full screen and orientation, sets getLayoutId(),
 * binds the presenter named by @RequiresPresenter, then runs initView and setViewListener. It
 * tracks whether the activity is paused, like BaseBusinessFragment.
 */
public abstract class BaseBusinessActivity<T extends CrazyCoreComponentBaseActivityPresenterWrapper> extends AbsCrazyCoreComponentBaseActivity {

    /**
     * True from onPause until the next onResume.
     */
    protected boolean mIsStop = false;

    private T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // One of the two orientations is always requested, so returning false from needLandScape
        // locks the screen to portrait rather than leaving it free to rotate.
        setRequestedOrientation(needLandScape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // Bound before initView, which may already call getPresenter().
        presenter = CrazyCoreComponentBaseActivityPresenterWrapper.bind(this);
        initView(savedInstanceState);
        setViewListener();
        // Kept registered while stopped, so events posted by a screen on top still arrive.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsStop = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsStop = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // useEventBus is asked again here, so it must give the same answer as in onCreate;
        // otherwise the screen stays registered after destruction, or it unregisters an object
        // EventBus never held.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // unbind clears the presenter's view link, so later getView calls on that presenter return
        // null.
        if (presenter != null) {
            presenter.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void setViewListener();

    protected boolean needFullScreen() {
        return false;
    }

    protected boolean needLandScape() {
        return false;
    }

    /**
     * Only a screen with an @Subscribe method may return true; EventBus refuses the others.
     */
    protected boolean useEventBus() {
        return false;
    }

    public T getPresenter() {
        return presenter;
    }
}
