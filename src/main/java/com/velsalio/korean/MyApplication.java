/*
 * Keeps a static handle to the running Application and starts the Fresco image pipeline in
 * onCreate. getInstance returns null until onCreate has run.
 */
package com.velsalio.korean;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 应用入口：初始化图片库，并提供全局的Context
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
