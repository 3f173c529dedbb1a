/*
 * Stand-in for Google Play in-app review: there is no store app here; the request succeeds and
 * the review flow finishes without showing anything.
 */
package com.google.android.play.core.review;

/**
 * Ticket for one review flow, handed from requestReviewFlow to launchReviewFlow.
 */
public class ReviewInfo {

    ReviewInfo() {
    }
}
