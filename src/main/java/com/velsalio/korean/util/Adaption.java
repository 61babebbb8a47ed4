/*
 * A view tree is scaled from the design width to the real screen width. scale is the screen width
 * in dp divided by DESIGN_WIDTH. adapt multiplies each view's fixed sizes, margins, padding and
 * text size by it, recursing through children. ADAPTED lets a repeated call scale only views that
 * were not scaled before. adaptionTextSize sets a size from a design dp value rather than scaling
 * the current one.
 */
package com.velsalio.korean.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 屏幕适配：布局按设计宽度DESIGN_WIDTH(dp)写成，按实际屏幕宽度等比缩放尺寸、边距和字号
 */
public class Adaption {
    static final float DESIGN_WIDTH = 360f;
    /** 已经缩放过的控件，同一个控件只缩放一次 */
    private static final Set<View> ADAPTED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public static void adaption(View view) {
        float scale = scale(view);
        // At a scale of exactly 1, nothing would change, so the walk is skipped.
        if (scale != 1f) {
            adapt(view, scale);
        }
    }

    /**
     * 按设计字号(dp)设置缩放后的字号
     */
    public static void adaptionTextSize(View view, int textSize) {
        if (view instanceof TextView) {
            // For example, 14dp at density 3 on a 1080px-wide screen gives a scale of 1080 / (360
            // * 3) = 1, so 42px.
            float px = textSize * view.getResources().getDisplayMetrics().density * scale(view);
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }

    private static float scale(View view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Screen pixels over design pixels. For example, 1080px at density 2.75 gives 1080 / 990,
        // about 1.09.
        return metrics.widthPixels / (DESIGN_WIDTH * metrics.density);
    }

    private static void adapt(View view, float scale) {
        // add returns false for a view already scaled, so its values stay as they are, but its
        // children are still visited below.
        if (ADAPTED.add(view)) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // Only positive sizes scale; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 keep their
                // meaning.
                if (params.width > 0) {
                    params.width = Math.round(params.width * scale);
                }
                if (params.height > 0) {
                    params.height = Math.round(params.height * scale);
                }
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                    margin.setMargins(Math.round(margin.leftMargin * scale), Math.round(margin.topMargin * scale),
                            Math.round(margin.rightMargin * scale), Math.round(margin.bottomMargin * scale));
                }
            }
            view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                    Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // getTextSize is already in pixels, so the current size is multiplied, unlike
                // adaptionTextSize.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                adapt(group.getChildAt(i), scale);
            }
        }
    }
}
