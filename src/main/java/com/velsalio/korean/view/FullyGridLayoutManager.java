/*
 * Measures a vertical grid by building every item once. Each item is measured at an exact cell
 * width, each row takes its tallest cell, and the row heights are summed into the measured height.
 * Auto-measure is turned off so RecyclerView calls this onMeasure instead of measuring through its
 * own layout passes.
 */
package com.velsalio.korean.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 量出全部行的 GridLayoutManager（纵向），让嵌在 ScrollView 里的 RecyclerView 显示所有行。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        // The inner width is split evenly. A width of 360 px with 10 px padding on each side and 3
        // spans gives (360-20)/3 = 113, with the remainder dropped.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / getSpanCount();
        int cellSpec = View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY);
        int height = 0;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            view.measure(ViewGroup.getChildMeasureSpec(cellSpec, lp.leftMargin + lp.rightMargin, lp.width),
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, lp.height));
            rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            // Each view goes back to the recycler right after measuring, so layout can reuse it.
            recycler.recycleView(view);
            // A row closes at its last column or on the last item. With 7 items in 3 spans, rows
            // close at 2, 5 and 6, so the short last row still adds its height.
            if (i % getSpanCount() == getSpanCount() - 1 || i == state.getItemCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        // Under an EXACTLY spec the parent size wins. Under AT_MOST the sum is capped at the
        // bound. When unspecified, as inside a ScrollView, the full sum plus padding is used.
        setMeasuredDimension(chooseSize(widthSpec, width, getMinimumWidth()),
                chooseSize(heightSpec, height + getPaddingTop() + getPaddingBottom(), getMinimumHeight()));
    }
}
