/*
 * A base class for the app's fragments that extends the presenter-backed fragment of the core
 * framework. Every fragment creation starts App Center analytics and crash reporting. The resume
 * and pause callbacks keep a flag that subclasses can check to see whether the fragment is paused.
 */
package com.dralemex.sentence.business.base;

import android.app.Application;
import android.os.Bundle;

import com.dralemex.sentence.BuildConfig;
import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;
import com.dralemex.top.crazy.core.mvp.base.component.activity.AbsCrazyCoreComponentBaseFragment;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

public abstract class BaseBusinessFragment<T extends CrazyCoreComponentBaseActivityPresenterWrapper> extends AbsCrazyCoreComponentBaseFragment<T> {

    /**
     * Set to true after onPause and back to false after onResume, so it is false from creation
     * until the first pause.
     */
    protected boolean mIsStop = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every fragment creation, not once per process. The cast needs the manager's
        // context to be an Application instance, or it throws ClassCastException.
        AppCenter.start((Application) CrazyCoreManager.getInstance().getCtx(), BuildConfig.APPCENTER_ID,
                Analytics.class, Crashes.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsStop = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsStop = true;
    }

    /**
     * Abstract, so every concrete fragment must supply its own name string.
     */
    public abstract String getFragmentName();

}
