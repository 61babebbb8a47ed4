/*
 * Base class for the app's activities. onCreate makes the status and navigation bars translucent
 * on KitKat and later and hands any intent extras to getBundleExtras. It then registers with the
 * default EventBus and runs the subclass hooks initViews and initEvents, with view injection and
 * layout adaption between them. The static instance holds the most recently created activity. Each
 * resume calls SqliteUtil.useDB, and destroy calls SqliteUtil.releaseDB and unregisters from the
 * bus.
 */
package com.velsalio.korean;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.util.Adaption;
import com.velsalio.korean.util.LogUtil;
import com.velsalio.korean.util.SqliteUtil;

import de.greenrobot.event.EventBus;

/*
 * 提供EventBus支持
 * */
public abstract class BaseActivity extends FragmentActivity {
    public static Activity instance;

    protected final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        Bundle bundleExtras = getIntent().getExtras();
        if (bundleExtras != null) {
            // Runs before initViews, so subclasses can store extras that their view setup reads.
            getBundleExtras(bundleExtras);
        }

        // Greenrobot EventBus finds handlers by onEvent method names. The abstract
        // onEventMainThread guarantees every subclass has one, so registration finds a handler.
        EventBus.getDefault().register(this);
        initViews();
        // Injection runs after initViews, so any content view set there can be bound.
        ButterKnife.inject(this);
        FrameLayout localContent = (FrameLayout) findViewById(android.R.id.content);
        // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
        // If no content view was set, the child is null.
        RelativeLayout contentView = (RelativeLayout) localContent.getChildAt(0);
        adaption(contentView);

        initEvents();
    }

    /*
     * 获取最近创建的activity
     * */
    public static Activity getInstance() {
        return instance;
    }

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * EventBus在主线程回调的事件
     *
     * @param eventBean
     */
    public abstract void onEventMainThread(EventBean eventBean);

    /**
     * 获取前一个页面传递过来的数据
     *
     * @param bundleExtras
     */
    protected abstract void getBundleExtras(Bundle bundleExtras);

    /**
     * 各种事件
     */
    protected abstract void initEvents();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the destroyed activity stops receiving
        // posted events.
        EventBus.getDefault().unregister(this);
        SqliteUtil.releaseDB();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SqliteUtil.useDB();
    }

    /**
     * 代替findViewById
     *
     * @param restid
     * @param <T>
     * @return
     */
    protected <T> T getViewById(int restid) {
        // The cast is unchecked. A wrong T fails with ClassCastException where the caller assigns
        // the result.
        return (T) findViewById(restid);
    }

    /**
     * 输出调试信息
     */
    protected void logi(Object msg) {
        LogUtil.i(TAG, msg);
    }

    /**
     * 输出调试信息
     *
     * @param msg
     * @param e
     */
    protected void loge(Object msg, Exception e) {
        LogUtil.e(TAG, msg, e);
    }

    /*
     * 直接通过屏幕密度适配
     * */
    protected void adaption(View view) {
        Adaption.adaption(view);
    }

    /*
     * 通过屏幕密度适配文字大小
     * */
    protected void adaption(View view, int textsize) {
        Adaption.adaptionTextSize(view, textsize);
    }

    protected void postEvent(EventBean eventBean) {
        EventBus.getDefault().post(eventBean);
    }

}
