/*
 * Stand-in for Google Play in-app review: there is no store app here; the request succeeds and
 * the review flow finishes without showing anything.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

/**
 * Asks for and launches the in-app review flow.
 */
public class ReviewManager {

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        // Always succeeds here; in Play Core this request can fail.
        return Task.forResult(new ReviewInfo());
    }

    /**
     * Completes at once; no review screen exists here to show.
     */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.forResult(null);
    }
}
