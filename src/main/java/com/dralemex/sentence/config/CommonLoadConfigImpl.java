/*
 * Builds the global loading-hint configuration, registering only a loading view made with the core
 * manager's context.
 */
package com.dralemex.sentence.config;

import com.dralemex.sentence.config.loadcallback.LoadingCallback;
import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;
import com.dralemex.top.crazy.core.mvp.widget.loading.loadsir.config.LoadHintConfig;

/**
 * 加载提示的全局配置
 *
 */
public class CommonLoadConfigImpl {

    /**
     * 构建带加载视图的全局配置
     */
    public static LoadHintConfig getConfig() {
        // A new builder and view are created on each call, so callers do not share one config
        // instance.
        return new LoadHintConfig.Builder()
            .addLoadingView(new LoadingCallback(CrazyCoreManager.getInstance().getCtx()))
            .build();
    }


}
