/*
 * Measures a linear list by building and measuring every item, then sizing itself to hold them
 * all. This lets a RecyclerView nested in a scrolling parent take its full content size.
 * Auto-measure is off so this onMeasure runs. The loop handles both orientations: it sums along
 * the scroll axis and takes the maximum across it.
 */
package com.velsalio.korean.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 量出全部条目的 LinearLayoutManager，让嵌在 ScrollView 里的 RecyclerView 显示所有行。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int width = 0;
        int height = 0;
        // Every item is created and measured on each pass, so the cost grows with the item count.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // Along the scroll axis the child gets an unspecified spec. Across it, the child gets
            // the parent's spec minus padding and margins. In a vertical list, a MATCH_PARENT-wide
            // child fills the parent width while its height stays free.
            view.measure(ViewGroup.getChildMeasureSpec(vertical ? widthSpec : unspecified, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                    ViewGroup.getChildMeasureSpec(vertical ? unspecified : heightSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height));
            int w = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A vertical list keeps the widest child and sums the heights. A horizontal list sums
            // the widths and keeps the tallest child. Heights of 40, 60 and 50 with 4 px of
            // vertical margin each give 44+64+54 = 162 in a vertical list.
            width = vertical ? Math.max(width, w) : width + w;
            height = vertical ? height + h : Math.max(height, h);
            recycler.recycleView(view);
        }
        // chooseSize lets an EXACTLY parent size win, caps the size under AT_MOST, and otherwise
        // uses the measured total plus padding.
        setMeasuredDimension(chooseSize(widthSpec, width + getPaddingLeft() + getPaddingRight(), getMinimumWidth()),
                chooseSize(heightSpec, height + getPaddingTop() + getPaddingBottom(), getMinimumHeight()));
    }
}
