/*
 * Stand-in for Google Mobile Ads: no ad service here; every load reports a failure.
 */
package com.google.android.gms.ads;

/**
 * The error handed to a load callback's onAdFailedToLoad.
 */
public class LoadAdError extends AdError {

    /**
     * Code reported by every load of this stand-in: no ad could be delivered.
     */
    public static final int NO_AD_SERVICE = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
