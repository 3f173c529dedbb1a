/*
 * Handler whose messages run on the Looper passed to its constructor.
 */
package com.dralemex.top.crazy.core.mvp.utils.crazy;

import android.os.Handler;
import android.os.Looper;

/**
 * 绑定到指定 Looper 的 Handler。
 */
public class WeakHandler extends Handler {

    public WeakHandler(Looper looper) {
        super(looper);
    }
}
