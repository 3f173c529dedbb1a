/*
 * Stand-in for Google Mobile Ads: no ad service here; every load reports a failure.
 */
package com.google.android.gms.ads;

/**
 * Events of a full-screen ad. Subclasses override the ones they need. No ad is ever shown by this
 * stand-in, so none of them is called.
 */
public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
