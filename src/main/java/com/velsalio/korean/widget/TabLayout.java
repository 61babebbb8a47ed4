/*
 * Turns each direct child present after XML inflation into a tab. onFinishInflate gives every such
 * child a click listener that reports the child and its index to the single registered listener.
 * Views added after inflation get no tab listener from this class.
 */
package com.velsalio.korean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 底部标签栏：每个子控件是一个标签，点击时报告它的位置
 */
public class TabLayout extends LinearLayout {
    private OnClickItemListener mListener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // The index is copied into a final local so each anonymous listener keeps its own
            // index.
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set or replaced after
                    // inflation. Clicks before one is set are dropped.
                    if (mListener != null) {
                        mListener.onClickItemAtPosition(v, position);
                    }
                }
            });
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public interface OnClickItemListener {
        void onClickItemAtPosition(View view, int position);
    }
}
