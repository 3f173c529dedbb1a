/*
 * Stand-in for Google Mobile Ads: no ad service here; every load reports a failure.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Entry point of the ads SDK. There is no ad service to start, so initialize does nothing.
 */
public class MobileAds {

    private MobileAds() {
    }

    /**
     * Does nothing here; Google Mobile Ads starts its ad services.
     */
    public static void initialize(Context context) {
    }
}
