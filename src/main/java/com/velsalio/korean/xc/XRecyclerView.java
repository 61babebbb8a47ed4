/*
 * Detects both gestures itself. dispatchTouchEvent looks for a downward drag that starts and ends
 * with the list at its top. onScrollStateChanged checks whether the last adapter item is attached
 * when scrolling stops. Flags block repeat callbacks until the caller reports completion through
 * refreshComplete, loadMoreComplete or noMoreLoading. isNoMore stays set until the next
 * pull-to-refresh.
 */
package com.velsalio.korean.xc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 下拉刷新、上拉加载更多的 RecyclerView：在顶部向下拖动后松手时回调 onRefresh()，
 * 滚动停止且最后一项可见时回调 onLoadMore()。
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    /**
     * Set when onRefresh fires and cleared only by refreshComplete. While it is set, further pulls
     * are ignored.
     */
    private boolean isRefreshing;
    /**
     * Guards onLoadMore the same way and is cleared by loadMoreComplete or noMoreLoading.
     */
    private boolean isLoadingData;
    private boolean isNoMore;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;
    /**
     * Recorded on ACTION_DOWN so ACTION_UP can judge the whole drag.
     */
    private float downY;
    private boolean downAtTop;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    public void refreshComplete() {
        isRefreshing = false;
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    /** 没有更多数据：下次下拉刷新之前不再加载更多。 */
    public void noMoreLoading() {
        isLoadingData = false;
        isNoMore = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // canScrollVertically(-1) is false when the list cannot scroll further up, meaning
                // it is at the top.
                downAtTop = !canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                // The pull counts only if it began and ended at the top and moved down by more
                // than the touch slop. With a 24 px slop, going down at y=100 and up at y=130
                // triggers a refresh, while up at y=120 does not.
                if (downAtTop && !canScrollVertically(-1) && !isRefreshing && mLoadingListener != null
                        && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    isRefreshing = true;
                    // A refresh turns load-more back on after noMoreLoading turned it off.
                    isNoMore = false;
                    mLoadingListener.onRefresh();
                }
                break;
        }
        // The event is always passed on, so normal scrolling and child clicks keep working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Runs only when scrolling comes to rest. It is skipped while a load is pending, after
        // noMoreLoading, or with no adapter or no attached children.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || isNoMore
                || getAdapter() == null || getChildCount() == 0) {
            return;
        }
        View last = getChildAt(getChildCount() - 1);
        // The last attached child stands for the lowest visible item. With 20 items, reaching
        // position 19 fires onLoadMore once.
        if (getChildAdapterPosition(last) >= getAdapter().getItemCount() - 1) {
            isLoadingData = true;
            mLoadingListener.onLoadMore();
        }
    }
}
