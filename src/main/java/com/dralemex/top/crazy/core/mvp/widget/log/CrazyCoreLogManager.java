/*
 * A lazily created singleton that keeps one global log tag; initLog stores the tag and writes an
 * info line under it.
 */
package com.dralemex.top.crazy.core.mvp.widget.log;

import android.util.Log;

/**
 * 日志管理：保存全局日志 tag。
 */
public class CrazyCoreLogManager {

    private static CrazyCoreLogManager instance;

    private String tag;

    private CrazyCoreLogManager() {
    }

    public static CrazyCoreLogManager getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (instance == null) {
            synchronized (CrazyCoreLogManager.class) {
                if (instance == null) {
                    instance = new CrazyCoreLogManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化日志 tag
     */
    public void initLog(String tag) {
        this.tag = tag;
        Log.i(this.tag, "log init");
    }
}
