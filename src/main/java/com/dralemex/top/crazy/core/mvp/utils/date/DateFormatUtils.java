/*
 * Returns parts of the current date as strings: year, month and day through one formatter helper,
 * and the weekday through a fixed lookup table.
 */
package com.dralemex.top.crazy.core.mvp.utils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Parts of today's date as text, in the same form as CalendarUtils.getTodayDate(): year "yyyy",
 * month "MM", day "dd", and the weekday as 星期日…星期六.
 */
public final class DateFormatUtils {
    /**
     * Index 0 is Sunday, matching DAY_OF_WEEK minus 1.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateFormatUtils() {
    }

    private static String today(String pattern) {
        // A new formatter on each call and Locale.US keep the digits ASCII and avoid sharing
        // SimpleDateFormat between threads.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static String getYear() {
        return today("yyyy");
    }

    public static String getMonth() {
        return today("MM");
    }

    public static String getDay() {
        // Zero-padded, e.g. the 5th gives "05", unlike DatePickerViewUtils.
        return today("dd");
    }

    public static String getWeek() {
        // DAY_OF_WEEK is 1 (Sunday) to 7 (Saturday).
        return WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }
}
