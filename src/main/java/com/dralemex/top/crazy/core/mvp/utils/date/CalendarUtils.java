/*
 * Formats the current date as text on each call.
 */
package com.dralemex.top.crazy.core.mvp.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date as text.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * "yyyy-MM-dd", e.g. "2024-03-05".
     */
    public static String getTodayDate() {
        // Locale.US keeps ASCII digits whatever the device locale; a new formatter per call avoids
        // sharing SimpleDateFormat across threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
