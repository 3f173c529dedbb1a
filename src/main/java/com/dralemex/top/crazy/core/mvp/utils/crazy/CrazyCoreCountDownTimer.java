/*
 * Wraps one Android CountDownTimer in a lazily created singleton, so at most one count runs across
 * the app. start cancels any running count, derives the duration from the distance between from
 * and to, and maps each remaining-seconds tick back to a count value. The callback is held by the
 * timer until it finishes or release is called.
 */
package com.dralemex.top.crazy.core.mvp.utils.crazy;

import android.os.CountDownTimer;

/**
 * One shared second counter. start counts from `from` to `to`, one step a second, on the thread
 * that calls it (the main thread): onTick gets each value before `to`, then onEndTick runs.
 * release cancels it.
 */
public class CrazyCoreCountDownTimer {
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile CrazyCoreCountDownTimer instance;
    private CountDownTimer timer;

    private CrazyCoreCountDownTimer() {
    }

    public static CrazyCoreCountDownTimer getInstance() {
        if (instance == null) {
            synchronized (CrazyCoreCountDownTimer.class) {
                if (instance == null) {
                    instance = new CrazyCoreCountDownTimer();
                }
            }
        }
        return instance;
    }

    /**
     * countUp false counts down, e.g. start(false, 5, 0, cb) ticks 5, 4, 3, 2, 1 and then ends.
     */
    public void start(final boolean countUp, int from, final int to, final ICountDownCallback callback) {
        // Cancels the previous count, so its callback gets no further onTick or onEndTick.
        release();
        // Duration is |to - from| seconds, e.g. from 3 to 8 runs 5 seconds; when from equals to
        // the duration is 0 and Android's timer goes straight to onFinish without ticking.
        timer = new CountDownTimer(Math.abs(to - from) * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks arrive a few milliseconds late, so rounding maps 3998 ms to 4 instead of
                // truncating it to 3.
                int left = Math.round(millisUntilFinished / 1000f);
                // Counting up from 0 to 5 gives left 5, 4, 3, 2, 1 and reports 0, 1, 2, 3, 4;
                // counting down uses to + left instead.
                callback.onTick(countUp ? to - left : to + left);
            }

            @Override
            public void onFinish() {
                callback.onEndTick();
            }
        };
        timer.start();
    }

    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface ICountDownCallback {
        void onTick(int count);

        void onEndTick();
    }
}
