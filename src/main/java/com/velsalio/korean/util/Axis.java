/*
 * Converts a y value on the 640-unit design height into pixels of the current screen height. For
 * example, scaleY(100) on a 1920px-tall screen gives 100 * 1920 / 640 = 300.
 */
package com.velsalio.korean.util;

import android.util.DisplayMetrics;

import com.velsalio.korean.MyApplication;

/**
 * 按设计高度DESIGN_HEIGHT(dp)换算实际屏幕上的像素
 */
public class Axis {
    private static final float DESIGN_HEIGHT = 640f;

    public static int scaleY(int y) {
        DisplayMetrics metrics = MyApplication.getInstance().getResources().getDisplayMetrics();
        return Math.round(y * metrics.heightPixels / DESIGN_HEIGHT);
    }
}
