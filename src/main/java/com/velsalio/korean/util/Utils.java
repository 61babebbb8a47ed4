/*
 * Static helpers: a double-tap guard for opening screens, conversion of second-based timestamp
 * strings to a date or a Chinese weekday name, and image URIs on the API host. Both timestamp
 * methods go through toCalendar, which multiplies by 1000 and uses the device's default time zone.
 */
package com.velsalio.korean.util;

import android.net.Uri;
import android.os.SystemClock;

import com.velsalio.korean.okhttp.Urls;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Utils {
    /** 两次打开页面的最短间隔(毫秒) */
    private static final long REPRESS_INTERVAL = 500;
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Starting at minus the interval makes the very first press count as fresh, even when
     * elapsedRealtime is still near zero.
     */
    private static long lastPress = -REPRESS_INTERVAL;

    /**
     * 防止连续点击：距上次不到REPRESS_INTERVAL时返回true
     */
    public static synchronized boolean isRePress() {
        long now = SystemClock.elapsedRealtime();
        // Only a press that is let through moves lastPress. For taps at 0, 300 and 600 ms, the
        // first and third pass and the second is rejected.
        boolean rePress = now - lastPress < REPRESS_INTERVAL;
        if (!rePress) {
            lastPress = now;
        }
        return rePress;
    }

    /**
     * 时间戳(秒)转为日期，如2016-05-01
     */
    public static String timeStampToDate(String timeStamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(toCalendar(timeStamp).getTime());
    }

    /**
     * 时间戳(秒)所在的星期
     */
    public static String gettimeStampOfDate(String timeStamp) {
        return getWeekOfDate(toCalendar(timeStamp));
    }

    public static String getWeekOfDate(Calendar calendar) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEKS
        // starting at 星期日.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 服务器返回的图片路径转为完整地址
     */
    public static Uri getImageUri(String path) {
        // Joins host and path by plain concatenation with no separator added.
        return Uri.parse(Urls.URL_API_HOST + path);
    }

    private static Calendar toCalendar(String timeStamp) {
        Calendar calendar = Calendar.getInstance();
        // Seconds become milliseconds, so "1462060800" becomes 1462060800000. A non-numeric string
        // throws NumberFormatException.
        calendar.setTimeInMillis(Long.parseLong(timeStamp) * 1000);
        return calendar;
    }
}
