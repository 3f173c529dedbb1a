/*
 * Setup contract for a core manager. Every register method and init return T, so an implementing
 * manager can return itself and callers can chain the registration of JSON parsing, the log tag,
 * toast, preferences name, common HTTP and loading hints. getCtx returns the Context that was
 * registered.
 */
package com.dralemex.top.crazy.core.mvp.common;

import android.content.Context;

import com.dralemex.top.crazy.core.mvp.http.net.ICrazyCoreCommonHttp;
import com.dralemex.top.crazy.core.mvp.utils.json.ICrazyCoreJson;
import com.dralemex.top.crazy.core.mvp.widget.loading.loadsir.config.LoadHintConfig;

public interface ICrazyCoreCommonManager<T> {
    /**
     * Returns T like every register method, so init can begin a chain of registrations on the same
     * manager.
     */
    T init(Context context);

    /**
     * 注册json解析封装
     *
     * @return
     */
    T registerJson(ICrazyCoreJson json);

    /**
     * 注册log打印TAG
     *
     * @return
     */
    T registerLogger(String tag);

    /**
     * 注册单例封装扩展库Toast
     *
     * @param ctx
     * @return
     */
    T registerToast(Context ctx);

    /**
     * 注册SharePreference封装扩展库缓存名称
     *
     * @param cacheName
     * @return
     */
    T registerSharePreferenceCacheName(String cacheName);

    /**
     * 注册网络公共接口
     *
     * @param commonHttp
     */
    T registerCommonHttp(ICrazyCoreCommonHttp<Object> commonHttp);

    /**
     * 注册加载页面提示语栏配置对象
     *
     * @param loadSirHintConfig
     * @return
     */
    T registerLoadHitConfig(LoadHintConfig loadSirHintConfig);

    /**
     * 获取注册的Context
     *
     * @return
     */
    Context getCtx();
}
