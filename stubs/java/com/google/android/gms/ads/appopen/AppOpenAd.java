/*
 * Stand-in for Google Mobile Ads: no ad service here; every load reports a failure.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * App-open ad. load always fails, so no instance is ever handed out.
 */
public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd() {
    }

    /**
     * Reports onAdFailedToLoad on the main thread after the caller returns.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        // Always fails here, on a later main-looper turn; Google Mobile Ads can call onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_AD_SERVICE, "no ad service")));
    }

    /**
     * Nothing to show: no ad was ever loaded.
     */
    public void show(Activity activity) {
    }

    /**
     * Ignores callback, unlike Google Mobile Ads.
     */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    /**
     * Result of load. Subclasses override both methods and call super.
     */
    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
