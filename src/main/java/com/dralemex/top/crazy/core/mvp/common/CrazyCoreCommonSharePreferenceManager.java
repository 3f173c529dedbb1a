/*
 * A singleton front for choosing the shared-preferences file name that CrazyCoreSharePreference
 * uses. setCacheSpName falls back to "crazycore" when the given name is empty, and it returns this
 * so calls can be chained.
 */
package com.dralemex.top.crazy.core.mvp.common;

import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.utils.sharedpreference.CrazyCoreSharePreference;

public class CrazyCoreCommonSharePreferenceManager {
    private static CrazyCoreCommonSharePreferenceManager instance;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private CrazyCoreCommonSharePreferenceManager() {
    }

    public static CrazyCoreCommonSharePreferenceManager getInstance() {
        if (instance == null) {
            synchronized (CrazyCoreCommonSharePreferenceManager.class) {
                if (instance == null) {
                    instance = new CrazyCoreCommonSharePreferenceManager();
                }
            }
        }
        return instance;
    }

    public CrazyCoreCommonSharePreferenceManager setCacheSpName(String cache) {
        if (CrazyCoreUtils.isEmpty(cache)) {
            // A name that CrazyCoreUtils.isEmpty rejects falls back to "crazycore"; any other
            // name, e.g. "settings", is passed through unchanged.
            CrazyCoreSharePreference.setCacheSpName("crazycore");
        } else {
            CrazyCoreSharePreference.setCacheSpName(cache);
        }
        return this;
    }
}
