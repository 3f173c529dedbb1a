/*
 * Static helpers that turn a package name, or the fixed developer page, into a view intent and
 * start it. openGooglePlay tries the market scheme first and falls back to the web address;
 * openGooglePlayProducts goes straight to the web page.
 */
package com.dralemex.sentence.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开 Google Play：an app's store page (to rate it or install it), or the developer's page with
 * all of its apps.
 */
public class GooglePlayUtils {

    private static final String MARKET_DETAILS = "market://details?id=";
    private static final String WEB_DETAILS = "https://play.google.com/store/apps/details?id=";
    private static final String WEB_DEVELOPER = "https://play.google.com/store/apps/developer?id=dralemex";

    /**
     * Opens the store page of packageName in the Play Store app, or in the browser when no app
     * handles market:// links.
     */
    public static void openGooglePlay(Context context, String packageName) {
        try {
            openUri(context, MARKET_DETAILS + packageName);
        } catch (ActivityNotFoundException e) {
            // The second attempt has no catch, so on a device with no handler for either link,
            // ActivityNotFoundException reaches the caller.
            openUri(context, WEB_DETAILS + packageName);
        }
    }

    /**
     * 更多应用: the developer's page on Google Play.
     */
    public static void openGooglePlayProducts(Context context) {
        // Has no market-scheme attempt and no catch; if nothing handles https links,
        // ActivityNotFoundException reaches the caller.
        openUri(context, WEB_DEVELOPER);
    }

    private static void openUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Only an Activity can start another activity inside its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
