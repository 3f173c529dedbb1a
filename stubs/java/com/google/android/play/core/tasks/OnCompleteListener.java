/*
 * Stand-in for Google Play Core tasks: there is no store app here, so every task this stand-in
 * makes has already finished successfully.
 */
package com.google.android.play.core.tasks;

/**
 * Called on the main thread once a Task has finished.
 */
public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
