/*
 * Gives the app one shared cached thread pool and a Runnable Task that runs doInBackground on
 * whatever thread executes it. Task then posts exactly one of onSuccess, onCancel or onFail to the
 * main thread.
 */
package com.dralemex.top.crazy.core.mvp.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work: a shared cached pool, and Task, whose result comes back on the main thread.
 */
public final class ThreadUtils {
    /**
     * Creates threads as needed and reuses idle ones, so there is no upper bound on concurrent
     * tasks.
     */
    private static final ExecutorService CACHED_POOL = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static ExecutorService getCachedPool() {
        return CACHED_POOL;
    }

    /**
     * doInBackground runs on the pool thread. Its result goes to onSuccess, an interruption to
     * onCancel and any other throwable to onFail, each on the main thread.
     */
    public abstract static class Task<T> implements Runnable {

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onCancel();

        public abstract void onFail(Throwable t);

        @Override
        public void run() {
            // Targets the main Looper regardless of which pool thread runs the task.
            Handler main = new Handler(Looper.getMainLooper());
            try {
                final T result = doInBackground();
                main.post(() -> onSuccess(result));
            } catch (InterruptedException e) {
                main.post(this::onCancel);
            } catch (final Throwable t) {
                // Covers checked exceptions, runtime exceptions and Errors alike.
                main.post(() -> onFail(t));
            }
        }
    }
}
