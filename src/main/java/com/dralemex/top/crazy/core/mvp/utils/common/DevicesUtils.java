/*
 * Reads device and app facts from a Context: the Android ID, the package name, and the version
 * name and code taken from the app's own PackageInfo.
 */
package com.dralemex.top.crazy.core.mvp.utils.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Device and app facts: Android ID, package name and the installed version.
 */
public final class DevicesUtils {

    private DevicesUtils() {
    }

    public static String getAndroidID(Context context) {
        // A per-device string from the secure settings, read fresh on every call.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppPkgName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        // Shares getPackageInfo with getVersionName, so each call repeats the PackageManager
        // lookup.
        return getPackageInfo(context).versionCode;
    }

    /**
     * Flags 0 requests only the basic fields, which include the version name and code.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
