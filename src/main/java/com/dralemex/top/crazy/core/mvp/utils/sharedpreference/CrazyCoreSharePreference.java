/*
 * Stores String, int and boolean values in one SharedPreferences file whose name is static and can
 * be changed. The file is opened on each call from the Context held by CrazyCoreManager, so that
 * Context must be set before any read or write. Reads choose the typed getter from the default
 * value, and writes choose the putter from the value. Any other type, null included, throws
 * IllegalArgumentException.
 */
package com.dralemex.top.crazy.core.mvp.utils.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;

/**
 * SharedPreferences named by setCacheSpName ("crazycore" by default) on CrazyCoreManager's
 * context. Values are String, int or boolean; reads go by the default's type, writes by the
 * value's.
 */
public final class CrazyCoreSharePreference {
    /**
     * Reads and writes made before setCacheSpName go to this file; those made after go to the new
     * name.
     */
    private static String cacheSpName = "crazycore";

    private CrazyCoreSharePreference() {
    }

    public static void setCacheSpName(String name) {
        cacheSpName = name;
    }

    private static SharedPreferences sp() {
        return CrazyCoreManager.getInstance().getCtx().getSharedPreferences(cacheSpName, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSharedPreferencesData(String key, T def) {
        Object value;
        if (def instanceof String) {
            value = sp().getString(key, (String) def);
        } else if (def instanceof Integer) {
            value = sp().getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            value = sp().getBoolean(key, (Boolean) def);
        } else {
            throw new IllegalArgumentException("unsupported type for " + key);
        }
        return (T) value;
    }

    public static void setSharedPreferencesData(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            throw new IllegalArgumentException("unsupported type for " + key);
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // reads right after see the new value.
        editor.apply();
    }
}
