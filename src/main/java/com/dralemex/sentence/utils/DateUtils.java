/*
 * Builds start and end date strings in year-month-day form for queries. The input is
 * dash-separated; when it is empty or has the wrong number of parts, the current date read from
 * Calendar is used instead. getStartDate and getEndDate fix the day to 01 and 31, year spans 01-01
 * to 12-31, month expects a year-month input, and day returns the same date twice. Parts taken
 * from the input are copied as given, neither padded nor checked as numbers. Only values read from
 * Calendar pass through the two-digit formatters.
 */
package com.dralemex.sentence.utils;

import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

import java.util.Calendar;

public class DateUtils {

    /**
     * 获取开始时间
     * @param queryDate
     * @return
     */
    public static String getStartDate(String queryDate) {
        if (CrazyCoreUtils.isEmpty(queryDate)) {
            // Calendar.MONTH counts from 0, hence the + 1 before padding. The fallback is the
            // first day of the current month.
            return Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + "01";
        }
        String[] queryDates = queryDate.split("-");
        // Only input with exactly three dash-separated parts is used; anything else falls back to
        // the current month.
        if (CrazyCoreUtils.isEmpty(queryDates) || queryDates.length != 3) {
            return Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + "01";
        }
        // The input's day part is dropped and replaced by 01, so the third part is never read.
        return queryDates[0] + "-" + queryDates[1] + "-" + "01";
    }

    /**
     * 获取结束时间
     * @param queryDate
     * @return
     */
    public static String getEndDate(String queryDate) {
        // Uses the same parsing and fallbacks as getStartDate, but ends every result with day 31.
        if (CrazyCoreUtils.isEmpty(queryDate)) {
            return Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + "31";
        }
        String[] queryDates = queryDate.split("-");
        if (CrazyCoreUtils.isEmpty(queryDates) || queryDates.length != 3) {
            return Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + "31";
        }
        return queryDates[0] + "-" + queryDates[1] + "-" + "31";
    }

    /**
     * 按年获取时间
     * @param queryDate
     * @return
     */
    public static String[] year(String queryDate) {
        if (CrazyCoreUtils.isEmpty(queryDate)) {
            return new String[] {Calendar.getInstance().get(Calendar.YEAR) + "-" + "01" + "-" + "01",
                    Calendar.getInstance().get(Calendar.YEAR) + "-" + "12" + "-" + "31"};
        }

        String[] queryYears = queryDate.split("-");
        // Any input with at least two parts is accepted, and only its first part is kept as the
        // year. A single part, such as a bare year with no dash, falls back to the current year.
        if (CrazyCoreUtils.isEmpty(queryYears) || queryYears.length <= 1) {
            return new String[] {Calendar.getInstance().get(Calendar.YEAR) + "-01-01",
                    Calendar.getInstance().get(Calendar.YEAR) + "-12-31"};
        }

        return new String[] {queryYears[0] + "-" + "01" + "-" + "01",
                queryYears[0] + "-" + "12" + "-" + "31"};
    }

    /**
     * 按月获取时间
     * @param queryDate
     * @return
     */
    public static String[] month(String queryDate) {
        if (CrazyCoreUtils.isEmpty(queryDate)) {
            return new String[] {Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + "01",
                    Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + "31"};
        }

        String[] queryMonth = queryDate.split("-");
        // Input with other than two parts falls back to the current month, so only the two-part
        // year-month form is taken as given.
        if (CrazyCoreUtils.isEmpty(queryMonth) || queryMonth.length != 2) {
            return new String[] {Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + "01",
                    Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + "31"};
        }

        return new String[] {queryMonth[0]+ "-" + queryMonth[1] + "-" + "01",
                queryMonth[0] + "-" + queryMonth[1] + "-" + "31"};
    }

    /**
     * 按天获取时间（这里的查询以便于统一，也按开始时间与结束时间计算，但相等的天数都一样的。）
     * @param queryDate
     * @return
     */
    public static String[] day(String queryDate) {
        // Unlike the other methods, this fallback also pads the current day of month through
        // getFormatDay.
        if (CrazyCoreUtils.isEmpty(queryDate)) {
            return new String[] {Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + getFormatDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)),
                    Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + getFormatDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))};
        }

        String[] queryDay = queryDate.split("-");
        //无效的天数转回默认值
        if (CrazyCoreUtils.isEmpty(queryDay) || queryDay.length != 3) {
            return new String[] {Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + getFormatDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)),
                    Calendar.getInstance().get(Calendar.YEAR) + "-" + getFormatMonth(Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + getFormatDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))};
        }

        // A valid three-part input is returned unchanged as both start and end, keeping any
        // unpadded parts as they were given.
        return new String[] {queryDate, queryDate};
    }

    private static String getFormatMonth(int month) {
        // Pads single-digit values with a leading zero: 7 becomes "07", while 12 stays "12".
        return (month < 10 ? "0" + month : "" + month);
    }

    /**
     * Same padding for day numbers: 5 becomes "05" and 23 stays "23".
     */
    private static String getFormatDay(int day) {
        return (day < 10 ? "0" + day : "" + day);
    }
}
