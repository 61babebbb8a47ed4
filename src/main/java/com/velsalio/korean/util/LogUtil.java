/*
 * Messages are written at info or error level with a caller-given tag; String.valueOf turns any
 * object, null included, into text.
 */
package com.velsalio.korean.util;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg, Exception e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
