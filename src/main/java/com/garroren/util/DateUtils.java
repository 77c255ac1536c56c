/*
 * Formats and parses timestamps. formatRelativeTime picks a unit from the age of a millisecond
 * timestamp and falls back to formatDate with a day-only pattern. parseDateTime and parseDate read
 * strings back into Date objects and return null when parsing fails.
 */
package com.garroren.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    @SuppressLint("SimpleDateFormat")
    private static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    /**
     * 格式化相对時間
     *
     * @param time 時間
     * @return 相對時間
     */
    public static String formatRelativeTime(long time) {
        long currentTime = System.currentTimeMillis();
        // A timestamp later than now gives a negative difference, which lands in the first branch
        // and reads as 刚刚.
        long timeDiff = currentTime - time;// 相差時間（毫秒）

        if (timeDiff < 1000L) {
            return "刚刚";
        } else if (timeDiff < 60000L) {
            return String.format("%d秒前", timeDiff / 1000);
        } else if (timeDiff < 3600000L) {
            // Divisions truncate, so 90,000 ms falls in this branch and reports 90,000 / 60,000 =
            // 1, giving 1分钟前.
            return String.format("%d分钟前", timeDiff / 60000);
        } else if (timeDiff < 3600000L * 24) {
            return String.format("%d小时前", timeDiff / 3600000);
        } else if (timeDiff < 3600000L * 24 * 7) {
            return String.format("%d天前", timeDiff / 86400000L);
        } else {
            // Anything from seven days (604,800,000 ms) on shows the calendar date instead of a
            // relative count.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd");
            return formatDate(time, simpleDateFormat);
        }
    }

    /**
     * 格式化時間
     *
     * @param time 時間
     * @param pattern 格式
     * @return 格式化後的時間
     */
    public static String formatDate(long time, DateFormat pattern) {
        return pattern.format(new Date(time));
    }

    /**
     * 解析字符串返回Date對象
     *
     * @param str (yyyy-MM-dd HH:mm:ss)
     * @return null or Date
     */
    public static Date parseDateTime(String str) {
        return DateUtils.parseDate(str, DATE_TIME_FORMAT);
    }

    /**
     * 解析字符串返回Date對象
     *
     * @param str date string
     * @param pattern format
     * @return null or Date
     */
    public static Date parseDate(String str, DateFormat pattern) {
        try {
            return pattern.parse(str);
        } catch (ParseException e) {
            // A ParseException only prints its stack trace, and the caller gets null from the
            // return below.
            e.printStackTrace();
        }
        return null;
    }
}
