/*
 * A single callback that SliderLayout calls with the view of the page that has just become
 * current.
 */
package com.velsalio.korean.widget.rollad.Animations;

import android.view.View;

/**
 * SliderLayout 翻到某一页后对该页视图执行的动画。
 */
public interface BaseAnimationInterface {
    void onCurrentItemDisplayed(View view);
}
