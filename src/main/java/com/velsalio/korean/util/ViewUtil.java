/*
 * Sets a TextView's text color from a color int.
 */
package com.velsalio.korean.util;

import android.widget.TextView;

public class ViewUtil {

    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }
}
