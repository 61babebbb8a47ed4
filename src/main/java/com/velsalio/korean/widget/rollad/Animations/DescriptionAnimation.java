/*
 * Fades the shown page in from fully transparent to opaque over 400 ms, restarting from zero each
 * time.
 */
package com.velsalio.korean.widget.rollad.Animations;

import android.view.View;

/**
 * 当前页显示时淡入。
 */
public class DescriptionAnimation implements BaseAnimationInterface {

    @Override
    public void onCurrentItemDisplayed(View view) {
        view.setAlpha(0);
        view.animate().alpha(1).setDuration(400);
    }
}
