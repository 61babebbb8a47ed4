/*
 * Shares a fixed sentence naming the app through the system chooser, using a plain-text
 * ACTION_SEND intent.
 */
package com.velsalio.korean.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享：没有接入分享SDK，用系统的分享选择框分享一段文字。
 */
public class UmengUtils {
    public static void UmengShare(Activity activity) {
        // The label comes from the application info, so the subject and text follow the app's
        // displayed name.
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, "我在" + appName + "上发现了好玩的韩国旅行，一起来看看吧！");
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
