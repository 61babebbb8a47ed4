/*
 * An activity of the given class is started with an explicit Intent built from the caller's
 * context, carrying no extras.
 */
package com.velsalio.korean.util;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    /**
     * 不带参数打开一个页面
     */
    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
