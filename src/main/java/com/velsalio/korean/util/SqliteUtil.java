/*
 * Holds one shared SQLiteDatabase for the app's "korean.db" file, opening it on demand and closing
 * it on release. Both methods lock on the class, so the handle is not swapped in the middle of a
 * call.
 */
package com.velsalio.korean.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velsalio.korean.MyApplication;

/**
 * 应用的本地数据库：页面显示时打开，页面销毁时关闭
 */
public class SqliteUtil {
    private static SQLiteDatabase db;

    public static synchronized void useDB() {
        // A handle that was closed is replaced by a newly opened one rather than reused.
        if (db == null || !db.isOpen()) {
            db = MyApplication.getInstance().openOrCreateDatabase("korean.db", Context.MODE_PRIVATE, null);
        }
    }

    public static synchronized void releaseDB() {
        if (db != null) {
            db.close();
            db = null;
        }
    }
}
