/*
 * Subclasses ViewPager without changing its behavior, providing the code and XML-inflation
 * constructors.
 */
package com.velsalio.korean.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 供布局使用的 ViewPager。
 */
public class XViewPager extends ViewPager {

    public XViewPager(Context context) {
        super(context);
    }

    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
