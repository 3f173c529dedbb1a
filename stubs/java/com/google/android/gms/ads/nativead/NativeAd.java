/*
 * Stand-in for Google Mobile Ads: no ad service here; every load reports a failure.
 */
package com.google.android.gms.ads.nativead;

/**
 * Native ad. The app only declares fields of this type; no native ad is ever loaded.
 */
public class NativeAd {

    private NativeAd() {
    }
}
