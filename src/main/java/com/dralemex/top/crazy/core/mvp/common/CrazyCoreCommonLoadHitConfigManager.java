/*
 * Stores the LoadHintConfig that loading hints read. getConfig throws IllegalStateException until
 * registerLoadConfig has been given a non-empty config, so registration has to come before the
 * first read. A later registration replaces the earlier config.
 */
package com.dralemex.top.crazy.core.mvp.common;

import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.loading.loadsir.config.LoadHintConfig;

public class CrazyCoreCommonLoadHitConfigManager {
    private static CrazyCoreCommonLoadHitConfigManager instance;
    private LoadHintConfig config;

    public static CrazyCoreCommonLoadHitConfigManager getInstance() {
        if (instance == null) {
            synchronized (CrazyCoreCommonLoadHitConfigManager.class) {
                if (instance == null) {
                    instance = new CrazyCoreCommonLoadHitConfigManager();
                }
            }
        }
        return instance;
    }

    public void registerLoadConfig(LoadHintConfig config) {
        this.config = config;
    }

    public LoadHintConfig getConfig() {
        if (CrazyCoreUtils.isEmpty(this.config)) {
            // Throws instead of returning null, so missing setup surfaces at the first read rather
            // than later.
            throw new IllegalStateException("please invoke register(config)  first!!!");
        }
        return config;
    }
}
