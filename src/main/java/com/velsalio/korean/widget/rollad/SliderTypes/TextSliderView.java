/*
 * A concrete slider page that adds nothing to BaseSliderView and makes it instantiable.
 */
package com.velsalio.korean.widget.rollad.SliderTypes;

import android.content.Context;

/**
 * 图片轮播页。
 */
public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }
}
