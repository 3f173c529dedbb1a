/*
 * Holds the single ICrazyCoreCommonHttp implementation for the app. Registering one also
 * initialises OkHttpUtils with the context CrazyCoreManager holds at that moment; until
 * registration, getCrazyCoreCommonHttp returns null.
 */
package com.dralemex.top.crazy.core.mvp.common;

import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;
import com.dralemex.top.crazy.core.mvp.http.net.ICrazyCoreCommonHttp;
import com.dralemex.top.crazy.core.mvp.http.okhttp.OkHttpUtils;

public class CrazyCoreCommonHttpManager {
    private static CrazyCoreCommonHttpManager instance;
    private ICrazyCoreCommonHttp<Object> crazyCoreCommonHttp;

    public static CrazyCoreCommonHttpManager getInstance() {
        if (instance == null) {
            synchronized (CrazyCoreCommonHttpManager.class) {
                if (instance == null) {
                    instance = new CrazyCoreCommonHttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * The raw parameter type accepts any generic form and is stored as
     * ICrazyCoreCommonHttp<Object>; each call replaces the previous one and runs OkHttpUtils init
     * again.
     */
    public void registerCommonHttp(ICrazyCoreCommonHttp crazyCoreCommonHttp) {
        this.crazyCoreCommonHttp = crazyCoreCommonHttp;
        OkHttpUtils.getInstance().init(CrazyCoreManager.getInstance().getCtx());
    }

    public ICrazyCoreCommonHttp<Object> getCrazyCoreCommonHttp() {
        return crazyCoreCommonHttp;
    }
}
