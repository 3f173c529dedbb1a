/*
 * Keeps one shared toast manager, created lazily with double-checked locking, whose init only
 * passes the given Context on to CrazyCoreToast.init.
 */
package com.dralemex.top.crazy.core.mvp.common;

import android.content.Context;

import com.dralemex.top.crazy.core.mvp.widget.toast.CrazyCoreToast;

public class CrazyCoreCommonToastManager {
    private static CrazyCoreCommonToastManager instance;

    private CrazyCoreCommonToastManager() {
    }

    /**
     * 单例模式
     * DoubleCheckLock(DCL)实现单例
     *
     * @return
     */
    public static CrazyCoreCommonToastManager getInstance() {
        // The check outside the lock skips synchronization once the instance exists. The second
        // check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (CrazyCoreCommonToastManager.class) {
                if (instance == null) {
                    instance = new CrazyCoreCommonToastManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        CrazyCoreToast.init(context);
    }
}
