/*
 * Stand-in for Google Play in-app review: there is no store app here; the request succeeds and
 * the review flow finishes without showing anything.
 */
package com.google.android.play.core.review;

import android.content.Context;

/**
 * Makes the ReviewManager.
 */
public class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        // context is ignored here, unlike Play Core.
        return new ReviewManager();
    }
}
