/*
 * Short toasts are shown through the application context, so callers need no Activity of their
 * own.
 */
package com.velsalio.korean.util;

import android.widget.Toast;

import com.velsalio.korean.MyApplication;

public class CommonUtils {

    /**
     * 显示一个短提示
     */
    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
