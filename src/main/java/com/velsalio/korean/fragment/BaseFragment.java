/*
 * Every page fragment gets its layout from getContentViewLayoutID, has its views injected, then
 * has initViewsAndEvents called, all in onViewCreated. All visibility signals pass through
 * isUserVisible and visibilityChanged into three callbacks. The first visible event goes to
 * onFirstUserVisible and later ones to onUserVisible. Hint and hidden changes are dropped until
 * onActivityCreated sets mPrepared, so these callbacks follow initViewsAndEvents. onPause reports
 * invisibility for a visible fragment, and every onResume after the first reports visibility
 * again.
 */
package com.velsalio.korean.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velsalio.korean.util.LogUtil;

import butterknife.ButterKnife;

/**
 * 所有页面片段的基类：加载布局、注入控件，并在片段对用户可见或不可见时回调。
 * ViewPager 里的片段靠 setUserVisibleHint，MainActivity 的标签靠 hide/show(onHiddenChanged)，
 * 从别的页面返回时靠 onResume。
 */
public abstract class BaseFragment extends Fragment {
    /**
     * False until onActivityCreated; setUserVisibleHint and onHiddenChanged do nothing while it is
     * false.
     */
    private boolean mPrepared;
    /**
     * Cleared by the first userVisible call, which sends that one event to onFirstUserVisible.
     */
    private boolean mFirstVisible = true;
    /**
     * Skips the first onResume, because visibility at start is already reported from
     * onActivityCreated, which runs before it.
     */
    private boolean mResumedOnce;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned view to container itself.
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        initViewsAndEvents();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPrepared = true;
        // Reports visibility that already held before mPrepared was set. A fragment never given a
        // false hint and never hidden passes here and gets onFirstUserVisible.
        if (isUserVisible()) {
            userVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mPrepared) {
            visibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mPrepared) {
            visibilityChanged(!hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls onUserVisible directly, not userVisible, so mFirstVisible is not consulted on a
        // return from another page.
        if (mResumedOnce && isUserVisible()) {
            onUserVisible();
        }
        mResumedOnce = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so a visible fragment is told it is invisible whenever its host
        // pauses.
        if (isUserVisible()) {
            onUserInvisible();
        }
    }

    private boolean isUserVisible() {
        return getUserVisibleHint() && !isHidden();
    }

    private void visibilityChanged(boolean visible) {
        if (visible) {
            userVisible();
        } else {
            onUserInvisible();
        }
    }

    private void userVisible() {
        if (mFirstVisible) {
            mFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    /**
     * 透明状态栏下，给页面顶部留出状态栏的高度
     */
    protected void setStatusBar(View view) {
        // The id is 0 when the platform has no status_bar_height dimen, and then the padding is
        // left unchanged.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            // Adds to the existing top padding, so calling this twice on one view adds the height
            // twice.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getResources().getDimensionPixelSize(id),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    protected void logi(Object msg) {
        // Tags the line with the concrete subclass name, for example ForumClassFragment.
        LogUtil.i(getClass().getSimpleName(), msg);
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    protected abstract void onFirstUserVisible();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();
}
