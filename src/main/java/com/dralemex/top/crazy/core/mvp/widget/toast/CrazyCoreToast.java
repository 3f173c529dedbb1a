/*
 * A static helper that keeps one context and shows short toasts from any thread; init must run
 * before the first show.
 */
package com.dralemex.top.crazy.core.mvp.widget.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 全局Toast：init 保存 application context，show 在主线程弹出短 Toast（子线程调用时切到主线程）。
 */
public final class CrazyCoreToast {

    private static Context ctx;

    private CrazyCoreToast() {
    }

    public static void init(Context context) {
        // Only the application context is stored, so the static field never keeps an activity
        // alive.
        ctx = context.getApplicationContext();
    }

    public static void show(final String msg) {
        // On the main thread the toast shows immediately; from any other thread it is posted and
        // appears once the main looper reaches it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
