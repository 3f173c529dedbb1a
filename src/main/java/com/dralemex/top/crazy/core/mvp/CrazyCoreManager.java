/*
 * Process-wide entry point that stores the application context and hands each setup step to its
 * own singleton manager: toast, logger, common HTTP, JSON, load-hint config and shared-preference
 * cache name. Each register method returns the same instance, so setup reads as one chain starting
 * from getInstance().init(context). Of these methods only getCtx depends on init having run.
 */
package com.dralemex.top.crazy.core.mvp;

import android.content.Context;

import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonHttpManager;
import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonJsonManager;
import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonLoadHitConfigManager;
import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonSharePreferenceManager;
import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonToastManager;
import com.dralemex.top.crazy.core.mvp.common.ICrazyCoreCommonManager;
import com.dralemex.top.crazy.core.mvp.http.net.ICrazyCoreCommonHttp;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.utils.json.ICrazyCoreJson;
import com.dralemex.top.crazy.core.mvp.widget.loading.loadsir.config.LoadHintConfig;
import com.dralemex.top.crazy.core.mvp.widget.log.CrazyCoreLogManager;

public class CrazyCoreManager implements ICrazyCoreCommonManager<CrazyCoreManager> {

    private static CrazyCoreManager instance;

    private Context ctx;

    private CrazyCoreManager() {
    }

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from creating two instances.
     */
    public static CrazyCoreManager getInstance() {
        if (instance == null) {
            synchronized (CrazyCoreManager.class) {
                if (instance == null) {
                    instance = new CrazyCoreManager();
                }
            }
        }
        return instance;
    }

    @Override
    public CrazyCoreManager init(Context context) {
        // Keeps the application context instead of the one passed in, so an Activity given here is
        // not held for the life of the process.
        ctx = context.getApplicationContext();
        return this;
    }

    @Override
    public Context getCtx() {
        // Throws IllegalStateException when CrazyCoreUtils.isEmpty judges the stored context
        // empty, so init must be called before anything reads the context.
        if (CrazyCoreUtils.isEmpty(ctx)) {
            throw new IllegalStateException("please invoke init(context)  first!!!");
        }
        return ctx;
    }

    @Override
    public CrazyCoreManager registerToast(Context context) {
        // The context is passed on as given, unlike init, which stores the application context.
        CrazyCoreCommonToastManager.getInstance().init(context);
        return this;
    }

    @Override
    public CrazyCoreManager registerLogger(String logTag) {
        CrazyCoreLogManager.getInstance().initLog(logTag);
        return this;
    }

    @Override
    public CrazyCoreManager registerCommonHttp(ICrazyCoreCommonHttp<Object> http) {
        CrazyCoreCommonHttpManager.getInstance().registerCommonHttp(http);
        return this;
    }

    @Override
    public CrazyCoreManager registerJson(ICrazyCoreJson json) {
        CrazyCoreCommonJsonManager.getInstance().registerJson(json);
        return this;
    }

    @Override
    public CrazyCoreManager registerLoadHitConfig(final LoadHintConfig config) {
        CrazyCoreCommonLoadHitConfigManager.getInstance().registerLoadConfig(config);
        return this;
    }

    @Override
    public CrazyCoreManager registerSharePreferenceCacheName(String cacheName) {
        CrazyCoreCommonSharePreferenceManager.getInstance().setCacheSpName(cacheName);
        return this;
    }
}
