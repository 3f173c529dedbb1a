/*
 * Supplies the string lists for a year, month and day picker, plus today's date in the same
 * unpadded form. Years run from 1900 to the current year, months from 1 to 12, and days follow the
 * real length of the chosen month. Each call builds a new list from a fresh Calendar, so nothing
 * is shared between calls.
 */
package com.dralemex.top.crazy.core.mvp.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期滚轮的数据：年、月、日均为不补零的数字字符串，与 getTodayDate() 的 "年-月-日" 各段一致。
 */
public class DatePickerViewUtils {

    /**
     * First entry of the year list.
     */
    private static final int START_YEAR = 1900;

    private DatePickerViewUtils() {
    }

    /**
     * 今天，格式 "年-月-日"，如 "2024-5-7"
     */
    public static String getTodayDate() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; numbers are not zero-padded, so May 7 gives
        // "5" and "7".
        return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 今天是几号
     */
    public static String getToday() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 1900 年到今年
     */
    public static List<String> getYears() {
        List<String> years = new ArrayList<>();
        // The upper bound is inclusive, so the list has thisYear - 1900 + 1 entries.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int year = START_YEAR; year <= thisYear; year++) {
            years.add(String.valueOf(year));
        }
        return years;
    }

    public static List<String> getMonths() {
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(String.valueOf(month));
        }
        return months;
    }

    /**
     * 指定年月（月从 1 开始）的所有日期，每次返回新的可修改列表
     */
    public static List<String> getDays(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // clear() drops the current time fields, and day 1 is always valid, so no leftover day of
        // the month can push the date into the next month.
        cal.clear();
        cal.set(year, month - 1, 1);
        // Gives the month's real length, e.g. year 2024 month 2 gives 29 and 2023 month 2 gives
        // 28; a lenient Calendar rolls month 13 into January of the next year, giving 31.
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int day = 1; day <= max; day++) {
            days.add(String.valueOf(day));
        }
        return days;
    }
}
