/*
 * Builds its ViewPager and dot row in code and feeds the pager from an adapter backed by mSliders.
 * Every add or clear notifies the adapter and redraws the dots. The auto-cycle Runnable reposts
 * itself on mHandler, and detaching from the window removes it, so cycling again needs another
 * startAutoCycle(). The optional page animation fires in the adapter's setPrimaryItem, once per
 * newly current page object.
 */
package com.velsalio.korean.widget.rollad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velsalio.korean.widget.rollad.Animations.BaseAnimationInterface;
import com.velsalio.korean.widget.rollad.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：内含一个 ViewPager 和圆点指示器，startAutoCycle() 后每 duration 毫秒翻到下一页（末页后回到首页）。
 */
public class SliderLayout extends RelativeLayout {

    /**
     * A single preset, used for the accordion page effect in setPresetTransformer.
     */
    public enum Transformer {
        Accordion
    }

    public enum PresetIndicators {
        Center_Bottom
    }

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<BaseSliderView> mSliders = new ArrayList<>();
    /**
     * Created with the constructing thread's looper, so the cycle Runnable runs on that thread.
     */
    private final Handler mHandler = new Handler();
    private BaseAnimationInterface mCustomAnimation;
    private long mDuration = 4000;
    /**
     * Remembers the page object last made primary, so the custom animation fires once per change
     * instead of on every setPrimaryItem call.
     */
    private Object mPrimary;

    private final Runnable mCycle = new Runnable() {
        @Override
        public void run() {
            if (mSliders.size() > 0) {
                // Wraps with modulo: with 3 slides, page 2 moves to (2+1)%3 = 0, with animation.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mSliders.size(), true);
            }
            // Reposts even with no slides, so the cycle keeps ticking and starts moving once
            // slides are added.
            mHandler.postDelayed(this, mDuration);
        }
    };

    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mSliders.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own view, which instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getView builds a new view on each call, so a page destroyed and shown again gets a
            // freshly created image view.
            View view = mSliders.get(position).getView();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so a cleared
            // and refilled list never shows stale views.
            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Also fires when the current page is rebuilt, because the new view object differs
            // from mPrimary.
            if (mCustomAnimation != null && object != mPrimary) {
                mCustomAnimation.onCurrentItemDisplayed((View) object);
            }
            mPrimary = object;
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // The pager needs an id for its state to be saved and restored with the view hierarchy.
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(mAdapter);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        // Until setPresetIndicator gives it rules, the dot row sits at the top-left of the
        // RelativeLayout.
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Rebuilds all dots so the white one follows the selected page.
                updateIndicator();
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setPresetTransformer(Transformer transformer) {
        // Accordion: the page folds towards its outer edge as it leaves.
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // A page leaving to the left has a negative position. It pivots on its left edge
                // and its width scales to 1+position, so at -0.25 it is drawn at 0.75. A page on
                // the right pivots on its right edge with 1-position.
                page.setPivotX(position < 0 ? 0 : page.getWidth());
                page.setScaleX(position < 0 ? 1f + position : 1f - position);
            }
        });
    }

    public void setPresetIndicator(PresetIndicators presetIndicator) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_HORIZONTAL);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        // Places the dots 8 dp above the bottom edge, converted to pixels at the current density.
        lp.bottomMargin = dp(8);
        mIndicator.setLayoutParams(lp);
    }

    public void setCustomAnimation(BaseAnimationInterface animation) {
        mCustomAnimation = animation;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void removeAllSliders() {
        mSliders.clear();
        // The adapter is notified before the dots are redrawn, so the page count and dot count
        // agree.
        mAdapter.notifyDataSetChanged();
        updateIndicator();
    }

    public void addSlider(BaseSliderView slider) {
        mSliders.add(slider);
        // The same order as in removeAllSliders applies: the adapter count changes first, then one
        // dot is drawn per slider.
        mAdapter.notifyDataSetChanged();
        updateIndicator();
    }

    public void startAutoCycle() {
        // Clearing first stops repeated calls from stacking several cycles, which would advance
        // more often than mDuration.
        mHandler.removeCallbacks(mCycle);
        // The first page change comes one full duration after starting.
        mHandler.postDelayed(mCycle, mDuration);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the reposting loop so the queued Runnable no longer refers to this view after it
        // leaves the window.
        mHandler.removeCallbacks(mCycle);
        super.onDetachedFromWindow();
    }

    /** One dot per slide; the current one is white. */
    private void updateIndicator() {
        mIndicator.removeAllViews();
        for (int i = 0; i < mSliders.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Non-current dots use semi-transparent white.
            dot.setColor(i == mViewPager.getCurrentItem() ? Color.WHITE : 0x88FFFFFF);
            View view = new View(getContext());
            view.setBackground(dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mIndicator.addView(view, lp);
        }
    }

    private int dp(int value) {
        // The result is truncated: 6 dp gives 9 px at density 1.5, and 16 px at 2.75 (16.5 cut).
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
