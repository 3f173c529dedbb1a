/*
 * Stand-in for Google Mobile Ads: no ad service here; every load reports a failure.
 */
package com.google.android.gms.ads;

/**
 * An ad request. It carries no targeting here, since no request is ever sent.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
