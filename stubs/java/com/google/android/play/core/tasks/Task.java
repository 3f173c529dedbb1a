/*
 * Stand-in for Google Play Core tasks: there is no store app here, so every task this stand-in
 * makes has already finished successfully.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * The outcome of an asynchronous call. Listeners run on the main thread, posted, so they never
 * run inside the call that adds them.
 */
public class Task<ResultT> {
    private final ResultT result;

    private Task(ResultT result) {
        this.result = result;
    }

    /**
     * A task that has already succeeded with result.
     */
    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return new Task<>(result);
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public boolean isSuccessful() {
        // Always true here; a Play Core task can fail.
        return true;
    }

    public ResultT getResult() {
        return result;
    }
}
