/*
 * Describes one carousel page through chained setters (image, setScaleType,
 * setOnSliderClickListener, bundle), each returning the same object. The page view is then built
 * on demand in getView. The Bundle is extra data that a click listener can read back through
 * getBundle on the slider passed to onSliderClick.
 */
package com.velsalio.korean.widget.rollad.SliderTypes;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 轮播图的一页：显示 image(url) 的图片，点击时回调 OnSliderClickListener。
 */
public abstract class BaseSliderView {

    /**
     * Fit is the only scale type and the default. It maps to FIT_XY, which stretches the image to
     * the view's bounds without keeping its aspect ratio.
     */
    public enum ScaleType {
        Fit
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected Context mContext;
    private String mUrl;
    private ScaleType mScaleType = ScaleType.Fit;
    private OnSliderClickListener mOnSliderClickListener;
    private Bundle mBundle;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public BaseSliderView image(String url) {
        mUrl = url;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        mScaleType = type;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        mOnSliderClickListener = listener;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    /** 新建这一页的视图。 */
    public View getView() {
        // Each call returns a new SimpleDraweeView, and SliderLayout calls this on every
        // instantiateItem.
        SimpleDraweeView view = new SimpleDraweeView(mContext);
        if (mScaleType == ScaleType.Fit) {
            view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        }
        // Uri.parse throws NullPointerException for null, so image(url) must be set before the
        // view is built.
        view.setImageURI(Uri.parse(mUrl));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the view is built still
                // receives clicks.
                if (mOnSliderClickListener != null) {
                    mOnSliderClickListener.onSliderClick(BaseSliderView.this);
                }
            }
        });
        return view;
    }
}
