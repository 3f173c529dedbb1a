/*
 * Presenter that gives the splash screen its version label; it holds no state and only formats the
 * installed version name.
 */
package com.dralemex.sentence.business.page.presenter;

import android.content.Context;

import com.dralemex.sentence.business.page.ui.common.SplashActivity;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;
import com.dralemex.top.crazy.core.mvp.utils.common.DevicesUtils;

/**
 * Presenter for SplashActivity. It supplies the version text shown under the logo.
 */
public class SplashPresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<SplashActivity> {

    /**
     * 版本号显示文字，same form as the more tab: "v" + version name, e.g. "v1.7.00".
     */
    public String packageCodeName(Context context) {
        // Plain concatenation: a version name of "2.0" yields "v2.0", and a null name would yield
        // "vnull".
        return "v" + DevicesUtils.getVersionName(context);
    }
}
